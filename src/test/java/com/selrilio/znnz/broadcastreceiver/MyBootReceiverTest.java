/*
 * Sends boot and clock-change broadcasts to the receiver, then checks the alarm rows and the
 * AlarmManager entry left behind. The expectations assume seeded row 1 rings at 7:30 on weekdays
 * and row 2 at 8:30 on weekends.
 */
package com.selrilio.znnz.broadcastreceiver;

import static org.junit.Assert.assertEquals;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;

import com.lorvirio.ui.AppTestBase;
import com.norsadex.resources.AlarmColumns;
import com.selrilio.alarm.ring.AlarmScheduler;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class MyBootReceiverTest extends AppTestBase {
	void switchOn(int id) {
		ContentValues on = new ContentValues();
		on.put("enabled", 1);
		app.getContentResolver().update(ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, id), on, null, null);
	}

	@Test
	public void bootClearsTheSnoozeAndPastDatedAlarms() {
		AlarmScheduler.saveSnooze(app, 2, System.currentTimeMillis() + 60000);
		ContentValues dated = new ContentValues();
		dated.put("enabled", 1);
		dated.put("hour", 7);
		dated.put("minutes", 0);
		dated.put("repeat", "2020,1,1");
		dated.put("alarmtime", new GregorianCalendar(2020, Calendar.JANUARY, 1, 7, 0).getTimeInMillis());
		app.getContentResolver().insert(AlarmColumns.CONTENT_URI, dated);
		switchOn(1);

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		// Boot clears the stored snooze, so the lookup falls back to its -1 default.
		assertEquals(-1, app.getSharedPreferences("GirlSnooze", 0).getInt("snooze_id", -1));
		// The inserted dated row is expected as id 3 and, since its date is past, switched off,
		// while row 1 stays on.
		assertEquals("0 1", column(3, "enabled") + " " + column(1, "enabled"));
		assertEquals(nextWeekly(7, 30, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
				Calendar.THURSDAY, Calendar.FRIDAY), alarms().peekNextScheduledAlarm().triggerAtTime);
	}

	@Test
	public void clockChangeReschedulesTheEarliestAlarm() {
		switchOn(1);
		switchOn(2);

		app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
		idle();
		// The plain ints are Calendar day constants: 2 to 6 are Monday to Friday, and 1 and 7 are
		// Sunday and Saturday. Only the earlier of the two triggers is scheduled.
		assertEquals(Math.min(nextWeekly(7, 30, 2, 3, 4, 5, 6), nextWeekly(8, 30, 1, 7)),
				alarms().peekNextScheduledAlarm().triggerAtTime);
	}
}
