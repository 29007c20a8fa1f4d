/*
 * Click listener that starts SetActivity from the held MainActivity's application context, sending
 * no extras.
 */
package com.lorvirio.ui;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	SettingsClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), SetActivity.class);
		activity.startActivity(intent);
	}
}
