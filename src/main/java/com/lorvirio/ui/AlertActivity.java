/*
 * Runs the ringing-alarm screen. onCreate loads the alarm row named by the alarm_id extra, starts
 * vibration and sound through alarmRinger, forces the alarm stream volume, cancels any pending
 * snooze and this alarm, then schedules the next one. The static dismiss and snooze helpers are
 * the two exits: each acts only while state is 0, moves it to 2 or 1, releases the ringer and
 * keyguard lock, and finishes the activity. dismissed and repeating are then combined in
 * disableAlarmIfDismissed to decide whether a one-off alarm is switched off. The math and shake
 * dialogs keep their working state in fields here, so listener objects handed this activity can
 * read and reset it.
 */
package com.lorvirio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norsadex.resources.Alarm;
import com.norsadex.resources.AlarmColumns;
import com.selrilio.znnz.broadcastreceiver.R;
import com.selrilio.alarm.ring.AlarmPlayer;
import com.selrilio.alarm.ring.AlarmPlayer2;
import com.selrilio.alarm.ring.AlarmScheduler;
import com.selrilio.alarm.ring.AlarmUtils;

import java.util.Calendar;
import java.util.Random;

public class AlertActivity extends Activity {
    private String logTag = "dialog";
    /**
     * Snooze lengths in minutes; alarm.snoozeIndex and the index passed to snooze must be 0..4.
     */
    int[] snoozeMinutes = new int[] { 5, 10, 15, 20, 30 };
    public static String tag = "AlertDialogActivity";
    String defaultTime = "起床闹钟";
    private KeyguardManager.KeyguardLock keyguardLock;
    AlarmPlayer2 alarmRinger;

    Alarm alarm;

    String sampleTime = "12:05";

    Button dismissButton;
    Button snoozeButton;
    // 算术题题目
    TextView title;

    /**
     * Set by dismiss and snooze, and read only by disableAlarmIfDismissed together with repeating.
     */
    Boolean dismissed = false;
    /**
     * Starts as true, so if loadAlarm finds no row the alarm counts as repeating and
     * disableAlarmIfDismissed leaves it enabled.
     */
    Boolean repeating = true;

    /**
     * 0 while ringing, 1 after a snooze was saved, 2 after a dismissal or a refused snooze.
     * dismiss and snooze do their work only from 0, so a second tap just finishes the activity.
     * onNewIntent sets it back to 0.
     */
    int state = 0;

    public final SensorEventListener shakeListener = new ShakeListener(this);

    AlertHandler handler = new AlertHandler(this);
    private KeyguardManager keyguardManager;
    private AudioManager audioManager;
    /**
     * Alarm-stream level captured in onCreate before applyAlarmVolume overwrites it. onPause
     * writes it back.
     */
    private int savedVolume;

    /**
     * Gates onKeyDown: while false, every key-down is reported as unhandled. Set by enableDismiss
     * and reset in onCreate.
     */
    boolean dismissEnabled = false;

    /**
     * The ringer is stopped even when state is no longer 0, so a repeated dismiss still silences
     * it. On the first call a repeating alarm shows the time left until its next occurrence in the
     * next-reminder wording, and a one-off alarm shows a no-more-reminders toast and is then
     * disabled. finish runs in every case.
     */
    static void dismiss(AlertActivity activity) {
        activity.alarmRinger.stop();
        if (activity.state == 0) {
            activity.state = 2;
            activity.alarmRinger.release();
            activity.releaseKeyguard();
            if (activity.repeating) {
                activity.showToast(AlarmUtils.describeRemaining(activity.alarm.hour, activity.alarm.minutes,
                        activity.alarm.repeatDays, true));
            } else {
                activity.showToast("不再提醒");
            }
            activity.dismissed = true;
            activity.disableAlarmIfDismissed();
        }
        activity.finish();
    }

    static void snooze(AlertActivity activity, int index) {
        if (activity.state == 0) {
            // Example: index 1 gives 10 * 60 * 1000 = 600000 ms after now. The 1000L literal makes
            // the sum a long.
            long snoozeTime = activity.snoozeMinutes[index] * 60 * 1000L + System.currentTimeMillis();
            // 小睡时间内没有其他闹钟时才设定小睡
            if (AlarmScheduler.findNextAlarm(activity).alarmTime >= snoozeTime) {
                // Because the test is >=, an alarm due exactly at snoozeTime still allows the
                // snooze. dismissed stays false here, so a one-off alarm is not disabled while it
                // waits for the snooze.
                AlarmScheduler.saveSnooze(activity, activity.alarm.alarmId, snoozeTime);
                AlarmScheduler.scheduleNext(activity);
                activity.state = 1;
                activity.showToast(activity.snoozeMinutes[index] + "分钟后再响");
                activity.dismissed = false;
            } else {
                // When another alarm comes sooner, the snooze is dropped and treated as a
                // dismissal. dismissed is set to true so a one-off alarm is disabled below.
                activity.state = 2;
                activity.showToast(activity.snoozeMinutes[index] + "分钟内有另一个提醒");
                activity.dismissed = true;
            }
            activity.alarmRinger.release();
            activity.releaseKeyguard();
            activity.disableAlarmIfDismissed();
        }
        activity.finish();
    }

    /**
     * Sets the alarm stream to alarm.volume with no UI flags; onPause restores the volume saved in
     * onCreate.
     */
    private void applyAlarmVolume() {
        // Force the alarm volume.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, alarm.volume, 0);
    }

    final void showToast(String text) {
        Toast toast = Toast.makeText(AlertActivity.this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Only sets the flag read by onKeyDown. Nothing clears it except onCreate.
     */
    static void enableDismiss(AlertActivity activity) {
        activity.dismissEnabled = true;
    }

    /**
     * Each call builds a new dialog and replaces mathDialog, title and answerInput.
     * generateMathQuestion also overwrites mathAnswer, so the stored answer always matches the
     * question just shown. The confirm button gets an AlertAnswerListener and the other button an
     * AlertRefreshListener, both given this activity.
     */
    static void showMathDialog(AlertActivity activity) {
        activity.mathDialog = new Dialog(activity, R.style.alert_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.inptu_result, null);
        activity.title = (TextView) view.findViewById(R.id.input_note_text);
        activity.answerInput = (EditText) view.findViewById(R.id.input_edit);
        Button okButton = (Button) view.findViewById(R.id.alert_confirm);
        Button cancelButton = (Button) view.findViewById(R.id.alert_change);
        activity.title.setText(activity.generateMathQuestion());
        okButton.setOnClickListener(new AlertAnswerListener(activity));
        cancelButton.setOnClickListener(new AlertRefreshListener(activity));
        activity.mathDialog.setContentView(view);
        activity.mathDialog.show();
    }

    /**
     * Loads an alarm from the database.
     */
    private void loadAlarm() {
        alarm = new Alarm();
        // Becomes -1 when the extra is absent, and the query then looks up id -1.
        alarm.alarmId = this.getIntent().getIntExtra("alarm_id", -1);
        Cursor cursor = AlertActivity.this.getContentResolver().query(
                ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, alarm.alarmId), AlarmColumns.DEFAULT_PROJECTION, null, null, "_id ASC");
        // Columns are read by position, so the indexes must follow
        // AlarmColumns.DEFAULT_PROJECTION. If no row is found the Alarm keeps its defaults and
        // repeating its previous value.
        if (cursor != null && cursor.moveToFirst()) {
            alarm.hour = cursor.getInt(2);
            alarm.minutes = cursor.getInt(3);
            alarm.ringtone = cursor.getString(4);
            alarm.vibrate = cursor.getInt(5) > 0;
            alarm.message = cursor.getString(7);
            alarm.repeatDays = cursor.getString(6);

            alarm.mode = cursor.getInt(9);
            alarm.music = cursor.getInt(10) > 0;

            alarm.volume = cursor.getInt(11);
            alarm.snoozeIndex = cursor.getInt(12);
            repeating = AlarmUtils.isRepeating(alarm.repeatDays);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        // Vibration is set whether or not a row was found. Sound plays only when music is set,
        // using the ringtone string from the row.
        alarmRinger.setVibrate(alarm.vibrate);
        if (alarm.music) {
            alarmRinger.playSound(alarm.ringtone, 0);
        }

        // The screen shows the current clock time, not the alarm's set time. For example, 7:05
        // shows "07:05" with the morning label and 13:40 shows "13:40" with the afternoon label.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String time = AlarmUtils.formatTime(hour, minute);
        TextView title = (TextView) findViewById(R.id.alarm_time);
        title.setText(time);
        TextView timeOfDay = (TextView) findViewById(R.id.time_of_day);
        if (hour < 12) {
            timeOfDay.setText("上午");
        } else {
            timeOfDay.setText("下午");
        }
    }

    /**
     * The null check means repeated calls from onResume and onNewIntent create at most one lock.
     * releaseKeyguard clears the field, so the next call makes a new lock.
     */
    private void disableKeyguard() {
        if (keyguardLock == null) {
            keyguardLock = keyguardManager.newKeyguardLock(tag);
            keyguardLock.disableKeyguard();
        }
    }

    final void releaseKeyguard() {
        AlarmPlayer.release();
        // Release the lock.
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
    }

    int mathAnswer;
    Dialog mathDialog;
    EditText answerInput;

    /**
     * mode 1 gives addition or subtraction, any other value a multiplication.
     */
    final String generateMathQuestion() {
        Random r = new Random();
        String question = null;
        if (alarm.mode == 1) {
            // 自然数加减算术
            if (r.nextInt(2) == 0) {
                // Addition: both operands are 1..99, so the answer is 2..198.
                int x = r.nextInt(99) + 1;
                int y = r.nextInt(99) + 1;
                mathAnswer = x + y;
                question = x + "+" + y + "=";
            } else {
                // Subtraction: x is 51..99 and y is 1..50, so the answer is 1..98 and never
                // negative.
                int x = 51 + r.nextInt(49);
                int y = 1 + r.nextInt(50);
                mathAnswer = x - y;
                question = x + "-" + y + "=";
            }
        } else {
            // 两位数乘法
            int x = 11 + r.nextInt(10);
            int y = 11 + r.nextInt(10);
            // Both factors lie in 11..20, so mathAnswer is 121..400. For example, 13*17 stores
            // 221.
            mathAnswer = x * y;
            question = x + "*" + y + "=";
        }

        return question;
    }


    final void disableAlarmIfDismissed() {
        // If the alarm does not repeat, disable it here.
        if (dismissed && !repeating) {
            AlarmScheduler.setAlarmEnabled(getApplicationContext(), alarm.alarmId, false);
        }
    }

    // Dialog for shaking.//////////////////////////////////////////
    int shakeCount;

    Dialog shakeDialog;
    TextView shakeCountView;
    long lastShakeTime;
    long shakeStartTime;

    /**
     * Does nothing until showShakeDialog has inflated the counter view.
     */
    final void updateShakeCount() {
        if (shakeCountView != null) {
            shakeCountView.setText(Html.fromHtml("已经摇了 <font color=\"#FF0000\">" + shakeCount + "</font> 次"));
        }
    }

    final void showShakeDialog() {
        // The accelerometer listener is registered only for mode 2, but the dialog is shown
        // for any value.
        if (alarm.mode == 2) {
            shakeCount = 0;
            SensorManager sensorMgr = (SensorManager) this.getSystemService(SENSOR_SERVICE);
            if (sensorMgr != null) {
                sensorMgr.registerListener(shakeListener, sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
            }
        }
        shakeDialog = new Dialog(this, R.style.alert_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.alertdialogshake, null);
        shakeCountView = (TextView) view.findViewById(R.id.shakTime);
        updateShakeCount();
        shakeDialog.setContentView(view);
        shakeDialog.show();
    }

    final void unregisterShakeListener() {
        // Mirrors the mode 2 condition used when registering.
        if (alarm.mode == 2) {
            SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(shakeListener);
            }
        }
    }

    // Logic to handle detecting the shake.//////////////////////////////////////////
    long lastAccelTime;
    long shakeWindowStart;
    float lastX;
    float lastY;
    float lastZ;
    float delta;
    float speed;

    /**
     * Zeroes the timing and last-reading fields but leaves shakeCount as it is.
     */
    public final void resetShakeState() {
        shakeStartTime = 0;
        lastShakeTime = 0;
        lastAccelTime = 0;
        shakeWindowStart = 0;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
        delta = 0;
        speed = 0;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the D-pad keys and the end-call key reach normal dispatch; every other key is consumed
        // here and has no effect on the alert.
        switch (event.getKeyCode()) {
        // 中间
        case KeyEvent.KEYCODE_DPAD_CENTER:
        // 左
        case KeyEvent.KEYCODE_DPAD_LEFT:
        // 右
        case KeyEvent.KEYCODE_DPAD_RIGHT:
        // 上
        case KeyEvent.KEYCODE_DPAD_UP:
        // 下
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_ENDCALL: // 挂断键
            return super.dispatchKeyEvent(event);
        }
        // 其他按键一律拦截
        return true;
    }

    /**
     * Called when the configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert);

        // Any other player is stopped before this alarm's ringer is created.
        AlarmPlayer.stopAll(AlertActivity.this);

        dismissEnabled = false;

        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Read before applyAlarmVolume runs, so onPause restores the user's level rather than the
        // alarm level.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);

        // The ringer must exist before loadAlarm, which sets vibration on it and may start sound.
        alarmRinger = new AlarmPlayer2(getApplicationContext());
        alarmRinger.setCallback(new AlertDismissListener(this));

        Log.e(logTag, "create");
        // Load the alarm from the database.
        loadAlarm();
        applyAlarmVolume();

        // The button setup reads snoozeIndex and mode, which loadAlarm fills in, so it must come
        // after loadAlarm.
        dismissButton = (Button) findViewById(R.id.alarm_dismiss);
        dismissButton.setOnClickListener(new AlertActionListener(this));

        snoozeButton = (Button) findViewById(R.id.alarm_snooze);
        // snoozeIndex selects the snooze length and must be 0..4.
        snoozeButton.setText("再睡" + snoozeMinutes[alarm.snoozeIndex] + "分钟");
        snoozeButton.setOnClickListener(new AlertStopListener(this));
        // Any mode other than 0 hides the snooze button.
        if (alarm.mode != 0)
            snoozeButton.setVisibility(View.GONE);

        // The pending snooze and this alarm's own schedule are cleared before scheduleNext picks
        // the next alarm.
        AlarmScheduler.cancelSnooze(AlertActivity.this);
        AlarmScheduler.cancelAlarm(AlertActivity.this, alarm.alarmId);
        // Register the next alarm.
        AlarmScheduler.scheduleNext(AlertActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key unhandled. Default handling runs only after enableDismiss
        // has been called.
        if (!dismissEnabled) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when the activity receives a new intent. The one-off check below uses repeating and
        // alarm.alarmId from the alarm loaded earlier, because loadAlarm for the new intent runs
        // last.
        super.onNewIntent(intent);
        // Restart the sequence.
        state = 0;
        disableKeyguard();
        AlarmScheduler.scheduleNext(AlertActivity.this);

        setIntent(intent);
        if (!repeating) {
            AlarmScheduler.setAlarmEnabled(getApplicationContext(), alarm.alarmId, false);
        }
        Log.e(logTag, "newIntent");
        loadAlarm();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Together with onResume reapplying the alarm level, this keeps the forced volume in place
        // only while the activity is in front.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, savedVolume, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyAlarmVolume();
        disableKeyguard();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
