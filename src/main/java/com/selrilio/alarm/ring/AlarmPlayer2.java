/*
 * Plays alarm sounds and drives vibration, using two MediaPlayers whose setup runs on
 * PlayerHandler. playDefault asks for a one-shot ring player, and playSound asks for a looping
 * player that later raises a timeout through PlayerCallback. stop and release free the players,
 * cancel vibration and drop that pending timeout.
 */
package com.selrilio.alarm.ring;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;

import com.selrilio.znnz.broadcastreceiver.R;

import java.io.IOException;

public final class AlarmPlayer2 {
	/**
	 * Waits 500 ms and then vibrates for 500 ms; with repeat index 0 the pattern loops until
	 * cancel() is called.
	 */
	private static final long[] vibratePattern = { 500L, 500L };

	int soundResId;
	float volume;
	MediaPlayer snoozePlayer;
	MediaPlayer ringPlayer;
	Handler handler = new PlayerHandler(this);
	boolean snoozing = false;
	PlayerCallback callback;
	String ringUri = "";

	boolean vibrate;
	private Vibrator vibrator;
	Context context;

	public AlarmPlayer2(Context context) {
		this.context = context;
		this.vibrator = ((Vibrator) this.context
				.getSystemService(Context.VIBRATOR_SERVICE));
		AudioManager audioManager = (AudioManager) this.context
				.getSystemService(Context.AUDIO_SERVICE);

		this.volume = audioManager
				.getStreamVolume(AudioManager.STREAM_RING);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_RING);
		// Scales ring volume to 0..1, e.g. 5 of a maximum of 7 gives about 0.71; a muted ring
		// stream falls back to 0.5. Only the looping player applies this volume.
		if (this.volume > 0)
			this.volume /= maxVolume;
		else
			this.volume = 0.5F;
	}

	/**
	 * Points the player at the raw resource in soundResId; the descriptor can be closed right
	 * after setDataSource.
	 */
	void setRingSource(MediaPlayer mp) throws IOException {
		AssetFileDescriptor soundFile = this.context.getResources()
				.openRawResourceFd(this.soundResId);
		if (soundFile != null) {
			mp.setDataSource(soundFile.getFileDescriptor(),
					soundFile.getStartOffset(), soundFile.getLength());
			soundFile.close();
		}
	}

	void startPlayback(MediaPlayer mp, boolean looping) throws IOException {
		// snoozing is set for either player, and stop() relies on it to decide whether to release
		// snoozePlayer.
		this.snoozing = true;
		mp.setAudioStreamType(AudioManager.STREAM_ALARM);
		mp.setLooping(looping);
		mp.prepare();
		mp.start();
	}

	public final void playDefault() {
		this.ringUri = "";
		this.soundResId = R.raw.ring6;
		// arg1 = 1 selects the one-shot ring path in PlayerHandler.
		this.handler.sendMessage(this.handler.obtainMessage(1001, 1, 0, null));
	}

	public final void setCallback(PlayerCallback callback) {
		this.callback = callback;
	}

	public final void playSound(String uri, int defaultResId) {
		// The message is only queued here; the handler later reads soundResId and ringUri, which
		// are set just below. arg1 = 0 selects the looping path.
		this.handler.sendMessage(this.handler.obtainMessage(1001, 0, 0, null));
		this.soundResId = defaultResId;
		// A positive resource id wins over uri; otherwise uri is played if non-empty, else
		// ring_default.
		if (this.soundResId > 0) {
			this.ringUri = "";
		} else {
			this.ringUri = uri;
			this.soundResId = R.raw.ring_default;
		}
	}

	public final void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
		if (this.vibrate)
			this.vibrator.vibrate(vibratePattern, 0);
	}

	final void stopRing() {
		if (this.ringPlayer != null) {
			this.ringPlayer.stop();
			this.ringPlayer.release();
			this.ringPlayer = null;
		}
	}

	/**
	 * Stops and releases both players and the vibration.
	 */
	public final void release() {
		stopRing();
		stop();
	}

	public final void stop() {
		if (this.snoozing) {
			this.snoozing = false;
			if (this.snoozePlayer != null) {
				this.snoozePlayer.stop();
				this.snoozePlayer.release();
				this.snoozePlayer = null;
			}
		}
		// Vibration is cancelled only when the vibrate flag is set.
		if (this.vibrate) {
			this.vibrator.cancel();
		}
		// Dropping the pending timeout keeps onTimeout from firing after playback was stopped.
		this.handler.removeMessages(1000);
	}
}
