/*
 * Binds each cursor row into an inflated activity_alert_item view. It sets the enabled checkbox,
 * the repeat label, the formatted time with 上午/下午, the vibrate icon, the mode label and the volume
 * icon. It then recolours the row by its enabled state and attaches click, toggle and long-click
 * listeners keyed by the row's id. The mode label is handed to AlarmUtils.startCountdown when
 * MainActivity's static snoozeAlarmId, snoozeMinutes and alertShowing, which AlarmStateHandler
 * sets, all point at this row.
 */
package com.lorvirio.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;
import com.selrilio.alarm.ring.AlarmUtils;

final class AlertCursorAdapter extends CursorAdapter {
	private LayoutInflater inflater;
	final MainActivity activity;
	/**
	 * Both arrays are indexed by the volume column, so volume must be 0 to 6. The coloured set is
	 * used for music == 1 or enabled rows, and the gray set for the others.
	 */
	private int selectedIcons[];
	private int unselectedIcons[];
	/**
	 * The mode TextView last passed to startCountdown. It is compared on each bind because a
	 * recycled row view can be rebound to a different alarm.
	 */
	private TextView countdownView;

	public AlertCursorAdapter(MainActivity mainactivity, Context context,
			Cursor cursor) {
		super(context, cursor);
		selectedIcons = (new int[] {
				R.mipmap.circle_1, R.mipmap.circle_2, R.mipmap.circle_3,
				R.mipmap.circle_4, R.mipmap.circle_5, R.mipmap.circle_6,
				R.mipmap.circle_7 });
		unselectedIcons = (new int[] {
				R.mipmap.gray_circle_1, R.mipmap.gray_circle_2, R.mipmap.gray_circle_3,
				R.mipmap.gray_circle_4, R.mipmap.gray_circle_5, R.mipmap.gray_circle_6,
				R.mipmap.gray_circle_7 });
		activity = mainactivity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final void bindView(View view, Context context, Cursor cursor) {
		RelativeLayout buttonLayout = (RelativeLayout) view
				.findViewById(R.id.button_layout);
		RelativeLayout mainLayout = (RelativeLayout) view
				.findViewById(R.id.layout_main);
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
		TextView ampmText = (TextView) mainLayout.findViewById(R.id.alarm_ampm);
		TextView repeatText = (TextView) mainLayout.findViewById(R.id.alarm_header);
		TextView timeText = (TextView) mainLayout.findViewById(R.id.alarm_time);
		ImageView vibrateIcon = (ImageView) mainLayout
				.findViewById(R.id.alarm_vibrate_icon);
		TextView modeText = (TextView) mainLayout.findViewById(R.id.alarm_mode);
		ImageView alarmIcon = (ImageView) mainLayout
				.findViewById(R.id.alarm_icon);
		// Columns are read by fixed position, so the query's column order must match: 0 id, 1
		// enabled, 2 hour, 3 minute, 5 vibrate, 6 repeat, 9 mode, 10 music, 11 volume.
		int alarmId = cursor.getInt(0);
		int enabled = cursor.getInt(1);
		int hour = cursor.getInt(2);
		int minute = cursor.getInt(3);
		int vibrate = cursor.getInt(5);
		cursor.getString(7);
		String repeat = cursor.getString(6);
		// Column 9 indexes both mode_array and the four-entry background array, so it must be 0 to
		// 3.
		int mode = cursor.getInt(9);
		int music = cursor.getInt(10);
		int volume = cursor.getInt(11);
		// Any positive value counts as enabled. The checkbox state set here later decides the
		// row's colours.
		if (enabled > 0)
			checkbox.setChecked(true);
		else
			checkbox.setChecked(false);
		// A null or empty repeat string shows the not-set label and skips the background choice.
		if (repeat == null || repeat.length() == 0) {
			repeatText.setText("未设置");
		} else {
			activity.getApplicationContext();
			String repeatName = AlarmUtils.describeRepeat(repeat);
			// Only these four descriptions pick a background. Any other text keeps whatever
			// background the view already had.
			if (repeatName.equals("工作日"))
				repeatText.setBackgroundResource(R.mipmap.ic_workday);
			else if (repeatName.equals("每日"))
				repeatText.setBackgroundResource(R.mipmap.ic_daily);
			else if (repeatName.equals("周末"))
				repeatText.setBackgroundResource(R.mipmap.icon_repeat_alarm);
			else if (repeatName.equals("只响一次"))
				repeatText.setBackgroundResource(R.mipmap.icon_once_alarm);
			repeatText.setText(repeatName);
		}
		// A -1 in either hour or minute shows a prompt instead of a time and leaves the AM/PM text
		// untouched.
		if (hour == -1 || minute == -1) {
			timeText.setText("点这里进入设置");
		} else {
			timeText.setText(AlarmUtils.formatTime(hour, minute));
			TextPaint textpaint = timeText.getPaint();
			textpaint.setFakeBoldText(true);
			if (hour < 12)
				ampmText.setText("上午");
			else
				ampmText.setText("下午");
		}
		// INVISIBLE, unlike GONE, keeps the icon's space in the layout.
		if (vibrate == 1)
			vibrateIcon.setVisibility(View.VISIBLE);
		else
			vibrateIcon.setVisibility(View.INVISIBLE);
		String modeNames[] = activity.getResources().getStringArray(R.array.mode_array);
		// Only the row matching the handler's pending alert runs a live countdown. Every other
		// bound row shows the mode name, and calls cancelCountdown when its view was the one
		// counting down.
		if (alarmId == MainActivity.snoozeAlarmId && MainActivity.snoozeMinutes != -1
				&& MainActivity.alertShowing) {
			AlarmUtils.startCountdown(MainActivity.snoozeMinutes,
					modeText);
			// Remembered so that a later bind reusing this same TextView for another alarm stops
			// the countdown before overwriting the text.
			countdownView = modeText;
		} else {
			if (modeText == countdownView)
				AlarmUtils.cancelCountdown();
			modeText.setText(modeNames[mode]);
		}
		// Modes 0 to 3 map in order to these backgrounds. For disabled rows this choice is
		// replaced by color_white below.
		int modeBackgrounds[] = { R.mipmap.icon_repeat_alarm, R.mipmap.ic_daily, R.mipmap.icon_once_alarm,
				R.mipmap.ic_workday };
		modeText.setBackgroundResource(modeBackgrounds[mode]);
		if (music == 1)
			alarmIcon.setImageResource(selectedIcons[volume]);
		else
			alarmIcon.setImageResource(unselectedIcons[volume]);
		// The enabled state overrides the earlier icon choice.
		if (checkbox.isChecked()) {
			buttonLayout.setBackgroundResource(R.mipmap.ic_bg_enariq);
			repeatText.setTextColor(Color.WHITE);
			modeText.setTextColor(Color.WHITE);
			alarmIcon.setImageResource(selectedIcons[volume]);
			timeText.setTextColor(Color.BLACK);
			ampmText.setTextColor(Color.BLACK);
		} else {
			// Disabled rows flatten both labels to a white background, overriding the repeat and
			// mode backgrounds chosen above.
			buttonLayout.setBackgroundResource(R.mipmap.ic_black_back);
			repeatText.setBackgroundResource(R.mipmap.color_white);
			repeatText.setTextColor(Color.GRAY);
			modeText.setBackgroundResource(R.mipmap.color_white);
			modeText.setTextColor(Color.GRAY);
			alarmIcon.setImageResource(unselectedIcons[volume]);
			timeText.setTextColor(Color.GRAY);
			ampmText.setTextColor(Color.GRAY);
		}
		// Listeners are replaced on every bind, so clicks on a recycled row act on the id it was
		// bound to last.
		buttonLayout.setOnClickListener(new AlertClickListener(this, alarmId));
		checkbox.setOnClickListener(new AlarmToggleListener(this, alarmId, checkbox));
		buttonLayout.setOnLongClickListener(new AlarmLongClickListener(this, alarmId));
	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup viewgroup) {
		return inflater.inflate(R.layout.activity_alert_item, viewgroup, false);
	}
}
