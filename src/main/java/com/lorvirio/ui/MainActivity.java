/*
 * Shows the alarm list. onCreate checks whether the package of the front task's top activity is a
 * system app or installed on external storage. If so, it shows a dialog whose positive button goes
 * to onClick, which opens that app's settings page. It then wires the header and footer buttons,
 * queries every alarm in id order into a cursor for AlertCursorAdapter, and shows ads. The
 * adapter, uiHandler, alertShowing and the snooze fields are static so that listeners and other
 * activities can reach them. The cursor is closed in onDestroy.
 */
package com.lorvirio.ui;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.inazgametdfo.adinterface;
import com.norsadex.resources.AlarmColumns;
import com.selrilio.znnz.broadcastreceiver.R;

/**
 * 闹铃列表主界面
 * 
 */
public class MainActivity extends BaseActivity implements
		DialogInterface.OnClickListener {
	public static int snoozeMinutes = -1, snoozeAlarmId = -1;
	LinearLayout footerLayout;
	Button leftButton, rightButton;
	private Cursor alarmCursor;
	/**
	 * Replaced on every onCreate by the adapter built over that instance's cursor.
	 */
	public static AlertCursorAdapter adapter;
	/**
	 * Read by AlarmToggleListener: while true, row taps reopen AlertActivity instead of toggling
	 * alarms.
	 */
	public static boolean alertShowing = false;
	private ListView alarmList;
	/**
	 * Created when the class loads; AlertStopListener sends it the snooze minutes as what and the
	 * alarm id as obj.
	 */
	public static Handler uiHandler = new AlarmStateHandler();
	public static String statusText = "";

	
	/**
	 * 广告
	 */
	private void showAds() {
		adinterface ad = new adinterface();
		ad.setinterface_ts(this);
		ad.setinterface_qsopen(this);
	}

	/**
	 * 检测当前应用是否安装在内存卡上
	 */
	private static boolean isInstalledExternally(Context context, String pkg) {
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
			// A system app returns true, the same as an external install, so it also gets the move
			// dialog.
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) > 0)
				return true;
			// A sourceDir path containing "/sdcard/" or "/mnt/" counts as external.
			return info.sourceDir.contains("/sdcard/")
					|| info.sourceDir.contains("/mnt/");
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package counts as not external, so no dialog is shown.
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		Intent intent = new Intent();
		int apiLevel = Build.VERSION.SDK_INT;
		if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) { // 2.3（ApiLevel
								// 9）以上，使用SDK提供的接口
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", "com.selrilio.znnz.broadcastreceiver", null);
			intent.setData(uri);
		} else { // 2.3以下，使用非公开的接口
			// Froyo reads the package name under the extra key "pkg", and older releases read it
			// under the other key.
			String appPkgName = apiLevel == Build.VERSION_CODES.FROYO ? "pkg"
					: "com.android.settings.ApplicationPkgName";
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings",
					"com.android.settings.InstalledAppDetails");
			intent.putExtra(appPkgName, "com.selrilio.znnz.broadcastreceiver");
		}
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// getRunningTasks(1) returns the front task, and its top activity's package is the one
		// checked below.
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		String currentActivityName = cn.getPackageName();
		if (isInstalledExternally(this, currentActivityName)) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("温馨提醒");
			dialog.setMessage("为确保安卓手机闹钟能正常重启开机响铃，"
					+ "请将本应用移动至手机内存中！同时确保没有第三方应用禁止本应用开机自启。      PS：设置应用管理，点移至手机内存即可。   ");
			// Passing this makes the positive button call onClick above; the negative button only
			// closes the dialog.
			dialog.setPositiveButton("移至手机内存", this);
			dialog.setNegativeButton("取消", null);
			dialog.create().show();
		}
		rightButton = (Button) findViewById(R.id.right_button);
		rightButton.setOnClickListener(new EmptyClickListener(this));
		leftButton = (Button) findViewById(R.id.left_button);
		leftButton.setOnClickListener(new SettingsClickListener(this));
		footerLayout = (LinearLayout) findViewById(R.id.Footer_layout);
		footerLayout.setOnClickListener(new NewAlertClickListener(this));
		// The cursor stays open for as long as the adapter uses it and is closed only in
		// onDestroy.
		alarmCursor = getContentResolver().query(AlarmColumns.CONTENT_URI,
				AlarmColumns.DEFAULT_PROJECTION, null, null,
				"_id ASC");
		alarmList = (ListView) findViewById(R.id.alert_list);
		alarmList.setDividerHeight(0);
		adapter = new AlertCursorAdapter(this, this, alarmCursor);
		alarmList.setAdapter(adapter);
		// Lets focusable widgets inside rows, such as the checkbox, take focus and clicks.
		alarmList.setItemsCanFocus(true);
		alarmList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		showAds();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed after super.onDestroy, once the list no longer needs it.
		alarmCursor.close();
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
