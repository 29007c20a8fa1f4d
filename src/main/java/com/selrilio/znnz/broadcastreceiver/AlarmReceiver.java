/*
 * Handles the alarm broadcast. Unless the time is more than 30 minutes past the alarm_time extra,
 * it stops any playing alarm, closes system dialogs and starts AlertActivity in a new task,
 * passing on the alarm id.
 */
package com.selrilio.znnz.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrilio.alarm.ring.AlarmPlayer;
import com.lorvirio.ui.AlertActivity;

/**
 * 收到广播，启动AlertActivity
 */
public class AlarmReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		long time = System.currentTimeMillis();//获取系统当前时间
        final int alarmId = intent.getIntExtra("alarm_id", 0);//获取Intent里传递的闹钟ID
        // An intent without alarm_time falls back to 0, so this check always treats it as expired.
        if(time>intent.getLongExtra("alarm_time", 0) + 30*60*1000)
            //System.currentTimeMillis()大于设定闹钟的时间+30分钟则该闹钟过期
        	return;

        AlarmPlayer.stopAll(context);
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Intent intent2= new Intent(context, AlertActivity.class);//根据类名得到Intent对象
        intent2.putExtra("alarm_id",alarmId);//将闹钟ID传递给AlertActivity
        intent2.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION );
        context.startActivity(intent2);//启动该Activity
	}

}
