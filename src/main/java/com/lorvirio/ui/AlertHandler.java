/*
 * Counts the shakes that reach AlertActivity as messages. Each message resets the shake state and
 * adds one to shakeCount. The fifteenth message unregisters the shake listener and dismisses the
 * alarm.
 */
package com.lorvirio.ui;

import android.os.Handler;
import android.os.Message;

import com.selrilio.alarm.ring.AlarmUtils;

final class AlertHandler extends Handler {
	final AlertActivity activity;

	AlertHandler(AlertActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the one above.
	 */
	AlertHandler(AlertActivity activity, byte unused) {
		this(activity);
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.resetShakeState();
		activity.shakeCount++;
		// Counts 1 to 14 only redraw the shown count, so the dismissal happens on the fifteenth
		// message.
		if (activity.shakeCount < 15) {
			activity.updateShakeCount();
		} else {
			activity.unregisterShakeListener();
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.dismissAlarm(activity, activity.alarm.alarmId);
			AlertActivity.dismiss(activity);
		}
	}
}
