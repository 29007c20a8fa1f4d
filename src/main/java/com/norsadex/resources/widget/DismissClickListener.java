/*
 * Click handler that cancels the dialog held by its SingleChoiceDialog owner whenever the view is
 * clicked.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  final SingleChoiceDialog owner;

  DismissClickListener(SingleChoiceDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.dialog.cancel();
  }
}
