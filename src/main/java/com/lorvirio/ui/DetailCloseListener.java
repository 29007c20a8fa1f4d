/*
 * The cancel button finishes DetailActivity without saving, so changes held in its fields are
 * dropped.
 */
package com.lorvirio.ui;

import android.view.View;

final class DetailCloseListener implements View.OnClickListener {
	final DetailActivity activity;

	DetailCloseListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
