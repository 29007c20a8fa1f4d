package com.lorvirio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app under Robolectric, its Android host, as the launcher would, and
 * prints the alarm list row by row. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void launch() {
		for (String row : rows(start()))
			System.out.println(row);
	}

	/**
	 * Starts the launcher activity, after giving the running task a device would report.
	 */
	static MainActivity start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = launch.getComponent();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/**
	 * What each list row shows: time, 上午/下午, repeat label, mode name, and 开 or 关.
	 */
	static List<String> rows(Activity main) {
		ListView list = list(main);
		shadowOf(Looper.getMainLooper()).idle();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			rows.add(text(row, R.id.alarm_time) + " " + text(row, R.id.alarm_ampm) + " "
					+ text(row, R.id.alarm_header) + " " + text(row, R.id.alarm_mode) + " "
					+ (((CheckBox) row.findViewById(R.id.checkbox)).isChecked() ? "开" : "关"));
		}
		return rows;
	}

	/**
	 * The alarm list, its rows bound to the provider's current rows.
	 */
	static ListView list(Activity main) {
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = main.findViewById(R.id.alert_list);
		shadowOf(list).populateItems();
		return list;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
