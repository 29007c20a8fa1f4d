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
	public final boolean onError(MediaPlayer paramMediaPlayer, int paramInt1,
			int paramInt2) {
		// Returning true keeps the completion callback from being called. The five-minute timeout
		// stays pending.
		Log.e(tag, "error");
		paramMediaPlayer.stop();
		paramMediaPlayer.release();
		player.snoozePlayer = null;
		return true;
	}

}
