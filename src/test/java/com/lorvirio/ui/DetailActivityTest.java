/*
 * Exercises the alarm editor. open() taps the footer or a list row in MainActivity and builds
 * DetailActivity from the intent that tap started. pickTime and tapItems work the wheel time
 * picker and the list dialogs. Results are read back from the alarm table columns, the shadow
 * AlarmManager and the rows of the main list. MediaStoreProvider, registered under the media
 * authority, answers every query with one row, so a ringtone URI from the picker resolves to a
 * title.
 */
package com.lorvirio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RatingBar;

import com.norsadex.resources.widget.TimepickerStyle.WheelView;
import com.selrilio.znnz.broadcastreceiver.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailActivityTest extends AppTestBase {
	/** The device's media store, which the ringtone picker's answer points into. */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The caller's projection names the columns, so it must list two of them: a projection
			// of any other size makes addRow throw.
			MatrixCursor cursor = new MatrixCursor(projection);
			// The same row comes back whatever URI, selection or order is asked for.
			cursor.addRow(new Object[] { 7, "晨光" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Writes change nothing; insert gives null, and delete and update report zero rows.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	static DetailActivity open(MainActivity main, View tapped) {
		// The click records a started intent, and getNextStartedActivity takes it off the queue,
		// so each open() uses only its own tap.
		tapped.performClick();
		return Robolectric.buildActivity(DetailActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static String rowText(Activity detail, int row) {
		return AppLauncher.text(detail.findViewById(row), R.id.row_text);
	}

	static void pickTime(int hour, int minute) {
		// The newest dialog is the time picker the editor has just shown.
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(hour);
		((WheelView) picker.findViewById(R.id.mins)).setCurrentItem(minute);
		// Confirming copies the wheel positions back to the editor's time row.
		picker.findViewById(R.id.confirm).performClick();
	}

	/** Taps the given rows of the list in the dialog that is showing. */
	static Dialog tapItems(int listId, int... positions) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(listId);
		// populateItems makes the ListView create its child rows so performItemClick can reach
		// them.
		shadowOf(list).populateItems();
		for (int position : positions)
			shadowOf(list).performItemClick(position);
		return dialog;
	}

	@Test
	public void newAlarmIsSavedThenEditedFromTheList() {
		MainActivity main = AppLauncher.start();
		Calendar before = Calendar.getInstance();
		DetailActivity detail = open(main, main.findViewById(R.id.Footer_layout));
		WheelView hour = ShadowDialog.getLatestDialog().findViewById(R.id.hour);
		WheelView mins = ShadowDialog.getLatestDialog().findViewById(R.id.mins);
		// A new alarm opens at the current time: the wheels may be at most one minute ahead of the
		// clock read before opening, as with 08:00 against 07:59.
		assertTrue(hour.getCurrentItem() * 60 + mins.getCurrentItem() - before.get(Calendar.HOUR_OF_DAY) * 60
				- before.get(Calendar.MINUTE) <= 1);

		pickTime(7, 5);
		assertEquals("07:05", rowText(detail, R.id.detail_time_row));
		assertEquals("上午", AppLauncher.text(detail.findViewById(R.id.detail_time_row), R.id.amOrpm));
		detail.findViewById(R.id.detail_repeat_row).performClick();
		// Positions 1, 3 and 5 give Monday, Wednesday and Friday; position 0 is the only-once
		// entry.
		tapItems(R.id.dialog_list, 1, 3, 5).findViewById(R.id.button_positive).performClick();
		assertEquals("周一,周三,周五", rowText(detail, R.id.detail_repeat_row));
		detail.findViewById(R.id.detail_mode_row).performClick();
		// Position 3 is multiplication, the same value as mode 3 in the alert tests.
		tapItems(R.id.listdialog_list, 3);
		assertEquals("困难：乘法", rowText(detail, R.id.detail_mode_row));
		((CheckBox) detail.findViewById(R.id.option_2)).setChecked(false);
		((RatingBar) detail.findViewById(R.id.rating_bar)).setRating(4);
		detail.findViewById(R.id.save).performClick();

		assertTrue(detail.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该闹钟设置为从现在起"));
		// Row 3 follows the two default rows. repeat 135 holds the chosen days as digits, mode is
		// 3, vibrate reads 0 after option_2 was unchecked, and music_val is the rating of 4.
		assertEquals("1 7 5 135 3 1 0 4 1", column(3, "enabled") + " " + column(3, "hour") + " "
				+ column(3, "minutes") + " " + column(3, "repeat") + " " + column(3, "mode") + " "
				+ column(3, "music") + " " + column(3, "vibrate") + " " + column(3, "music_val") + " "
				+ column(3, "sleep_time"));
		// The trigger time is the first 07:05 after now that falls on Monday, Wednesday or Friday.
		assertEquals(nextWeekly(7, 5, Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY),
				alarms().peekNextScheduledAlarm().triggerAtTime);
		// The new alarm is drawn after the two default rows, at index 2.
		assertEquals("07:05 上午 周一,周三,周五 困难：乘法 开", AppLauncher.rows(main).get(2));

		// Tapping the new row reopens it with every saved choice loaded.
		DetailActivity edit = open(main, row(main, 2));
		assertEquals("07:05", rowText(edit, R.id.detail_time_row));
		assertEquals("周一,周三,周五", rowText(edit, R.id.detail_repeat_row));
		assertEquals("困难：乘法", rowText(edit, R.id.detail_mode_row));
		assertFalse(((CheckBox) edit.findViewById(R.id.option_2)).isChecked());
		edit.findViewById(R.id.detail_time_row).performClick();
		pickTime(21, 30);
		edit.findViewById(R.id.save).performClick();

		// Saving an existing alarm updates row 3 in place, so the list still holds three rows.
		assertEquals("21 30", column(3, "hour") + " " + column(3, "minutes"));
		assertEquals(3, AppLauncher.rows(main).size());
		assertTrue(AppLauncher.rows(main).get(2).startsWith("21:30 下午 "));
	}

	@Test
	public void cancelSavesNothing() {
		MainActivity main = AppLauncher.start();
		DetailActivity detail = open(main, main.findViewById(R.id.Footer_layout));
		pickTime(6, 0);
		// Cancel comes after a time has been picked, so nothing is written even though the editor
		// holds changes.
		detail.findViewById(R.id.cancel).performClick();

		assertTrue(detail.isFinishing());
		assertEquals(2, AppLauncher.rows(main).size());
		// No alarm of any kind was handed to AlarmManager.
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void onlyOnceClearsTheWeekdays() {
		MainActivity main = AppLauncher.start();
		DetailActivity detail = open(main, row(main, 0));
		detail.findViewById(R.id.detail_repeat_row).performClick();
		// Position 0 clears any selected weekdays before the positive button confirms.
		tapItems(R.id.dialog_list, 0).findViewById(R.id.button_positive).performClick();

		assertEquals("只响一次", rowText(detail, R.id.detail_repeat_row));
	}

	@Test
	public void plainModeAsksFirst() {
		MainActivity main = AppLauncher.start();
		DetailActivity detail = open(main, row(main, 0));
		// Row 0 is the default add-and-subtract alarm, whose mode hides the label row.
		assertEquals(View.GONE, detail.findViewById(R.id.detail_label_row).getVisibility());

		detail.findViewById(R.id.detail_mode_row).performClick();
		// Choosing position 0, plain mode, shows a warning first; the negative button keeps the
		// old mode.
		tapItems(R.id.listdialog_list, 0);
		Dialog warning = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.text_warning_message),
				AppLauncher.text(warning.getWindow().getDecorView(), R.id.dialog_simple_message));
		warning.findViewById(R.id.button_negative).performClick();
		assertEquals("简单：加减法", rowText(detail, R.id.detail_mode_row));

		detail.findViewById(R.id.detail_mode_row).performClick();
		tapItems(R.id.listdialog_list, 0);
		// The positive button confirms the switch, after which the label row appears.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("你已经关闭了自虐模式了"));
		assertEquals("普通模式", rowText(detail, R.id.detail_mode_row));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_label_row).getVisibility());
	}

	@Test
	public void ringtoneComesFromThePickerOrIsTheDefault() {
		// Registered before the activity starts, so picker URIs under the media authority reach
		// this provider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		MainActivity main = AppLauncher.start();
		DetailActivity detail = open(main, row(main, 0));
		detail.findViewById(R.id.detail_ringtone_row).performClick();
		// Position 1 starts the system ringtone picker for a result.
		tapItems(R.id.dialog_list, 1);

		ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
		// receiveResult hands the answer to onActivityResult with the picker's request code; the
		// title then comes from the provider's row.
		shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(
				RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/internal/audio/media/7")));
		assertEquals("晨光", rowText(detail, R.id.detail_ringtone_row));

		detail.findViewById(R.id.detail_ringtone_row).performClick();
		// Position 0 clears the ringtone URI and title, so the default label shows.
		tapItems(R.id.dialog_list, 0);
		assertEquals("默认铃声", rowText(detail, R.id.detail_ringtone_row));
	}
}
