/*
 * Receives the hour and minute from the time picker, stores them in DetailActivity and redraws the
 * time row and its AM/PM label.
 */
package com.lorvirio.ui;

import com.norsadex.resources.widget.PairSelectListener;

final class DetailTimeListener implements PairSelectListener {
	final DetailActivity activity;

	DetailTimeListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPairSelected(int hour, int minute) {
		activity.hour = hour;
		activity.minute = minute;
		activity.updateTime();
	}
}
