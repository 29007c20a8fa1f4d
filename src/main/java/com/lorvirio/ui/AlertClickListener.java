/*
 * Click listener for one alarm row. It opens DetailActivity through the adapter's activity and
 * passes that row's id in the intent.
 */
package com.lorvirio.ui;

import android.content.Intent;
import android.view.View;

final class AlertClickListener implements android.view.View.OnClickListener {
	final AlertCursorAdapter adapter;
	private final int alertId;

	AlertClickListener(AlertCursorAdapter alertcursoradapter, int alarmId) {
		adapter = alertcursoradapter;
		alertId = alarmId;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		// With "new" set to false, the id sent here is the row's own id. NewAlertClickListener
		// instead sends -1 with "new" set to true.
		intent.putExtra("alertId", alertId);
		intent.putExtra("new", false);
		intent.setClass(adapter.activity.getApplicationContext(),
				DetailActivity.class);
		adapter.activity.startActivity(intent);
	}
}
