/*
 * Stores alarm rows through the provider and keeps exactly one AlarmManager wakeup set for the
 * next alarm or a pending snooze. Snooze state lives in shared preferences as an alarm id and a
 * time, with id -1 meaning none. Every edit path ends in scheduleNext, which uses the snooze time
 * if one is saved and otherwise the earliest trigger among enabled rows. Edits that touch a
 * snoozed alarm other than the one being changed first clear the snooze and disable that alarm.
 */
package com.selrilio.alarm.ring;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;

import com.norsadex.resources.Alarm;
import com.norsadex.resources.AlarmColumns;

import java.util.Calendar;
import java.util.Date;

public final class AlarmScheduler {
	private static final String PREFERENCES = "GirlSnooze";
	private static final String KEY_SNOOZE_ALARM_ID = "snooze_id";
	private static final String KEY_SNOOZE_TIME = "snooze_time";

	/**
	 * Sentinel for "no trigger time"; scheduleNext cancels rather than schedules when it sees it.
	 */
	static long maxTime = Long.MAX_VALUE;

	static String logTag = "operation";

	/**
	 * Inserts a disabled alarm at the current hour and minute and returns its new row id, parsed
	 * from the URI, e.g. .../alarm/5 gives 5.
	 */
	public static int insertDefault(ContentResolver resolver) {

		ContentValues values = new ContentValues();

		values.put("enabled", Integer.valueOf(0));

		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);
		values.put("hour", Integer.valueOf(hour));
		values.put("minutes", Integer.valueOf(minutes));
		values.put("ring", "");
		values.put("vibrate", Integer.valueOf(1));
		values.put("repeat", "000000");
		values.put("message", "");
		values.put("alarmtime", Long.valueOf(0L));
		values.put("mode", Integer.valueOf(0));
		values.put("music", Integer.valueOf(1));
		values.put("music_val", Integer.valueOf(2));
		values.put("sleep_time", Integer.valueOf(1));

		Uri uri = resolver.insert(AlarmColumns.CONTENT_URI, values);

		return Integer.parseInt(uri.getPathSegments().get(1));
	}

	/**
	 * Returns the snooze id that was saved, or -1, and resets the stored pair to -1 and 0.
	 */
	public static int cancelSnooze(Context context) {
		int snoozeId = getSnoozeId(context);
		if (snoozeId != -1) {
			saveSnooze(context, -1, 0L);
		}
		return snoozeId;
	}

	public static void deleteAlarm(Context context, int alarmId) {
		ContentResolver contentResolver = context.getContentResolver();
		// A snooze belonging to the deleted alarm must go, or scheduleNext would still fire it.
		if (getSnoozeId(context) == alarmId) {
			cancelSnooze(context);
		}
		Uri uri = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI,
				alarmId);
		contentResolver.delete(uri, "", null);

		scheduleNext(context);
	}

	public static void setAlarmEnabled(Context context, int alarmId,
			boolean enabled) {
		// A different alarm that was snoozing is turned off rather than left enabled.
		int snoozeId = cancelSnooze(context);
		if ((snoozeId != -1) && (snoozeId != alarmId)) {
			updateEnabled(context, snoozeId, false);
		}
		updateEnabled(context, alarmId, enabled);

		scheduleNext(context);
	}

	public static void updateAlarm(Context context, int alarmId, int hour,
			int minutes, String ringtone, boolean vibrate,
			String repeatDays, String message, int mode, boolean music,
			int volume, int snoozeIndex) {
		long alarmTime = AlarmUtils.nextTriggerTime(hour, minutes,
				repeatDays);

		ContentValues values = new ContentValues(12);
		ContentResolver contentResolver = context.getContentResolver();

		// Saving an alarm always enables it, whatever its previous state.
		values.put("enabled", Integer.valueOf(1));
		values.put("hour", Integer.valueOf(hour));
		values.put("minutes", Integer.valueOf(minutes));
		values.put("ring", ringtone);
		values.put("vibrate", Integer.valueOf(vibrate ? 1 : 0));
		values.put("repeat", repeatDays);
		values.put("message", message);
		values.put("alarmtime", Long.valueOf(alarmTime));
		values.put("mode", Integer.valueOf(mode));
		values.put("music", Integer.valueOf(music ? 1 : 0));
		values.put("music_val", Integer.valueOf(volume));
		values.put("sleep_time", Integer.valueOf(snoozeIndex));

		Uri uri = ContentUris.withAppendedId(AlarmColumns.CONTENT_URI,
				alarmId);
		contentResolver.update(uri, values, null, null);

		// The snooze is cleared after the row is saved; as in setAlarmEnabled, a different snoozed
		// alarm gets disabled.
		int snoozeId = cancelSnooze(context);
		if ((snoozeId != -1) && (snoozeId != alarmId)) {
			updateEnabled(context, snoozeId, false);
		}

		scheduleNext(context);
	}

	public static void saveSnooze(Context context, int alarmId, long time) {
		SharedPreferences.Editor preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
				.edit();
		preferences.putInt(KEY_SNOOZE_ALARM_ID, alarmId);
		preferences.putLong(KEY_SNOOZE_TIME, time);
		// commit writes synchronously, so a following scheduleNext reads the new values.
		preferences.commit();
	}

	/**
	 * Disables enabled one-shot alarms whose stored alarmtime has already passed; repeating alarms
	 * are left alone.
	 */
	public static void disableExpiredAlarms(Context context) {
		Cursor cursor = context.getContentResolver().query(
				AlarmColumns.CONTENT_URI,
				AlarmColumns.DEFAULT_PROJECTION, null, null,
				AlarmColumns._ID + " ASC");

		long currentTime = System.currentTimeMillis();
		if (cursor.moveToFirst()) {
			do {
				int alarmId = cursor.getInt(0);
				Boolean enabled = cursor.getInt(1) > 0;

				String repeat = cursor.getString(6);

				Boolean isRepeat = AlarmUtils.isRepeating(repeat);

				long time = cursor.getLong(8);

				if ((enabled) && (!isRepeat) && (time < currentTime)) {
					updateEnabled(context, alarmId, false);
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	public static void cancelAlarm(Context context, int alarmId) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(
				"com.selrilio.znnz.broadcastreceiver.ALARM_ALERT");
		intent.putExtra("alarm_id", alarmId);

		// Same action and request code 0 as scheduleAlarm, and extras do not count in
		// PendingIntent matching, so this cancels whichever alarm is pending, whatever alarmId is
		// given.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		am.cancel(sender);
	}

	private static void scheduleAlarm(Context context, int alarmId, long time) {
		Intent intent = new Intent(
				"com.selrilio.znnz.broadcastreceiver.ALARM_ALERT");
		intent.putExtra("alarm_id", alarmId);
		intent.putExtra("alarm_time", time);

		// FLAG_CANCEL_CURRENT replaces any earlier pending broadcast, so only one wakeup is ever
		// set.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires at wall-clock time and wakes the device.
		am.set(AlarmManager.RTC_WAKEUP, time, sender);

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));

		String format = !DateFormat.is24HourFormat(context) ? "E h:mm aa"
				: "E k:mm";
		// the formatted time is not used
		if (calendar != null) {
			DateFormat.format(format, calendar);
		}
	}

	private static void updateEnabled(Context context, int alarmId,
			boolean enabled) {
		ContentResolver contentResolver = context.getContentResolver();

		ContentValues values = new ContentValues(2);
		values.put("enabled", Integer.valueOf(enabled ? 1 : 0));
		// Enabling recomputes alarmtime from hour, minutes and repeat; disabling only writes the
		// flag.
		if (enabled) {
			Alarm alarm = null;
			Cursor cursor = contentResolver.query(
					ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, alarmId),
					AlarmColumns.DEFAULT_PROJECTION, null, null, AlarmColumns._ID
							+ " ASC");
			if (cursor.moveToFirst()) {
				alarm = new Alarm();
				if (cursor.getInt(1) == 0)
					alarm.enabled = false;
				else {
					alarm.enabled = true;
				}

				alarm.hour = cursor.getInt(2);
				alarm.minutes = cursor.getInt(3);
				alarm.ringtone = cursor.getString(4);
				alarm.vibrate = (cursor.getInt(5) > 0);
				alarm.repeatDays = cursor.getString(6);

				alarm.message = cursor.getString(7);
				alarm.alarmTime = cursor.getLong(8);
			}
			cursor.close();

			if (alarm != null) {
				long time = AlarmUtils.nextTriggerTime(
						alarm.hour, alarm.minutes,
						alarm.repeatDays);
				values.put("alarmtime", Long.valueOf(time));
			}
		}
		contentResolver.update(
				ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, alarmId),
				values, null, null);
	}

	public static void scheduleNext(Context context) {
		int snoozeId = getSnoozeId(context);
		// While a snooze is saved, regular alarms are not scheduled; if its time is missing (-1),
		// nothing is scheduled at all.
		if (snoozeId != -1) {
			Boolean hasSaved = false;
			SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
			int alarmId = prefs.getInt(KEY_SNOOZE_ALARM_ID, -1);
			if (alarmId != -1) {
				long time = prefs.getLong(KEY_SNOOZE_TIME, -1L);
				if (time != -1L) {
					scheduleAlarm(context, alarmId, time);
					hasSaved = true;
				}
			}
			if (hasSaved) {
				return;
			}
		} else {

			Alarm alarm = findNextAlarm(context);

			if (alarm != null) {
				// 下一个闹钟信息
				String tmp = alarm.hour + ":" + alarm.minutes;
				Log.e(logTag, tmp);
				int alarmId = alarm.alarmId;
				long time = alarm.alarmTime;
				// With no enabled row having a positive trigger time, alarmTime stays maxTime and
				// alarmId stays -1, so the pending wakeup is cancelled.
				if (time >= maxTime) {
					cancelAlarm(context, alarmId);
				} else {
					scheduleAlarm(context, alarmId, time);
				}
			}
		}
	}

	/**
	 * Returns null only when the table is empty; otherwise an Alarm holding the earliest positive
	 * trigger time among enabled rows, with only alarmId, alarmTime, hour and minutes filled.
	 */
	public static Alarm findNextAlarm(Context context) {
		Alarm alarm = null;
		Cursor cursor = context.getContentResolver().query(
				AlarmColumns.CONTENT_URI,
				AlarmColumns.DEFAULT_PROJECTION, null, null,
				AlarmColumns._ID + " ASC");

		if (cursor.moveToFirst()) {
			alarm = new Alarm();
			alarm.alarmTime = maxTime;
			do {
				if (cursor.getInt(1) == 0) {
					// continue in a do-while jumps to the condition, so moveToNext still runs.
					continue;
				}

				int hour = cursor.getInt(2);
				int minutes = cursor.getInt(3);
				String dayOfWeek = cursor.getString(6);
				long time = AlarmUtils.nextTriggerTime(hour, minutes, dayOfWeek);
				// The strict < with rows in _id order means a tie keeps the lowest id.
				if ((time > 0L) && (time < alarm.alarmTime)) {
					alarm.alarmId = cursor.getInt(0);
					alarm.alarmTime = time;
					alarm.hour = hour;
					alarm.minutes = minutes;
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return alarm;
	}

	private static int getSnoozeId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		int alarmId = prefs.getInt(KEY_SNOOZE_ALARM_ID, -1);
		return alarmId;
	}
}
