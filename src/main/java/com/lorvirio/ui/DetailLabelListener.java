package com.lorvirio.ui;

import com.norsadex.resources.widget.OnItemSelectedListener;

final class DetailLabelListener implements OnItemSelectedListener {
	final DetailActivity activity;

	DetailLabelListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(int position) {
		// position indexes snoozeNames; both the index and its text are kept.
		activity.snoozeIndex = position;
		activity.selectedSnooze = activity.snoozeNames[position];
		activity.updateSnooze();
	}
}
