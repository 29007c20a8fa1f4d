/*
 * Cancel-button listener that cancels the owning TimePickerDialog's dialog without calling its
 * pair callback.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
	final TimePickerDialog owner;

	CancelClickListener(TimePickerDialog timepickerdialog) {
		owner = timepickerdialog;
	}

	@Override
	public final void onClick(View view) {
		owner.dialog.cancel();
	}
}
