package com.norsadex.resources.widget.TimepickerStyle;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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

  public TimePickerHelper(Dialog paramDialog, View paramView)
  {
    this.dialog = paramDialog;
    this.view = paramView;
  }

  /**
   * Calendar fields 11 (HOUR_OF_DAY, 0 to 23) and 12 (MINUTE).
   */
  public final void initTime()
  {
    Calendar localCalendar = Calendar.getInstance();
    int i = localCalendar.get(11);
    int j = localCalendar.get(12);
    this.amPmText = ((TextView)this.view.findViewById(2131296257));

    // Same rule as HourChangeListener, applied here because setCurrentItem runs before the
    // listener is attached.
    if (i >= 12)
      this.amPmText.setText("下午");
    else
      this.amPmText.setText("上午");

    this.hourWheel = ((WheelView)this.view.findViewById(2131296417));
    this.hourWheel.setAdapter(new NumericWheelAdapter(23));
    // Cyclic must be set before setCurrentItem so the wheels show wrapped neighbours.
    this.hourWheel.enableCyclic();
    this.hourWheel.setCurrentItem(i);
    this.hourWheel.setOnValueChangedListener(new HourChangeListener(this));
    this.minuteWheel = ((WheelView)this.view.findViewById(2131296418));
    this.minuteWheel.setAdapter(new NumericWheelAdapter(59, "%02d"));
    this.minuteWheel.enableCyclic();
    this.minuteWheel.setCurrentItem(j);
    this.hourWheel.setLabel("点");
    this.minuteWheel.setLabel("分");
    // Takes effect because the paints are created lazily at the first measure.
    this.hourWheel.textSize = 30;
    this.minuteWheel.textSize = 30;
  }
}
