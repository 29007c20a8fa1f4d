/*
 * Supplies the integers 0 to maxValue inclusive as WheelView items, optionally formatted. minValue
 * is never changed from 0, so maxValue 23 gives 24 items, 0 to 23.
 */
package com.norsadex.resources.widget.TimepickerStyle;

public final class NumericWheelAdapter
  implements WheelAdapter
{
  private int minValue = 0;
  private int maxValue;
  private String format;

  public NumericWheelAdapter()
  {
    this(9);
  }

  public NumericWheelAdapter(int maxValue)
  {
    this(maxValue, null);
  }

  public NumericWheelAdapter(int maxValue, String format)
  {
    this.maxValue = maxValue;
    this.format = format;
  }

  @Override
  public final int getItemCount()
  {
    return 1 + (this.maxValue - this.minValue);
  }

  @Override
  public final String getItem(int index)
  {
    // Indexes outside 0 to count - 1 return null.
    if ((index >= 0) && (index < getItemCount()))
    {
      int value = this.minValue + index;
      if (this.format != null)
        return String.format(this.format, new Object[] { Integer.valueOf(value) });
      return Integer.toString(value);
    }
    return null;
  }

  @Override
  public final int getMaxLength()
  {
    // Counts the digits of the larger magnitude, adding one for a minus sign: maxValue 59 gives 2.
    int length = Integer.toString(Math.max(Math.abs(this.maxValue), Math.abs(this.minValue))).length();

    if (this.minValue < 0)
      length++;
    return length;
  }
}
