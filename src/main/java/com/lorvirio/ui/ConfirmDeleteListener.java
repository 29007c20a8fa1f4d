/*
 * Confirm callback of the delete dialog opened by a long press. It deletes the alarm through
 * AlarmScheduler unless the id is -1, then shows a toast and cancels the dialog.
 */
package com.lorvirio.ui;

import android.app.Dialog;

import com.selrilio.alarm.ring.AlarmScheduler;
import com.norsadex.resources.widget.NoticeCallback;

final class ConfirmDeleteListener implements NoticeCallback {
	final AlarmLongClickListener owner;

	ConfirmDeleteListener(AlarmLongClickListener owner, int alarmId) {
		this.owner = owner;
		this.alarmId = alarmId;
	}

	private final int alarmId;

	@Override
	public final void onConfirm(Dialog dialog) {
		// With id -1 no delete call is made, but the toast and the dialog cancel below still run.
		if (alarmId != -1) {
			AlarmScheduler.deleteAlarm(
					owner.adapter.activity.getApplicationContext(), alarmId);
		}
		owner.adapter.activity.showToast("删除成功");
		dialog.cancel();
	}
}
