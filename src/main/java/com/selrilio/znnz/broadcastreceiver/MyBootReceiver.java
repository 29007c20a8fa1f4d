/*
 * Reschedules alarms for boot and any other action it receives. On boot it first cancels the
 * snooze and disables expired alarms, while other actions are only logged. scheduleNext then runs
 * for every action once a content resolver exists.
 */
package com.selrilio.znnz.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selrilio.alarm.ring.AlarmScheduler;

/**
 * 系统时间改变、系统启动完成广播接收者
 * 
 */
public class MyBootReceiver extends BroadcastReceiver {
	 String tag = "BOOT";
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		ContentResolver resolver = context.getContentResolver();
		if (null == resolver) {
			Log.e(tag, "unknow");
			return;
		} else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {// 系统启动完成
			AlarmScheduler.cancelSnooze(context);// 取消小睡闹钟
			AlarmScheduler.disableExpiredAlarms(context);// 禁用已过期的闹钟
		} else {
			Log.e(tag, "time_change");// 系统时间修改
		}
		AlarmScheduler.scheduleNext(context);// 设定下一个闹钟

	}

}
