/*
 * A tap asks AlertActivity for a new math question and shows it in the title in place of the
 * current one.
 */
package com.lorvirio.ui;

import android.view.View;

final class AlertRefreshListener implements View.OnClickListener {
	final AlertActivity activity;

	AlertRefreshListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String question = activity.generateMathQuestion();
		activity.title.setText(question);
	}
}
