/*
 * Click listener that opens DetailActivity for a new alarm rather than an existing row.
 */
package com.lorvirio.ui;

import android.content.Intent;
import android.view.View;

final class NewAlertClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	NewAlertClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		// The id -1 paired with "new" set to true, against AlertClickListener's row id and false.
		intent.putExtra("alertId", -1);
		intent.putExtra("new", true);
		intent.setClass(activity.getApplicationContext(), DetailActivity.class);
		activity.startActivity(intent);
	}
}
