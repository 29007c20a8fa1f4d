/*
 * Confirm callback for the dialog. It shows a long toast, copies the activity's pendingMode into
 * modeIndex, calls updateMode and then cancels the dialog itself.
 */
package com.lorvirio.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.norsadex.resources.widget.DialogCallback;

final class DisableSelfHarmListener implements DialogCallback {
	final DetailModeListener host;

	DisableSelfHarmListener(DetailModeListener detailmodelistener) {
		host = detailmodelistener;
	}

	@Override
	public final void onConfirm(Dialog dialog) {
		Toast.makeText(
				host.activity,
				"你已经关闭了自虐模式了，起不了床可不要怪我哦~",
				Toast.LENGTH_LONG).show();
		host.activity.modeIndex = host.activity.pendingMode;
		host.activity.updateMode();
		dialog.cancel();
	}
}
