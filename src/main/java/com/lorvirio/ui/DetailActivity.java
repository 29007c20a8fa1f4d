/*
 * Edits one alarm's settings. onCreate either seeds a new alarm with the current time and the
 * first repeat option and opens the time picker, or loads the provider row named by the "alertId"
 * extra. Each row click opens a dialog, and that dialog's listener writes into the package-private
 * fields here and calls the matching update method to redraw its row. The checkboxes and the
 * rating bar write their fields directly. DetailSaveListener reads these fields to store the
 * alarm, while DetailCloseListener just finishes.
 */
package com.lorvirio.ui;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norsadex.resources.AlarmColumns;
import com.selrilio.znnz.broadcastreceiver.R;
import com.selrilio.alarm.ring.AlarmUtils;
import com.norsadex.resources.widget.ListDialog;
import com.norsadex.resources.widget.MultiChoiceDialog;
import com.norsadex.resources.widget.SingleChoiceDialog;
import com.norsadex.resources.widget.TimePickerDialog;

import java.util.Calendar;

public class DetailActivity extends BaseActivity implements View.OnClickListener {
	LinearLayout snoozeRow, timeRow, repeatRow, modeRow, ringtoneRow,
			optionsRow, saveRow;
	TextView snoozeText, timeText, repeatText, modeText, ringtoneText, ampmText;
	Button cancelButton;
	String[] dayNames, modeNames, ringtoneOptions, snoozeNames;
	CheckBox musicBox, vibrateBox;
	RatingBar volumeBar;
	/**
	 * An empty ringtoneUri and ringtoneTitle mean no picked ringtone, and updateRingtone then
	 * shows the default ringtone name.
	 */
	String selectedSnooze, ringtoneTitle = "", ringtoneUri = "";
	private Dialog dialog;
	/**
	 * One char per repeat digit, taken from the stored repeat string; it is handed to
	 * MultiChoiceDialog as the current selection.
	 */
	char[] repeatDays;
	int alarmId;
	/**
	 * -1 means no repeat value is known, and updateDays shows the unset text.
	 */
	int dayIndex = -1;
	/**
	 * The repeat string that DetailSaveListener stores; onCreate fills it only when an existing
	 * alarm is loaded.
	 */
	StringBuffer daysBuffer = new StringBuffer();
	/**
	 * -1 marks the time as unset; DetailSaveListener refuses to save until both are set.
	 */
	int hour = -1, minute = -1;
	/**
	 * snoozeIndex indexes snoozeNames and starts at 1; volume is the rating bar value, 0 until
	 * set.
	 */
	int snoozeIndex = 1, volume;
	String note = "";
	String pendingLabel = null;
	/**
	 * Holds the position picked in the mode list; position 0 is only kept here until its
	 * WarningDialog is answered.
	 */
	int pendingMode;
	int modeIndex = 0;

	boolean vibrate = true, music = true;

	/**
	 * Indexed by modeIndex together with modeNames, so modeIndex must stay within 0 to 3.
	 */
	int[] modeIcons = { R.drawable.noopen_bg, R.drawable.easy_bg, R.drawable.normal_bg, R.drawable.hard_bg };

	/**
	 * 显示时间选择对话框
	 */
	private void showTimePicker() {
		new TimePickerDialog().show(this, new DetailTimeListener(this));
	}

	final void updateSnooze() {
		// An empty or null entry in snoozeNames shows the unset text instead.
		String snoozeName = snoozeNames[snoozeIndex];
		if (snoozeName == null || snoozeName.length() == 0)
			snoozeName = this.getString(R.string.unseted);
		snoozeText.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + snoozeName
				+ "</font>"));
	}

	final void updateTime() {
		String displayText = "";
		// Hour 14 gives 下午 and hour 9 gives 上午. The unset hour -1 also falls in the 上午 branch,
		// though the time text below is replaced.
		if (hour < 12) {
			ampmText.setText("上午");
		} else {
			ampmText.setText("下午");
		}
		// formatTime is called before the -1 check, so it also receives -1 values when the time is
		// unset.
		displayText = AlarmUtils.formatTime(hour, minute);
		if (hour == -1 || minute == -1)
			displayText = this.getString(R.string.unseted);
		timeText.setText(displayText);
	}

	/**
	 * 更新重复设置
	 */
	final void updateDays() {
		String displayText = "";
		// dayIndex 0 shows the first day name as it stands; other values show the repeat
		// characters run through describeRepeat.
		if (dayIndex != -1) {
			if (dayIndex == 0)
				displayText = dayNames[dayIndex];
			else {
				// The chars are joined in order, e.g. {'1','3'} gives "13", which describeRepeat
				// turns into display text.
				if (repeatDays.length != 0) {
					for (int i = 0; i < repeatDays.length; i++)
						displayText += repeatDays[i];
					getApplicationContext();
					displayText = AlarmUtils.describeRepeat(displayText);
				} else {
					displayText = this.getString(R.string.unseted);
				}
			}
		} else {
			displayText = this.getString(R.string.unseted);
		}
		repeatText.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + displayText
				+ "</font>"));
	}

	/**
	 * 更新闹铃类型
	 */
	final void updateMode() {
		// modeIndex picks both the background icon and the name.
		modeText.setBackgroundResource(modeIcons[modeIndex]);
		modeText.setText(Html.fromHtml("<font color=\"#FFFFFF\">"
				+ modeNames[modeIndex] + "</font>"));
		// Only mode 0 shows the snooze row.
		if (modeIndex == 0) {
			snoozeRow.setVisibility(View.VISIBLE);
		} else {
			snoozeRow.setVisibility(View.GONE);
		}
	}

	/**
	 * 更新铃声
	 */
	final void updateRingtone() {
		String title = ringtoneTitle;
		if (title == null || title.length() == 0)
			title = this.getString(R.string.defaul_ring);
		ringtoneText.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + title
				+ "</font>"));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request code 1 carries a picked ringtone URI; other codes and any result other than
			// RESULT_OK leave the fields unchanged.
			case 1:
				Uri temp = data
						.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				// A null or default pick ends with both fields set to "", the same state as a new
				// alarm. Any other URI is stored and its title is looked up.
				if (temp != null && !RingtoneManager.isDefault(temp))
					ringtoneUri = temp.toString();
				else
					ringtoneUri = null;
				if (ringtoneUri != null) {
					Ringtone ring = RingtoneManager.getRingtone(this, temp);
					ringtoneTitle = ring.getTitle(this);
				} else {
					ringtoneUri = "";
					ringtoneTitle = "";
				}
				updateRingtone();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detail_time_row:
			showTimePicker();
			break;
		case R.id.detail_repeat_row:
			// MultiChoiceDialog gets repeatDays as the current picks; ValueSelectListener and
			// WeekdaySelectListener receive the result.
			dialog = new MultiChoiceDialog().show(this, dayNames, repeatDays,
					new ValueSelectListener(this), new WeekdaySelectListener(
							this));
			break;
		case R.id.detail_mode_row:
			new ListDialog().show(this, modeNames, modeIndex,
					new DetailModeListener(this));
			break;
		case R.id.detail_ringtone_row:
			new SingleChoiceDialog().show(this, ringtoneOptions,
					new RingtoneSelectListener(this));
			break;
		// The label row holds the snooze choice: a list over snoozeNames with snoozeIndex
		// preselected, answered by DetailLabelListener.
		case R.id.detail_label_row:
			new ListDialog().show(this, snoozeNames, snoozeIndex,
					new DetailLabelListener(this));
			break;
		}
	}

	/**
	 * 生命周期 创建
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		dayNames = getResources().getStringArray(R.array.cycle_array);
		modeNames = getResources().getStringArray(R.array.mode_array);
		ringtoneOptions = getResources().getStringArray(R.array.music_array);
		snoozeNames = getResources().getStringArray(R.array.sleep_array);
		Intent i = getIntent();
		// A missing "alertId" gives -1, and a missing "new" gives true, so an intent without
		// extras opens a new alarm.
		alarmId = i.getIntExtra("alertId", -1);
		Boolean newAlarm = i.getBooleanExtra("new", true);
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new DetailCloseListener(this));
		saveRow = (LinearLayout) findViewById(R.id.save);
		saveRow.setOnClickListener(new DetailSaveListener(this));
		snoozeRow = (LinearLayout) findViewById(R.id.detail_label_row);
		timeRow = (LinearLayout) findViewById(R.id.detail_time_row);
		repeatRow = (LinearLayout) findViewById(R.id.detail_repeat_row);
		modeRow = (LinearLayout) findViewById(R.id.detail_mode_row);
		ringtoneRow = (LinearLayout) findViewById(R.id.detail_ringtone_row);
		optionsRow = (LinearLayout) findViewById(R.id.detail_options_row);
		snoozeText = (TextView) snoozeRow.findViewById(R.id.row_text);
		timeText = (TextView) timeRow.findViewById(R.id.row_text);
		ampmText = (TextView) timeRow
				.findViewById(R.id.amOrpm);
		repeatText = (TextView) repeatRow.findViewById(R.id.row_text);
		modeText = (TextView) modeRow.findViewById(R.id.row_text);
		ringtoneText = (TextView) ringtoneRow.findViewById(R.id.row_text);
		musicBox = (CheckBox) optionsRow.findViewById(R.id.option_1);
		vibrateBox = (CheckBox) optionsRow.findViewById(R.id.option_2);

		volumeBar = (RatingBar) optionsRow.findViewById(R.id.rating_bar);
		snoozeRow.setOnClickListener(this);
		timeRow.setOnClickListener(this);
		repeatRow.setOnClickListener(this);
		modeRow.setOnClickListener(this);
		ringtoneRow.setOnClickListener(this);
		musicBox.setOnCheckedChangeListener(new DetailOptionOneListener(
				this));
		vibrateBox.setOnCheckedChangeListener(new DetailOptionTwoListener(
				this));
		volumeBar.setOnRatingBarChangeListener(new DetailRatingListener(this));
		// New alarm: current hour and minute, dayIndex 0 and repeat {'0'}, then the time picker
		// opens straight away.
		if (newAlarm) {
			Calendar cal = Calendar.getInstance();
			hour = cal.get(Calendar.HOUR_OF_DAY);
			minute = cal.get(Calendar.MINUTE);
			dayIndex = 0;
			repeatDays = new char[] { '0' };
			showTimePicker();
		} else {
			// Columns of DEFAULT_PROJECTION as read here are 2 hour, 3 minute, 4 ringtone, 5
			// vibrate, 6 repeat, 7 note, 9 mode, 10 music, 11 volume and 12 snooze index. If no
			// row comes back, the field defaults stay in place.
			Cursor c1 = getContentResolver().query(
					ContentUris.withAppendedId(AlarmColumns.CONTENT_URI,
							alarmId), AlarmColumns.DEFAULT_PROJECTION, null, null,
					"_id ASC");
			if (c1.moveToFirst()) {
				modeIndex = c1.getInt(9);
				hour = c1.getInt(2);
				minute = c1.getInt(3);
				ringtoneUri = c1.getString(4);
				vibrate = c1.getInt(5) > 0;
				music = c1.getInt(10) > 0;
				volume = c1.getInt(11);
				snoozeIndex = c1.getInt(12);
				daysBuffer.append(c1.getString(6));
				repeatDays = new char[daysBuffer.length()];
				// Each char is copied into repeatDays, and dayIndex ends as the last digit. For
				// example, "135" gives dayIndex 5, and "0" gives 0, which updateDays shows as the
				// first day name. A non-digit char throws NumberFormatException.
				for (int j = 0; j < repeatDays.length; j++) {
					repeatDays[j] = daysBuffer.charAt(j);
					dayIndex=Integer.parseInt(new StringBuilder(String.valueOf(daysBuffer.charAt(j))).toString());
				}
				note = c1.getString(7);
			}
			c1.close();
			// Only a stored ringtone URI is looked up for a title; for a new alarm ringtoneUri is
			// still "".
			if (ringtoneUri.length() > 0) {
				Ringtone ring = RingtoneManager.getRingtone(this,
						Uri.parse(ringtoneUri));
				ringtoneTitle = ring.getTitle(this);
			}
		}
		// The rows are redrawn only after the fields are seeded or loaded, so they show those
		// values.
		updateSnooze();
		updateTime();
		updateDays();
		updateMode();
		updateRingtone();
		// Setting the widgets here may fire DetailRatingListener and the checkbox listeners, which
		// write the same values back into the fields.
		volumeBar.setRating(volume);
		musicBox.setChecked(music);
		vibrateBox.setChecked(vibrate);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
