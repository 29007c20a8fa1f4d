/*
 * Single-select callback that stores the chosen position in the DetailActivity's dayIndex field as
 * given.
 */
package com.lorvirio.ui;

import com.norsadex.resources.widget.SingleSelectCallback;

final class ValueSelectListener implements SingleSelectCallback {
	final DetailActivity activity;

	ValueSelectListener(DetailActivity detailactivity) {
		activity = detailactivity;
	}

	@Override
	public final void onItemSelected(int i) {
		activity.dayIndex = i;
	}
}
