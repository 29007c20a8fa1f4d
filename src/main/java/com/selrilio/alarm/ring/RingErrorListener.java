/*
 * On a ring-player error, stops and releases it and clears the reference; returning true marks the
 * error handled, so no completion callback follows.
 */
package com.selrilio.alarm.ring;

import android.media.MediaPlayer;

final class RingErrorListener implements MediaPlayer.OnErrorListener{

	final AlarmPlayer2 player;
	
	RingErrorListener(AlarmPlayer2 player){
		this.player = player;
	}
	
	@Override
	public final boolean onError(MediaPlayer mp, int what,
			int extra) {
		mp.stop();
		mp.release();
		player.ringPlayer = null;
		return true;
	}

}
