package com.selrilio.alarm.ring;

import android.media.MediaPlayer;

final class RingErrorListener implements MediaPlayer.OnErrorListener{

	final AlarmPlayer2 player;
	
	RingErrorListener(AlarmPlayer2 player){
		this.player = player;
	}
	
	@Override
	public final boolean onError(MediaPlayer paramMediaPlayer, int paramInt1,
			int paramInt2) {
		// Returning true marks the error handled, so no completion callback follows. The player is
		// released and its reference cleared.
		paramMediaPlayer.stop();
		paramMediaPlayer.release();
		player.ringPlayer = null;
		return true;
	}

}
