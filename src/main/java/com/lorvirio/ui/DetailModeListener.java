/*
 * Applies a mode picked from the list. Any position other than 0 sets modeIndex and redraws the
 * row at once. Position 0 is only stored in pendingMode, and a WarningDialog is shown with
 * DisableSelfHarmListener as its callback.
 */
package com.lorvirio.ui;

import com.norsadex.resources.widget.OnItemSelectedListener;
import com.norsadex.resources.widget.WarningDialog;

final class DetailModeListener implements OnItemSelectedListener {
	final DetailActivity activity;

	DetailModeListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(int position) {
		activity.pendingMode = position;
		// modeIndex is not changed on this branch.
		if (position == 0) {
			WarningDialog dh = new WarningDialog();
			dh.show(activity, new DisableSelfHarmListener(this));
		} else {
			activity.modeIndex = position;
			activity.updateMode();
		}
	}
}
