package com.lorvirio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.norsadex.resources.AlarmColumns;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the tests share: the application, the main looper, the alarm table and AlarmManager.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected Application app;

	@Before
	public void newDevice() {
		app = RuntimeEnvironment.getApplication();
		// the app's statics outlive one test in Robolectric's sandbox
		MainActivity.alertShowing = false;
		// the device's media framework knows every sound it is given
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View row(MainActivity main, int position) {
		return AppLauncher.list(main).getChildAt(position);
	}

	/** The alarm row's column, null when there is no such row. */
	protected String column(int id, String name) {
		try (Cursor c = app.getContentResolver().query(
				ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, id), null, null, null, null)) {
			return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(name)) : null;
		}
	}

	protected ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/** The next time at hour:minute that falls on one of the Calendar weekdays given. */
	protected static long nextWeekly(int hour, int minute, Integer... weekdays) {
		List<Integer> days = Arrays.asList(weekdays);
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		while (c.getTimeInMillis() <= System.currentTimeMillis()
				|| !days.contains(c.get(Calendar.DAY_OF_WEEK)))
			c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTimeInMillis();
	}
}
