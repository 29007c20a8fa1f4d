/*
 * Drives the ringing screen from alarm to dismissal under Robolectric. ring() saves alarm 2
 * through AlarmScheduler, fires the PendingIntent the shadow AlarmManager holds, and builds
 * AlertActivity from the intent the receiver started. A create listener records every MediaPlayer
 * the app makes, so player() can inspect the newest one. Each test then snoozes, dismisses,
 * answers the arithmetic dialog or feeds accelerometer events. It checks player state, vibration,
 * the GirlSnooze preferences, toasts, the alarm row and the next scheduled alarm. assertDismissed
 * holds the checks that every way of ending the alert shares.
 */
package com.lorvirio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrilio.alarm.ring.AlarmScheduler;
import com.selrilio.znnz.broadcastreceiver.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

public class AlertActivityTest extends AppTestBase {
	/**
	 * Filled in creation order by the listener set in watchPlayers, so the last entry belongs to
	 * the most recent ring.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	/**
	 * Set by ring() and read by assertDismissed, which needs the alarm's hour and minute to work
	 * out tomorrow's trigger time.
	 */
	private Calendar alarmAt;

	@Before
	public void watchPlayers() {
		// Registered before each test, ahead of ring(); if it were not registered, player() would
		// index an empty list and throw.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/**
	 * Saves alarm 2 as a daily alarm of the given mode, due a minute ago so that it next rings
	 * tomorrow, with volume 3 and snooze index 1; then fires the alarm that saving scheduled, as
	 * the system does, and starts the activity the receiver asked for.
	 */
	AlertActivity ring(int mode) throws Exception {
		alarmAt = Calendar.getInstance();
		// One minute in the past, so today's occurrence is already over: at 08:15 the alarm is
		// saved for 08:14, and its next ring is 08:14 tomorrow.
		alarmAt.add(Calendar.MINUTE, -1);
		// The repeat string 1234567 covers all seven days, matching the seven Calendar weekdays
		// that assertDismissed passes to nextWeekly.
		AlarmScheduler.updateAlarm(app, 2, alarmAt.get(Calendar.HOUR_OF_DAY), alarmAt.get(Calendar.MINUTE),
				"", true, "1234567", "", mode, true, 3, 1);
		// getNextScheduledAlarm removes the alarm from the shadow's queue, so later peeks see only
		// alarms scheduled after this point; send() delivers the broadcast as at trigger time.
		alarms().getNextScheduledAlarm().operation.send();
		// The receiver runs on the main looper, so its startActivity is recorded only after
		// idling.
		idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AlertActivity.class.getName(), started.getComponent().getClassName());
		// setup() takes the activity through create, start and resume; the idle that follows runs
		// whatever it posted while doing so.
		AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, started).setup().get();
		idle();
		return alert;
	}

	MediaPlayer player() {
		// Throws if no MediaPlayer has been created yet.
		return players.get(players.size() - 1);
	}

	boolean vibrating() {
		return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	SharedPreferences snooze() {
		// Mode 0 is Context.MODE_PRIVATE.
		return app.getSharedPreferences("GirlSnooze", 0);
	}

	/** Checks that the alert was dismissed: silent, closed, and the alarm on for tomorrow. */
	void assertDismissed(AlertActivity alert) {
		// END is the state a shadow player reaches after release(), so a player that was only
		// stopped would fail this check.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
		assertFalse(vibrating());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下次提醒定于从现在起"));
		assertTrue(alert.isFinishing());
		// Because today's time has passed and every weekday is allowed, nextWeekly returns
		// tomorrow at the alarm's hour and minute.
		long tomorrow = nextWeekly(alarmAt.get(Calendar.HOUR_OF_DAY), alarmAt.get(Calendar.MINUTE),
				1, 2, 3, 4, 5, 6, 7);
		// Joining enabled and alarmtime into one string lets a single assertion report both;
		// alarmtime is compared as epoch milliseconds.
		assertEquals("1 " + tomorrow, column(2, "enabled") + " " + column(2, "alarmtime"));
		// peek leaves the alarm queued, so this reads the time the dismissal re-armed.
		assertEquals(tomorrow, alarms().peekNextScheduledAlarm().triggerAtTime);
	}

	void click(View parent, int id) {
		parent.findViewById(id).performClick();
		// Runs the work the click posted before any assertion looks at its effects.
		idle();
	}

	@Test
	public void plainAlarmRingsAndIsDismissed() throws Exception {
		AlertActivity alert = ring(0);

		assertTrue(player().isPlaying() && player().isLooping());
		assertTrue(vibrating());
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		ShadowAudioManager.AudioFocusRequest focus = shadowOf(audio).getLastAudioFocusRequest();
		// The focus request comes from AlarmPlayer.stopAll, which asks for transient focus on the
		// alarm stream.
		assertEquals(AudioManager.STREAM_ALARM, focus.streamType);
		assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, focus.durationHint);
		// 3 is the volume passed to updateAlarm in ring().
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		Calendar now = Calendar.getInstance();
		// The screen shows the current clock time as HH:mm, not the alarm time saved a minute
		// earlier.
		assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
				AppLauncher.text(alert.getWindow().getDecorView(), R.id.alarm_time));
		// Hours 0 to 11 give 上午 and 12 onward give 下午, so 12:30 shows 下午.
		assertEquals(now.get(Calendar.HOUR_OF_DAY) < 12 ? "上午" : "下午",
				AppLauncher.text(alert.getWindow().getDecorView(), R.id.time_of_day));
		// With snooze index 1, the label offers the same ten minutes that the snooze test
		// measures.
		assertEquals("再睡10分钟", ((Button) alert.findViewById(R.id.alarm_snooze)).getText().toString());

		click(alert.getWindow().getDecorView(), R.id.alarm_dismiss);
		assertDismissed(alert);
	}

	@Test
	public void snoozeRingsAgainInTenMinutesAndTheListCountsDown() throws Exception {
		AlertActivity alert = ring(0);
		// Taken before the click so that the lower bound below can only be conservative.
		long before = System.currentTimeMillis();
		click(alert.getWindow().getDecorView(), R.id.alarm_snooze);

		// snooze_id holds the id of the snoozed alarm, 2.
		assertEquals(2, snooze().getInt("snooze_id", -1));
		long at = snooze().getLong("snooze_time", 0);
		// 600000 ms is ten minutes; the 5000 ms of slack covers the time between reading before
		// and the moment the app reads the clock.
		assertTrue(at - before >= 600000 && at - before < 605000);
		// The scheduled trigger equals the stored snooze_time.
		assertEquals(at, alarms().peekNextScheduledAlarm().triggerAtTime);
		assertEquals("10分钟后再响", ShadowToast.getTextOfLatestToast());
		assertTrue(alert.isFinishing());
		// Snoozing releases the player, just as dismissing does.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
		// a row bound after this one, and a zone half an hour off whole hours
		AlarmScheduler.insertDefault(app.getContentResolver());
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			// Row 1 is the snoozed alarm 2. Its label must show the time remaining, from 09
			// minutes and some seconds up to exactly 10 minutes 00 seconds, so a half-hour zone
			// offset must not leak into the countdown.
			assertTrue(AppLauncher.rows(AppLauncher.start()).get(1).matches("\\d\\d:\\d\\d .午 每日 (09分\\d\\d|10分00)秒 开"));
		} finally {
			// Restored in finally so that the changed default zone cannot reach later tests in the
			// same JVM.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void noSnoozeWithAnotherAlarmWithinItsMinutes() throws Exception {
		AlertActivity alert = ring(0);
		Calendar soon = Calendar.getInstance();
		soon.add(Calendar.MINUTE, 5);
		// Alarm 1 is due in five minutes, which falls inside the ten-minute snooze window.
		AlarmScheduler.updateAlarm(app, 1, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE), "", true,
				"1234567", "", 0, true, 2, 1);
		click(alert.getWindow().getDecorView(), R.id.alarm_snooze);

		assertEquals("10分钟内有另一个提醒", ShadowToast.getTextOfLatestToast());
		// -1 is the getInt default, so it shows that no snooze_id was written.
		assertEquals(-1, snooze().getInt("snooze_id", -1));
		// The alert still closes even though no snooze was set.
		assertTrue(alert.isFinishing());
	}

	/** The answer to the question shown, "x+y=", "x-y=" or "x*y=". */
	static int answer(TextView question, String operators) {
		// The operators go inside a character class, so "+-" accepts + or -; a - at the end of the
		// class is literal.
		Matcher m = Pattern.compile("(\\d+)([" + operators + "])(\\d+)=").matcher(question.getText());
		// The question text serves as the failure message, so a mismatch shows what was asked.
		assertTrue(question.getText().toString(), m.matches());
		int x = Integer.parseInt(m.group(1)), y = Integer.parseInt(m.group(3));
		// Any operator other than + or - is taken as multiplication: "12*15=" gives 180.
		return m.group(2).equals("+") ? x + y : m.group(2).equals("-") ? x - y : x * y;
	}

	@Test
	public void additionModeWantsTheRightAnswer() throws Exception {
		AlertActivity alert = ring(1);
		// In mode 1, snooze is hidden, so dismissal has to go through the question.
		assertEquals(View.GONE, alert.findViewById(R.id.alarm_snooze).getVisibility());
		click(alert.getWindow().getDecorView(), R.id.alarm_dismiss);
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		TextView question = dialog.findViewById(R.id.input_note_text);
		EditText input = dialog.findViewById(R.id.input_edit);

		// The next four clicks try an empty field, an answer one too high, a lone "-" and a new
		// question; none of them may end the alert.
		click(dialog, R.id.alert_confirm);
		input.setText(String.valueOf(answer(question, "+-") + 1));
		click(dialog, R.id.alert_confirm);
		input.setText("-");
		click(dialog, R.id.alert_confirm);
		click(dialog, R.id.alert_change);
		assertFalse(alert.isFinishing());
		assertTrue(player().isPlaying());

		// The question is read again because alert_change may have replaced it.
		input.setText(String.valueOf(answer(question, "+-")));
		click(dialog, R.id.alert_confirm);
		assertDismissed(alert);
	}

	@Test
	public void multiplicationModeAsksTwoDigitProducts() throws Exception {
		AlertActivity alert = ring(3);
		click(alert.getWindow().getDecorView(), R.id.alarm_dismiss);
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		TextView question = dialog.findViewById(R.id.input_note_text);
		// Both factors lie between 10 and 20, so every product falls between 100 and 400.
		assertTrue(question.getText().toString().matches("(1\\d|20)\\*(1\\d|20)="));

		((EditText) dialog.findViewById(R.id.input_edit)).setText(String.valueOf(answer(question, "*")));
		click(dialog, R.id.alert_confirm);
		assertDismissed(alert);
	}

	/** The device reports an accelerometer reading, after a pause of over 200 ms if asked. */
	void reading(Sensor accelerometer, boolean pause, float x) throws InterruptedException {
		if (pause)
			Thread.sleep(210);
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 1, 1 }).build());
		idle();
	}

	@Test
	public void shakeModeWantsFifteenShakes() throws Exception {
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor must exist before ring(2), so the alert finds it when it registers its
		// listener.
		shadowOf(sensors).addSensor(accelerometer);
		AlertActivity alert = ring(2);
		click(alert.getWindow().getDecorView(), R.id.alarm_dismiss);
		TextView count = ShadowDialog.getLatestDialog().findViewById(R.id.shakTime);
		assertEquals("已经摇了 0 次", count.getText().toString());

		reading(accelerometer, false, 1); // opens the window
		reading(accelerometer, false, 61); // under 200 ms later: not read
		reading(accelerometer, true, 31); // a change of 30: no shake
		assertEquals("已经摇了 0 次", count.getText().toString());
		reading(accelerometer, true, 91); // a change of 60: the first shake
		// Each round sends 1, then 61 after a pause, a change of 60 like the first shake. Before
		// round 15 the count must be 14 with the player still ringing, so the fifteenth shake is
		// the one that ends the alert.
		for (int shake = 2; shake <= 15; shake++) {
			if (shake == 15)
				assertEquals("已经摇了 14 次 true", count.getText() + " " + player().isPlaying());
			reading(accelerometer, false, 1);
			reading(accelerometer, true, 61);
		}
		// After the last shake, the listener is unregistered from the sensor manager.
		assertFalse(shadowOf(sensors).hasListener(alert.shakeListener));
		assertDismissed(alert);
	}

	@Test
	public void untouchedRingingSnoozesAfterFiveMinutes() throws Exception {
		AlertActivity alert = ring(0);
		// Running the main looper's clock forward five minutes fires the delayed task that snoozes
		// an alert no one has touched.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

		assertEquals("10分钟后再响", ShadowToast.getTextOfLatestToast());
		assertEquals(2, snooze().getInt("snooze_id", -1));
		assertTrue(alert.isFinishing());
	}

	@Test
	public void broadcastOverHalfAnHourLateIsDropped() {
		// alarm_time is 31 minutes in the past; the L keeps the product in long arithmetic.
		app.sendBroadcast(new Intent("com.selrilio.znnz.broadcastreceiver.ALARM_ALERT")
				.putExtra("alarm_id", 2).putExtra("alarm_time", System.currentTimeMillis() - 31 * 60 * 1000L));
		idle();
		// null means the receiver started no activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
