package com.lorvirio.ui;

import android.os.Message;
import android.view.View;

final class AlertStopListener implements View.OnClickListener {
	final AlertActivity activity;

	AlertStopListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// After stopping, the snooze minutes for this index go to MainActivity.uiHandler as what,
		// with the alarm id as obj.
		AlertActivity.snooze(activity, activity.alarm.snoozeIndex);
		Message msg = new Message();
		msg.obj = activity.alarm.alarmId;
		msg.what = activity.snoozeMinutes[activity.alarm.snoozeIndex];
		MainActivity.uiHandler.sendMessage(msg);
	}
}
