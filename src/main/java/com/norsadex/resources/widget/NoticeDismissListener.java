/*
 * Negative-button listener that closes the NoticeDialog without notifying its NoticeCallback.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class NoticeDismissListener implements android.view.View.OnClickListener {
	final NoticeDialog owner;

	NoticeDismissListener(NoticeDialog noticedialog) {
		owner = noticedialog;
	}

	@Override
	public final void onClick(View view) {
		owner.dismiss();
	}
}
