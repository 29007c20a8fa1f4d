/*
 * Player callback for a ringing timeout: the alarm is snoozed with its own snoozeIndex and
 * AlertActivity finishes.
 */
package com.lorvirio.ui;

import com.selrilio.alarm.ring.PlayerCallback;

final class AlertDismissListener implements PlayerCallback {
	final AlertActivity activity;

	AlertDismissListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeout() {
		AlertActivity.snooze(activity, activity.alarm.snoozeIndex);
		activity.finish();
	}
}
