/*
 * Shows a themed dialog that lists the given strings with one position preselected, and reports a
 * tapped row's position to an OnItemSelectedListener. show stores the dialog, listener and views
 * in fields that ListItemClickListener and CancelClickListener2 read through this object. A tap
 * calls the listener first and then dismiss. dismiss needs show to have run, because dialog is
 * null until then.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.selrilio.znnz.broadcastreceiver.R;

public final class ListDialog
{
  public Button okButton;
  public Button cancelButton;
  public ListView listView;
  public OnItemSelectedListener listener;
  /**
   * Package-private so the listener classes can cancel it.
   */
  Dialog dialog;

  public final Dialog show(Context context, String[] items, int checkedPosition, OnItemSelectedListener listener)
  {
    this.dialog = new Dialog(context, R.style.dialog_Theme);
    this.listener = listener;
    // Inflated with a null parent, so the explicit WRAP_CONTENT params passed to setContentView
    // size the content.
    View view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.view_list_single_dialog, null);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.okButton = ((Button)view.findViewById(R.id.confirm));
    this.cancelButton = ((Button)view.findViewById(R.id.cancel));
    this.listView = ((ListView)view.findViewById(R.id.listdialog_list));
    this.listView.setAdapter(new SingleChoiceAdapter(context, items, checkedPosition));
    this.listView.setOnItemClickListener(new ListItemClickListener(this));
    this.cancelButton.setOnClickListener(new CancelClickListener2(this));
    this.dialog.setContentView(view, layoutParams);
    this.dialog.show();
    return this.dialog;
  }

  public final void dismiss()
  {
    this.dialog.cancel();
  }
}
