/*
 * Fills an inflated time view by setting the hour wheel (0 to 23) and the minute wheel (0 to 59)
 * to the current local time, making both cyclic, and labelling them. HourChangeListener keeps the
 * amPmText view in step with the hour wheel. initTime needs the two-argument constructor, because
 * the no-argument one leaves view null.
 */
package com.norsadex.resources.widget.TimepickerStyle;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.Calendar;

public final class TimePickerHelper
{
  private WheelView hourWheel;
  private WheelView minuteWheel;
  TextView amPmText;
  private Dialog dialog;
  private View view;

  public TimePickerHelper()
  {
  }

  public TimePickerHelper(Dialog dialog, View view)
  {
    this.dialog = dialog;
    this.view = view;
  }

  /**
   * Reads HOUR_OF_DAY (0 to 23) and MINUTE.
   */
  public final void initTime()
  {
    Calendar calendar = Calendar.getInstance();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    this.amPmText = ((TextView)this.view.findViewById(R.id.amorpm));

    // Set here because the hour listener is attached only after setCurrentItem, so the initial
    // position fires no callback.
    if (hour >= 12)
      this.amPmText.setText("下午");
    else
      this.amPmText.setText("上午");

    this.hourWheel = ((WheelView)this.view.findViewById(R.id.hour));
    this.hourWheel.setAdapter(new NumericWheelAdapter(23));
    this.hourWheel.enableCyclic();
    this.hourWheel.setCurrentItem(hour);
    this.hourWheel.setOnValueChangedListener(new HourChangeListener(this));
    this.minuteWheel = ((WheelView)this.view.findViewById(R.id.mins));
    this.minuteWheel.setAdapter(new NumericWheelAdapter(59, "%02d"));
    this.minuteWheel.enableCyclic();
    this.minuteWheel.setCurrentItem(minute);
    this.hourWheel.setLabel("点");
    this.minuteWheel.setLabel("分");
    // Both wheels get their size before the dialog is shown, ahead of the first measure where
    // WheelView builds its paints from textSize.
    this.hourWheel.textSize = 30;
    this.minuteWheel.textSize = 30;
  }
}
