/*
 * Single-method callback interface whose implementations receive one int index value.
 */
package com.norsadex.resources.widget;

public abstract interface ItemSelectListener
{
  public abstract void onItemSelected(int index);
}
