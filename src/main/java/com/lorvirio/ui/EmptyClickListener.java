/*
 * Click listener holding a MainActivity. Its onClick copies that reference into a local and
 * returns.
 */
package com.lorvirio.ui;

import android.view.View;

final class EmptyClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	EmptyClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		MainActivity mainactivity = activity;
	}
}
