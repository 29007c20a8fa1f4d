/*
 * Positive-button listener that passes the open dialog to the DialogCallback. Closing it is left
 * to that callback.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class WarningOkListener implements android.view.View.OnClickListener {
	final WarningDialog owner;

	WarningOkListener(WarningDialog warningdialog) {
		owner = warningdialog;
	}

	@Override
	public final void onClick(View view) {
		owner.listener.onConfirm(owner.dialog);
	}
}
