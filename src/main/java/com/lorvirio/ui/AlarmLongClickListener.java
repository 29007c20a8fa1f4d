/*
 * A long press on an alarm row opens a NoticeDialog; its ConfirmDeleteListener callback deletes
 * the alarm whose id this listener was built with.
 */
package com.lorvirio.ui;

import android.view.View;

import com.norsadex.resources.widget.NoticeDialog;

final class AlarmLongClickListener implements View.OnLongClickListener {
	final AlertCursorAdapter adapter;

	AlarmLongClickListener(AlertCursorAdapter adapter, int id) {
		this.adapter = adapter;
		this.alarmId = id;
	}

	private final int alarmId;

	@Override
	public final boolean onLongClick(View view) {
		NoticeDialog dialog = new NoticeDialog();
		dialog.show(adapter.activity, new ConfirmDeleteListener(this, alarmId));
		// Returning false means the long press is reported as not consumed.
		return false;
	}
}
