package com.lorvirio.ui;

import android.view.View;

import com.selrilio.alarm.ring.AlarmUtils;

final class AlertActionListener implements View.OnClickListener {
	final AlertActivity activity;

	AlertActionListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// State 0 dismisses at once, states 1 and 3 require the math question, and any other state
		// requires shaking.
		if (activity.alarm.state == 0) { 
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.onAlarmDismissed(activity, activity.alarm.title);
		} else if (activity.alarm.state == 1
				|| activity.alarm.state == 3) {
			activity.startDismissChallenge();
		} else {

			activity.showShakeDialog();
		}
	}
}
