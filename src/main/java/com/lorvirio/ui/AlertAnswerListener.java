/*
 * Checks the answer typed for the alert's math question. A match with mathAnswer disables, unlocks
 * and dismisses the alarm in the same order as the other dismiss paths. A miss puts a new question
 * in the title.
 */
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
		// Empty input, and input that is not an integer, count as wrong.
		boolean isCorrect;
		try {
			isCorrect = (answerText != null && answerText.length() > 0 && Integer
					.parseInt(answerText) == activity.mathAnswer);
		} catch (NumberFormatException e) {
			isCorrect = false;
		}
		if (isCorrect) {
			activity.disableAlarmIfDismissed();
			activity.releaseKeyguard();
			AlarmUtils.dismissAlarm(activity, activity.alarm.alarmId);
			AlertActivity.dismiss(activity);
		} else {
			// A wrong answer gets a new question from generateMathQuestion instead of another try
			// at the same one.
			String question = activity.generateMathQuestion();
			activity.title.setText(question);
		}
	}
}
