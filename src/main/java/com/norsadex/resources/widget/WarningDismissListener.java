/*
 * Negative-button listener that closes the WarningDialog without notifying its DialogCallback.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class WarningDismissListener implements android.view.View.OnClickListener {
	final WarningDialog owner;

	WarningDismissListener(WarningDialog warningdialog) {
		owner = warningdialog;
	}

	@Override
	public final void onClick(View view) {
		owner.dismiss();
	}
}
