/*
 * Gives WheelView the item count, the text for each index, and a width hint in characters.
 */
package com.norsadex.resources.widget.TimepickerStyle;

public abstract interface WheelAdapter
{
  public abstract int getItemCount();

  public abstract String getItem(int index);

  public abstract int getMaxLength();
}
