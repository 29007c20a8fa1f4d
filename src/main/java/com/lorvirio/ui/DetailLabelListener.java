package com.lorvirio.ui;

import com.norsadex.resources.widget.OnItemSelectedListener;

final class DetailLabelListener implements OnItemSelectedListener {
	final DetailActivity activity;

	DetailLabelListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(int position) {
		// position indexes labelNames; both the index and its text are kept.
		activity.labelIndex = position;
		activity.selectedLabel = activity.labelNames[position];
		activity.updateLabel();
	}
}
