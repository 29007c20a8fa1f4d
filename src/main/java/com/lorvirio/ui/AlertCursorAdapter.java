package com.lorvirio.ui;

import android.content.Context;
import android.database.Cursor;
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

/**
 * Binds one cursor row per list item. Columns are read by fixed position, so the query's column
 * order must match.
 */
final class AlertCursorAdapter extends CursorAdapter {
	private LayoutInflater inflater;
	final MainActivity activity;
	private int selectedIcons[];
	private int unselectedIcons[];
	private TextView countdownView;

	public AlertCursorAdapter(MainActivity mainactivity, Context context,
			Cursor cursor) {
		super(context, cursor);
		// Seven coloured and seven gray icons. Column 11 indexes both arrays, so it must stay
		// within 0 to 6.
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
		RelativeLayout layout = (RelativeLayout) view
				.findViewById(R.id.button_layout);
		RelativeLayout layout1 = (RelativeLayout) view
				.findViewById(R.id.layout_main);
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
		TextView textview = (TextView) layout1.findViewById(R.id.alarm_ampm);
		TextView textview1 = (TextView) layout1.findViewById(R.id.alarm_header);
		TextView textview2 = (TextView) layout1.findViewById(R.id.alarm_time);
		ImageView imageview = (ImageView) layout1
				.findViewById(R.id.alarm_vibrate_icon);
		TextView textview3 = (TextView) layout1.findViewById(R.id.alarm_mode);
		ImageView imageview1 = (ImageView) layout1
				.findViewById(R.id.alarm_icon);
		// Column 0 is the alert id that the click listeners below capture.
		int i = cursor.getInt(0);
		// Any value above zero in column 1 counts as enabled and drives the checkbox.
		int j = cursor.getInt(1);
		int k = cursor.getInt(2);
		// Columns 2 and 3 are hour and minute, and -1 in either means the time is unset.
		int l = cursor.getInt(3);
		int i1 = cursor.getInt(5);
		cursor.getString(7);
		String s = cursor.getString(6);
		// Column 9 indexes both mode_array and the four-entry background array, so it must be 0 to
		// 3.
		int j1 = cursor.getInt(9);
		int icon = cursor.getInt(10);
		int icon_list = cursor.getInt(11);
		if (j > 0)
			checkbox.setChecked(Boolean.valueOf(true));
		else
			checkbox.setChecked(Boolean.valueOf(false));
		// A null or empty repeat string shows the not-set label and skips formatting and
		// background choice.
		if (s == null || s.length() == 0) {
			textview1.setText("未设置");
		} else {
			activity.getApplicationContext();
			String s1 = AlarmUtils.describeRepeat(s);
			// Only these four formatted labels get a background; any other label keeps whatever
			// the recycled view had.
			if (s1.equals("工作日"))
				textview1.setBackgroundResource(R.mipmap.ic_workday);
			else if (s1.equals("每日"))
				textview1.setBackgroundResource(R.mipmap.ic_daily);
			else if (s1.equals("周末"))
				textview1.setBackgroundResource(R.mipmap.icon_repeat_alarm);
			else if (s1.equals("只响一次"))
				textview1.setBackgroundResource(R.mipmap.icon_once_alarm);
			textview1.setText(s1);
		}
		// For an unset time, the AM/PM view is left untouched.
		if (k == -1 || l == -1) {
			textview2.setText("点这里进入设置");
		} else {
			textview2.setText(AlarmUtils.formatTime(k, l));
			TextPaint textpaint = textview2.getPaint();
			textpaint.setFakeBoldText(true);
			// Hours 0 to 11 show the morning label and 12 to 23 the afternoon one, so 12:05 counts
			// as afternoon.
			if (k < 12)
				textview.setText("上午");
			else
				textview.setText("下午");
		}
		// 0 is VISIBLE and 4 is INVISIBLE, which keeps the icon's space in the layout.
		if (i1 == 1)
			imageview.setVisibility(0);
		else
			imageview.setVisibility(4);
		String as[] = activity.getResources().getStringArray(R.array.mode_array);
		// Only the row matching the handler's pending alert runs a live countdown. Every other
		// bound row shows the mode name, and calls cancelCountdown when its view was the one
		// counting down.
		if (i == MainActivity.pendingIndex && MainActivity.pendingId != -1
				&& MainActivity.alertShowing) {
			AlarmUtils.startCountdown(MainActivity.pendingId,
					textview3);
			countdownView = textview3;
		} else {
			if (textview3 == countdownView)
				AlarmUtils.cancelCountdown();
			textview3.setText(as[j1]);
		}
		int ai[] = { R.mipmap.icon_repeat_alarm, R.mipmap.ic_daily, R.mipmap.icon_once_alarm,
				R.mipmap.ic_workday };
		textview3.setBackgroundResource(ai[j1]);
		if (icon == 1)
			imageview1.setImageResource(selectedIcons[icon_list]);
		else
			imageview1.setImageResource(unselectedIcons[icon_list]);
		// The enabled state overrides the earlier icon choice. -1 is white, -16777216 black and
		// -7829368 gray.
		if (checkbox.isChecked()) {
			layout.setBackgroundResource(R.mipmap.ic_bg_enariq);
			textview1.setTextColor(-1);
			textview3.setTextColor(-1);
			imageview1.setImageResource(selectedIcons[icon_list]);
			textview2.setTextColor(-16777216);
			textview.setTextColor(-16777216);
		} else {
			layout.setBackgroundResource(R.mipmap.ic_black_back);
			textview1.setBackgroundResource(R.mipmap.color_white);
			textview1.setTextColor(-7829368);
			textview3.setBackgroundResource(R.mipmap.color_white);
			textview3.setTextColor(-7829368);
			imageview1.setImageResource(unselectedIcons[icon_list]);
			textview2.setTextColor(-7829368);
			textview.setTextColor(-7829368);
		}
		// Listeners are recreated on each bind because views are recycled, and each one captures
		// this row's id.
		layout.setOnClickListener(new AlertClickListener(this, i));
		checkbox.setOnClickListener(new AlarmToggleListener(this, i, checkbox));
		layout.setOnLongClickListener(new AlarmLongClickListener(this, i));
	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup viewgroup) {
		return inflater.inflate(R.layout.activity_alert_item, viewgroup, false);
	}
}
