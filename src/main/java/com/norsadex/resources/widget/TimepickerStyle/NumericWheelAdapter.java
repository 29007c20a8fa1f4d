package com.norsadex.resources.widget.TimepickerStyle;

/**
 * Consecutive integers from minValue (0) to maxValue inclusive, optionally formatted.
 */
public final class NumericWheelAdapter
  implements WheelAdapter
{
  private int minValue = 0;
  private int maxValue;
  private String format;

  /**
   * Default range 0 to 9.
   */
  public NumericWheelAdapter()
  {
    this(9);
  }

  public NumericWheelAdapter(int paramInt)
  {
    this(paramInt, null);
  }

  public NumericWheelAdapter(int paramInt, String paramString)
  {
    this.maxValue = paramInt;
    this.format = paramString;
  }

  @Override
  public final int getItemCount()
  {
    // Example: maxValue 23 gives 24 items.
    return 1 + (this.maxValue - this.minValue);
  }

  @Override
  public final String getItem(int paramInt)
  {
    if ((paramInt >= 0) && (paramInt < getItemCount()))
    {
      int i = this.minValue + paramInt;
      if (this.format != null)
        return String.format(this.format, new Object[] { Integer.valueOf(i) });
      return Integer.toString(i);
    }
    // Outside the range returns null; WheelView shows null as a blank line.
    return null;
  }

  @Override
  public final int getMaxLength()
  {
    // Counts digits of the largest magnitude plus one for a minus sign. 59 gives 2.
    int i = Integer.toString(Math.max(Math.abs(this.maxValue), Math.abs(this.minValue))).length();

    if (this.minValue < 0)
      i++;
    return i;
  }
}
