/*
 * Click handler that cancels the owning ListDialog's dialog, which must already have been shown.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class CancelClickListener2
  implements View.OnClickListener
{
  final ListDialog owner;

  CancelClickListener2(ListDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.dialog.cancel();
  }
}
