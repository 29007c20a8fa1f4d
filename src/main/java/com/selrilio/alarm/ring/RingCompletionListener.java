/*
 * When the one-shot ring ends, releases it; if the gentle sound was the one playing, it moves on
 * to the normal sound through playSound, which loops and starts the timeout.
 */
package com.selrilio.alarm.ring;

import android.media.MediaPlayer;

import com.selrilio.znnz.broadcastreceiver.R;

final class RingCompletionListener implements MediaPlayer.OnCompletionListener {

	final AlarmPlayer2 player;
	
	RingCompletionListener(AlarmPlayer2 player){
		this.player = player;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) {
		player.stopRing();
		if (player.soundResId == R.raw.ring_default_gentle)
			player.playSound("", R.raw.ring_default_normal);
	}

}
