package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

/**
 * Single-choice list in a dialog; the caller gets the picked position through
 * OnItemSelectedListener.
 */
public final class ListDialog
{
  public Button okButton;
  public Button cancelButton;
  public ListView listView;
  public OnItemSelectedListener listener;
  Dialog dialog;

  /**
   * Builds and shows a new dialog on every call, replacing the previous reference; the returned
   * dialog is the one dismiss() will cancel.
   */
  public final Dialog show(Context paramContext, String[] paramArrayOfString, int paramInt, OnItemSelectedListener paramOnItemSelectedListener)
  {
    this.dialog = new Dialog(paramContext, 2131230720);
    this.listener = paramOnItemSelectedListener;
    View localView = ((LayoutInflater)paramContext.getSystemService("layout_inflater")).inflate(2130903084, null);
    // WRAP_CONTENT in both directions, so the dialog sizes to the inflated layout.
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    this.okButton = ((Button)localView.findViewById(2131296408));
    this.cancelButton = ((Button)localView.findViewById(2131296409));
    this.listView = ((ListView)localView.findViewById(2131296416));
    // The third argument is passed to SingleChoiceAdapter together with the items.
    this.listView.setAdapter(new SingleChoiceAdapter(paramContext, paramArrayOfString, paramInt));
    // Picking a row reports its position and then closes the dialog.
    this.listView.setOnItemClickListener(new ListItemClickListener(this));
    this.cancelButton.setOnClickListener(new CancelClickListener2(this));
    this.dialog.setContentView(localView, localLayoutParams);
    this.dialog.show();
    return this.dialog;
  }

  /**
   * Requires show() to have run first; before that dialog is null.
   */
  public final void dismiss()
  {
    this.dialog.cancel();
  }
}
