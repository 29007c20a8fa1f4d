/*
 * Callback that ListItemClickListener invokes with the tapped list row's position.
 */
package com.norsadex.resources.widget;

public abstract interface OnItemSelectedListener
{
  public abstract void onItemSelected(int position);
}
