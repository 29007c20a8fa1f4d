/*
 * Plain holder for one alarm's values, copied field by field from a cursor; alarmId stays -1 until
 * a row is copied in.
 */
package com.norsadex.resources;

public final class Alarm
{
	public int alarmId = -1;
	public Boolean enabled = false;
	public int hour = 0;
	public int minutes = 0;
	public String ringtone = "";
	public Boolean vibrate = true;
	public String repeatDays = "";
	public String message = "";
	public long alarmTime = 0L;
	public boolean music = true;
	public int mode = 0;
	public int volume = 0;
	public int snoozeIndex = 0;
}
