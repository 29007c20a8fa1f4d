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
		// Mode 0 dismisses at once, modes 1 and 3 require the math question, and any other mode
		// requires shaking.
		if (activity.alarm.mode == 0) { 
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.dismissAlarm(activity, activity.alarm.alarmId);
			AlertActivity.dismiss(activity);
		} else if (activity.alarm.mode == 1
				|| activity.alarm.mode == 3) {
			AlertActivity.showMathDialog(activity);
		} else {

			activity.showShakeDialog();
		}
	}
}
