/*
 * Positive-button listener that passes the open dialog to the NoticeCallback. Closing it is left
 * to that callback.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class NoticeOkListener implements android.view.View.OnClickListener {
	final NoticeDialog owner;

	NoticeOkListener(NoticeDialog noticedialog) {
		owner = noticedialog;
	}

	@Override
	public final void onClick(View view) {
		owner.listener.onConfirm(owner.dialog);
	}
}
