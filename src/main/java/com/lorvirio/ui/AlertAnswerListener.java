package com.lorvirio.ui;

import android.view.View;

import com.selrilio.alarm.ring.AlarmUtils;

final class AlertAnswerListener implements View.OnClickListener {
	final AlertActivity activity;

	AlertAnswerListener(AlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String answerText = activity.answerInput.getText().toString();
		// Empty input counts as wrong; input that is not an integer makes parseInt throw
		// NumberFormatException.
		boolean isCorrect = (answerText != null && answerText.length() > 0 && Integer
				.parseInt(answerText) == activity.mathAnswer);
		if (isCorrect) {
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.dismissAlarm(activity, activity.alarm.alarmId);
			AlertActivity.dismiss(activity);
		} else {
			// A wrong answer replaces the question rather than letting the user retry it.
			String question = activity.generateMathQuestion();
			activity.title.setText(question);
		}
	}
}
