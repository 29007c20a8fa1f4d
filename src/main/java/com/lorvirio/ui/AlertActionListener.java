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
		if (activity.alarm.sleepTime == 0) { 
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.dismissAlarm(activity, activity.alarm.alarmId);
			AlertActivity.dismiss(activity);
		} else if (activity.alarm.sleepTime == 1
				|| activity.alarm.sleepTime == 3) {
			AlertActivity.showMathDialog(activity);
		} else {

			activity.showShakeDialog();
		}
	}
}
