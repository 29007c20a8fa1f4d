/*
 * On an error in the looping player, logs it, releases the player and clears the reference;
 * returning true keeps the completion callback from running, and any pending timeout stays queued.
 */
package com.selrilio.alarm.ring;

import android.media.MediaPlayer;
import android.util.Log;

final class SnoozeErrorListener implements MediaPlayer.OnErrorListener {

	final AlarmPlayer2 player;
	
	SnoozeErrorListener(AlarmPlayer2 player){
		this.player = player;
	}
	
	private static final String tag = "ring";
	
	@Override
	public final boolean onError(MediaPlayer mp, int what,
			int extra) {
		Log.e(tag, "error");
		mp.stop();
		mp.release();
		player.snoozePlayer = null;
		return true;
	}

}
