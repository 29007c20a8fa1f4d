/*
 * Checks the main screen at launch. A fresh install lists the two default alarms, both off, with a
 * gray icon and no prompt. When the app's source path lies under /mnt/asec, a prompt appears, and
 * its positive button opens this app's details page in system settings.
 */
package com.lorvirio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTestBase {
	@Test
	public void newInstallListsTheTwoDefaultAlarmsOff() {
		MainActivity main = AppLauncher.start();

		assertEquals(Arrays.asList("07:30 上午 工作日 简单：加减法 关", "08:30 上午 周末 普通模式 关"),
				AppLauncher.rows(main));
		// volume 2 of an alarm that is off: the third gray circle
		ImageView icon = row(main, 0).findViewById(R.id.alarm_icon);
		assertEquals(R.mipmap.gray_circle_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// On an ordinary install, no prompt dialog is shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void externalInstallPromptOpensThisAppsDetails() {
		// Changed before start(), because the install location is checked as the list opens.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.sourceDir = "/mnt/asec/com.selrilio.znnz.broadcastreceiver-1/pkg.apk";
		MainActivity main = AppLauncher.start();

		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提醒", shadowOf(prompt).getTitle().toString());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent details = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		// The data URI names this package, so settings opens this app's page.
		assertEquals("package:com.selrilio.znnz.broadcastreceiver", details.getDataString());
	}
}
