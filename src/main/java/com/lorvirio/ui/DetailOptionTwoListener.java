package com.lorvirio.ui;

import android.widget.CompoundButton;

final class DetailOptionTwoListener implements CompoundButton.OnCheckedChangeListener {
	final DetailActivity activity;

	DetailOptionTwoListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean bool) {
		// Mirrors the second checkbox into vibrate, which save writes out.
		activity.vibrate = bool;
	}
}
