/*
 * Forwards the tapped row's position to the owning ListDialog's listener, then closes the dialog.
 * The listener must be set, as show does.
 */
package com.norsadex.resources.widget;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ListDialog owner;

  ListItemClickListener(ListDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    this.owner.listener.onItemSelected(position);
    this.owner.dismiss();
  }
}
