/*
 * Handles a tap on an alarm row's checkbox. While MainActivity.alertShowing is set, the tap is
 * undone and AlertActivity is reopened for this alarm. Otherwise the checkbox's new state goes to
 * AlarmScheduler.setAlarmEnabled. When the alarm is switched on, its row is read back from the
 * provider so a toast can say how long until it rings.
 */
package com.lorvirio.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;

import com.norsadex.resources.AlarmColumns;
import com.selrilio.alarm.ring.AlarmScheduler;
import com.selrilio.alarm.ring.AlarmUtils;

final class AlarmToggleListener implements View.OnClickListener {
	final AlertCursorAdapter adapter;

	public AlarmToggleListener(AlertCursorAdapter adapter, int alarmId,
			CheckBox checkbox) {
		this.adapter = adapter;
		this.alarmId = alarmId;
		this.checkbox = checkbox;
	}

	private int alarmId;
	private CheckBox checkbox;

	@Override
	public final void onClick(View view) {
		// While an alert is showing, a tap reopens AlertActivity for this alarm instead of
		// changing its enabled state, and the checkbox is set back.
		if (MainActivity.alertShowing) {
			// The checkbox has already flipped by the time onClick runs, so flipping it again puts
			// back the state that was shown.
			checkbox.setChecked(!checkbox.isChecked());
			Intent intent = new Intent(adapter.activity, AlertActivity.class);
			intent.putExtra("alarm_id", alarmId);
			// NEW_TASK is needed because the intent may be started from outside an activity task;
			// NO_USER_ACTION keeps the launch from being treated as user interaction.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
		} else {
			AlarmScheduler.setAlarmEnabled(
					adapter.activity.getApplicationContext(), alarmId,
					checkbox.isChecked());
			if (checkbox.isChecked()) {
				// Reads this alarm's row again to get hour (column 2), minutes (column 3) and the
				// repeat string (column 6) of DEFAULT_PROJECTION.
				Cursor c = adapter.activity.getContentResolver()
						.query(ContentUris.withAppendedId(
								AlarmColumns.CONTENT_URI, alarmId),
								AlarmColumns.DEFAULT_PROJECTION, null, null,
								"_id ASC");
				// If no row comes back, no toast is shown, and the cursor is still closed below.
				if (c.moveToFirst()) {
					int hour = c.getInt(2);
					int minutes = c.getInt(3);
					String daysOfWeek = c.getString(6);
					adapter.activity.showToast(AlarmUtils.describeRemaining(
							hour, minutes, daysOfWeek));
				}
				c.close();
			}
		}
	}
}
