/*
 * Works the main alarm list. The checkbox turns alarm 2 on and off, which schedules and
 * unschedules it. A long press deletes a row, but only after confirmation. Tapping a row or the
 * footer opens the editor with alertId and new extras, and the two header buttons are tested as
 * well. Outcomes are checked in the alarm table, the shadow AlarmManager, the toasts and the list
 * rows.
 */
package com.lorvirio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ListActionsTest extends AppTestBase {
	@Test
	public void checkboxSwitchesTheAlarmOnAndOff() {
		MainActivity main = AppLauncher.start();

		// Row 1 is alarm 2, the weekend 08:30 alarm that starts off.
		row(main, 1).findViewById(R.id.checkbox).performClick();
		assertEquals("1", column(2, "enabled"));
		assertEquals(nextWeekly(8, 30, Calendar.SATURDAY, Calendar.SUNDAY),
				alarms().peekNextScheduledAlarm().triggerAtTime);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该闹钟设置为从现在起"));
		ImageView icon = row(main, 1).findViewById(R.id.alarm_icon);
		// An enabled alarm's icon is circle_3, where the same alarm off shows a gray circle.
		assertEquals(R.mipmap.circle_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("08:30 上午 周末 普通模式 开", AppLauncher.rows(main).get(1));

		row(main, 1).findViewById(R.id.checkbox).performClick();
		assertEquals("0", column(2, "enabled"));
		// Turning the alarm off removes its scheduled trigger.
		assertNull(alarms().peekNextScheduledAlarm());
		// Still one toast, so turning the alarm off shows none.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void longPressDeletesOnlyOnConfirm() {
		MainActivity main = AppLauncher.start();

		row(main, 0).performLongClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.text_notice_message),
				AppLauncher.text(dialog.getWindow().getDecorView(), R.id.dialog_simple_message));
		// The negative button only closes the dialog, and both rows remain.
		dialog.findViewById(R.id.button_negative).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(2, AppLauncher.rows(main).size());

		row(main, 0).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// A null column means row 1 no longer exists.
		assertNull(column(1, "_id"));
		assertEquals(Arrays.asList("08:30 上午 周末 普通模式 关"), AppLauncher.rows(main));
	}

	@Test
	public void rowAndFooterOpenTheEditor() {
		MainActivity main = AppLauncher.start();

		row(main, 1).performClick();
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), edit.getComponent().getClassName());
		// The defaults are the opposite of the expected values, so a missing extra fails the
		// check.
		assertEquals(2, edit.getIntExtra("alertId", 0));
		assertFalse(edit.getBooleanExtra("new", true));

		main.findViewById(R.id.Footer_layout).performClick();
		Intent add = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), add.getComponent().getClassName());
		// The footer passes -1 as alertId and sets new to true.
		assertEquals(-1, add.getIntExtra("alertId", 0));
		assertTrue(add.getBooleanExtra("new", false));
	}

	@Test
	public void leftButtonOpensSettingsAndRightButtonNothing() {
		MainActivity main = AppLauncher.start();

		main.findViewById(R.id.right_button).performClick();
		// null means the right button started no activity.
		assertNull(shadowOf(main).getNextStartedActivity());

		main.findViewById(R.id.left_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The settings activity is built from the started intent so its inflated layout can be
		// searched for text.
		SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
		View content = set.findViewById(R.id.content_container);
		assertTrue(shadowOf(content).innerText().contains("设置"));
		assertTrue(shadowOf(content).innerText().contains(app.getString(R.string.set_about)));
	}
}
