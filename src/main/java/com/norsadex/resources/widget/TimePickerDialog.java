package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norsadex.resources.widget.TimepickerStyle.TimePickerHelper;
import com.norsadex.resources.widget.TimepickerStyle.WheelView;

/**
 * Hour/minute wheel dialog; results go to the PairSelectListener through the confirm button.
 */
public final class TimePickerDialog
{
  public Button okButton;
  public Button cancelButton;
  public WheelView hourWheel;
  public WheelView minuteWheel;
  public PairSelectListener callback;
  Dialog dialog;

  /**
   * Requires show() to have run first; before that dialog is null.
   */
  public final void dismiss()
  {
    this.dialog.cancel();
  }

  /**
   * Creates a new dialog on every call.
   */
  public final void show(Context paramContext, PairSelectListener paramPairSelectListener)
  {
    this.dialog = new Dialog(paramContext, 2131230720);
    this.callback = paramPairSelectListener;
    View localView = ((LayoutInflater)paramContext.getSystemService("layout_inflater")).inflate(2130903086, null);
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    // Sets up both wheels in the inflated view before the fields below look them up, so they start
    // at the current time.
    new TimePickerHelper(this.dialog, localView).initTime();
    this.okButton = ((Button)localView.findViewById(2131296408));
    this.cancelButton = ((Button)localView.findViewById(2131296409));
    // Same view ids as TimePickerHelper uses, so these fields point at the wheels it already
    // configured.
    this.hourWheel = ((WheelView)localView.findViewById(2131296417));
    this.minuteWheel = ((WheelView)localView.findViewById(2131296418));
    this.okButton.setOnClickListener(new ConfirmClickListener(this));
    this.cancelButton.setOnClickListener(new CancelClickListener(this));
    this.dialog.setContentView(localView, localLayoutParams);
    this.dialog.show();
  }
}
