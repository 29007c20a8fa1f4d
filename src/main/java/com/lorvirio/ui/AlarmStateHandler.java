package com.lorvirio.ui;

import android.os.Handler;
import android.os.Message;

/**
 * message.obj must be an Integer row index, and what carries the pending alert id.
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
		MainActivity.pendingIndex = ((Integer) message.obj).intValue();
		MainActivity.pendingId = message.what;
	}

	AlarmStateHandler() {
	}
}
