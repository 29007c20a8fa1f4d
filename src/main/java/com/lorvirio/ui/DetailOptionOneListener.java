package com.lorvirio.ui;

import android.widget.CompoundButton;

final class DetailOptionOneListener implements CompoundButton.OnCheckedChangeListener {
	final DetailActivity activity;

	DetailOptionOneListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean bool) {
		// Mirrors the first checkbox into music, which save writes out.
		activity.music = bool;
	}
}
