package com.norsadex.resources.widget.TimepickerStyle;

/**
 * Updates the period text whenever the hour wheel changes.
 */
final class HourChangeListener
  implements OnValueChangedListener
{
  final TimePickerHelper helper;

  HourChangeListener(TimePickerHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public final void onValueChanged(int newValue)
  {
    // Hours 12 and above get the first text; 0 to 11 get the second.
    if (newValue >= 12)
    {
      this.helper.amPmText.setText("下午");
      return;
    }
    this.helper.amPmText.setText("上午");
  }
}
