/*
 * Callback that WheelView invokes with the new item's text parsed as an int.
 */
package com.norsadex.resources.widget.TimepickerStyle;

public abstract interface OnValueChangedListener
{
  public abstract void onValueChanged(int newValue);
}
