/*
 * Saves DetailActivity's fields. An alarm with id -1 first gets a default row from insertDefault,
 * then updateAlarm writes every field. A toast then shows the time remaining and the activity
 * closes. If hour or minute is still -1, only a prompt toast is shown.
 */
package com.lorvirio.ui;

import android.view.View;

import com.selrilio.alarm.ring.AlarmScheduler;
import com.selrilio.alarm.ring.AlarmUtils;

final class DetailSaveListener implements View.OnClickListener {
	final DetailActivity activity;

	DetailSaveListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.hour != -1 && activity.minute != -1) {
			String repeat = activity.daysBuffer.toString();
			// The new id is stored back in alarmId so that updateAlarm targets the inserted row.
			if (activity.alarmId == -1) {
				activity.alarmId = AlarmScheduler.insertDefault(activity
						.getContentResolver());
			}
			AlarmScheduler.updateAlarm(
					activity.getApplicationContext(), activity.alarmId,
					activity.hour, activity.minute, activity.ringtoneUri,
					activity.vibrate, repeat, activity.note,
					activity.modeIndex, activity.music, activity.volume,
					activity.snoozeIndex);
			activity.showToast(AlarmUtils.describeRemaining(activity.hour,
					activity.minute, repeat));
			activity.finish();
		} else 
			activity.showToast("请先设置闹钟时间");
	}
}
