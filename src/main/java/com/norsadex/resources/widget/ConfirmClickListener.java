/*
 * Passes the current positions of the owner's hour and minute wheels to its pair callback, then
 * dismisses the picker.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
	final TimePickerDialog owner;

	ConfirmClickListener(TimePickerDialog timepickerdialog) {
		owner = timepickerdialog;
	}

	@Override
	public final void onClick(View view) {
		owner.callback.onPairSelected(owner.hourWheel.getCurrentItem(),
				owner.minuteWheel.getCurrentItem());
		owner.dismiss();
	}
}
