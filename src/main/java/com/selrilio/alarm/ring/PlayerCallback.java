/*
 * Receives the timeout that PlayerHandler raises five minutes after the looping sound starts.
 */
package com.selrilio.alarm.ring;

public abstract interface PlayerCallback
{
  public abstract void onTimeout();
}
