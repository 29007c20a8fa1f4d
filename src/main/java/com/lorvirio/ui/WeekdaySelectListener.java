/*
 * Confirm callback for the weekday dialog. It turns the checked rows into the activity's
 * daysBuffer and repeatDays, calls updateDays and then cancels the dialog.
 */
package com.lorvirio.ui;

import android.app.Dialog;

import com.norsadex.resources.widget.MultiSelectCallback;

import java.util.ArrayList;

final class WeekdaySelectListener implements MultiSelectCallback {
	final DetailActivity activity;

	WeekdaySelectListener(DetailActivity detailactivity) {
		activity = detailactivity;
	}

	@Override
	public final void onSelected(Dialog dialog, ArrayList arraylist) {
		activity.daysBuffer = new StringBuffer();
		// Each checked position is appended as decimal digits, so checked positions 0, 2 and 5
		// give "025". A position of 10 or more would add two characters.
		for (int i = 0; i < arraylist.size(); i++)
			if (((Boolean) arraylist.get(i)).booleanValue())
				activity.daysBuffer.append(i);

		if (activity.daysBuffer != null) {
			// repeatDays receives one char per buffer character, copied in order.
			activity.repeatDays = new char[activity.daysBuffer.length()];
			for (int j = 0; j < activity.repeatDays.length; j++)
				activity.repeatDays[j] = activity.daysBuffer.charAt(j);

		}
		activity.updateDays();
		dialog.cancel();
	}
}
