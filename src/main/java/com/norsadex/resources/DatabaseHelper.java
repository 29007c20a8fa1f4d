/*
 * Creates and versions the SQLite file behind the alarm provider. onCreate builds the alarms table
 * with the columns named in AlarmColumns and seeds two disabled alarms, and onUpgrade rebuilds the
 * table from scratch.
 */
package com.norsadex.resources;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DatabaseHelper
  extends SQLiteOpenHelper
{
  public DatabaseHelper(Context context)
  {
    // Raising the version number makes existing installs run onUpgrade, which wipes all stored
    // alarms.
    super(context, "abuseself_alarms.db", null, 7);
  }
  
  public final void onCreate(SQLiteDatabase db)
  {
    db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY  AUTOINCREMENT," + "enabled INTEGER," + "hour INTEGER, " + "minutes INTEGER," + "ring TEXT, " + "vibrate INTEGER, " + "repeat TEXT, " + "message TEXT," + "alarmtime LONG," + "mode INTEGER," + "music INTEGER," + "music_val INTEGER," + "sleep_time INTEGER" + ");");
    // Seeds two disabled alarms, at 7:30 with repeat '12345' and 8:30 with repeat '67', each with
    // alarmtime 0.
    db.execSQL("INSERT INTO alarms (enabled,hour, minutes,ring, vibrate, repeat, message,alarmtime,mode,music,music_val,sleep_time) VALUES (0,7, 30,'',1,'12345', '0',0,1,1,2,1);");
    db.execSQL("INSERT INTO alarms (enabled,hour, minutes,ring, vibrate, repeat, message,alarmtime,mode,music,music_val,sleep_time) VALUES (0,8, 30,'',1,'67', '0',0,0,0,2,1);");
  }
  
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    // Dropping and recreating loses user alarms and brings back only the two seed rows.
    db.execSQL("DROP TABLE IF EXISTS alarms");
    onCreate(db);
  }
}
