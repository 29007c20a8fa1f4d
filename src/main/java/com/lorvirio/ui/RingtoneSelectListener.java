package com.lorvirio.ui;

import android.content.Intent;
import android.media.RingtoneManager;

import com.norsadex.resources.widget.ItemSelectListener;

/**
 * Ringtone choice: item 0 is the default ring, item 1 opens the system ringtone picker, whose
 * answer reaches DetailActivity.onActivityResult with request code 1.
 */
final class RingtoneSelectListener implements ItemSelectListener {
	final DetailActivity activity;

	RingtoneSelectListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(int position) {
		if (position == 0) {
			activity.ringtoneUri = "";
			activity.ringtoneTitle = "";
			activity.updateRingtone();
		} else {
			activity.startActivityForResult(new Intent(
					RingtoneManager.ACTION_RINGTONE_PICKER), 1);
		}
	}
}
