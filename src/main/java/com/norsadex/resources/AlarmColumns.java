/*
 * Holds the provider's content URI and the thirteen alarm column names. DEFAULT_PROJECTION's order
 * is load-bearing, because callers read cursors by position, for example index 6 as repeat and 8
 * as alarmtime.
 */
package com.norsadex.resources;

import android.net.Uri;
import android.provider.BaseColumns;

public final class AlarmColumns
  implements BaseColumns
{
  public static final Uri CONTENT_URI = Uri.parse("content://com.selrilio.znnz/alarm");
  /**
   * Reordering this array shifts every cursor.getInt or getString index used with it.
   */
  public static final String[] DEFAULT_PROJECTION;
  
  static
  {
    String[] arrayOfString = new String[13];
    arrayOfString[0] = "_id";
    arrayOfString[1] = "enabled";
    arrayOfString[2] = "hour";
    arrayOfString[3] = "minutes";
    arrayOfString[4] = "ring";
    arrayOfString[5] = "vibrate";
    arrayOfString[6] = "repeat";
    arrayOfString[7] = "message";
    arrayOfString[8] = "alarmtime";
    arrayOfString[9] = "mode";
    arrayOfString[10] = "music";
    arrayOfString[11] = "music_val";
    arrayOfString[12] = "sleep_time";
    DEFAULT_PROJECTION = arrayOfString;
  }
}
