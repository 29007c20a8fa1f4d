/*
 * Shows a themed dialog holding an hour wheel and a minute wheel preset to the current time. show
 * creates the Dialog, inflates the layout and hands both to TimePickerHelper, which configures the
 * wheels. It then keeps the buttons and wheels in public fields, attaches ConfirmClickListener and
 * CancelClickListener, each given this object, and shows the dialog. dismiss needs show to have
 * run first, because dialog is null until then.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selrilio.znnz.broadcastreceiver.R;

import com.norsadex.resources.widget.TimepickerStyle.TimePickerHelper;
import com.norsadex.resources.widget.TimepickerStyle.WheelView;

public final class TimePickerDialog
{
  public Button okButton;
  public Button cancelButton;
  public WheelView hourWheel;
  public WheelView minuteWheel;
  public PairSelectListener callback;
  Dialog dialog;

  public final void dismiss()
  {
    this.dialog.cancel();
  }

  public final void show(Context context, PairSelectListener callback)
  {
    this.dialog = new Dialog(context, R.style.dialog_Theme);
    this.callback = callback;
    View view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.view_time_dialog, null);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Must run before setContentView and show, because it assigns the wheels' textSize, and
    // WheelView reads textSize only when it first measures.
    new TimePickerHelper(this.dialog, view).initTime();
    this.okButton = ((Button)view.findViewById(R.id.confirm));
    this.cancelButton = ((Button)view.findViewById(R.id.cancel));
    this.hourWheel = ((WheelView)view.findViewById(R.id.hour));
    this.minuteWheel = ((WheelView)view.findViewById(R.id.mins));
    this.okButton.setOnClickListener(new ConfirmClickListener(this));
    this.cancelButton.setOnClickListener(new CancelClickListener(this));
    this.dialog.setContentView(view, layoutParams);
    this.dialog.show();
  }
}
