package com.lorvirio.ui;

import android.os.Handler;
import android.os.Message;

/**
 * message.obj must be the Integer alarm id, and what carries the snooze minutes.
 */
final class AlarmStateHandler extends Handler {
	@Override
	public final void handleMessage(Message message) {
		// what == -1 means no alert is pending any more
		if (message.what == -1) {
			MainActivity.alertShowing = false;
			return;
		}
		MainActivity.alertShowing = true;
		MainActivity.snoozeAlarmId = ((Integer) message.obj).intValue();
		MainActivity.snoozeMinutes = message.what;
	}

	AlarmStateHandler() {
	}
}
