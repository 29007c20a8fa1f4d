package com.norsadex.resources.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a list row click to the owner's listener, then closes the owner.
 */
final class ListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ListDialog owner;

  ListItemClickListener(ListDialog paramListDialog)
  {
    this.owner = paramListDialog;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The listener runs before dismiss, so it still sees the dialog open; a null listener throws
    // here.
    this.owner.listener.onItemSelected(paramInt);
    this.owner.dismiss();
  }
}
