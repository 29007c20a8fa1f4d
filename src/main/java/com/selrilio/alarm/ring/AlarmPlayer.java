package com.selrilio.alarm.ring;

import android.content.Context;
import android.media.AudioManager;

/**
 * Silences other players while an alert rings: stopAll takes transient audio focus for the alarm
 * stream, and release gives it back.
 */
public final class AlarmPlayer {
	private static AudioManager audioManager;

	public static void stopAll(Context context) {
		audioManager = (AudioManager) context.getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
		audioManager.requestAudioFocus(null, AudioManager.STREAM_ALARM,
				AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}

	public static void release() {
		if (audioManager != null) {
			audioManager.abandonAudioFocus(null);
			audioManager = null;
		}
	}
}
