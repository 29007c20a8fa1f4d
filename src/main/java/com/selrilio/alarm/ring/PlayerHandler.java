/*
 * Runs the player's message loop, so MediaPlayer setup happens on the handler's thread. Message
 * 1000 is the timeout, passed on to the callback if one is set. Message 1001 builds a one-shot
 * ring player when arg1 > 0, or a looping player with a five-minute timeout when arg1 is 0.
 */
package com.selrilio.alarm.ring;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

final class PlayerHandler extends Handler{
	
	final AlarmPlayer2 player;
	
	PlayerHandler(AlarmPlayer2 player){
		this.player = player;
	}
	
	  public final void handleMessage(Message msg)
	  {
	    switch (msg.what)
	    {
	    default: 
	      return;
	    case 1000: 
	      if (this.player.callback != null) {
	    	  this.player.callback.onTimeout();
	      }
	      return;
	    // Case 1001 leaves the switch and continues into the code below.
	    case 1001:
	    }
	    if (msg.arg1 > 0)
	    {
	    	// Any earlier one-shot player is released before a new one replaces it.
	    	this.player.stopRing();
	    	this.player.ringPlayer = new MediaPlayer();
	    	this.player.ringPlayer.setOnErrorListener(new RingErrorListener(player));
	    	this.player.ringPlayer.setOnCompletionListener(new RingCompletionListener(player));
	      try
	      {
	    	  this.player.setRingSource(this.player.ringPlayer);
	        this.player.startPlayback(this.player.ringPlayer, false);
	      }
	      catch (Exception e)
	      {
	    	  // If setup fails, the player is released, the reference is cleared and nothing plays.
	    	  this.player.ringPlayer.release();
	    	  this.player.ringPlayer = null;
	      }
	    }
	    else
	    {
	      // A looping player still playing is released first; this also cancels vibration and an
	      // earlier timeout.
	      if (this.player.snoozing) {
	    	  this.player.stop();
	      }
	      this.player.snoozePlayer = new MediaPlayer();
	      this.player.snoozePlayer. setOnErrorListener(new SnoozeErrorListener(player));
	      try
	      {
	        this.player.snoozePlayer.setVolume(this.player.volume, this.player.volume);
	        // A non-empty ringUri is played as given; otherwise the raw resource in soundResId is
	        // used.
	        if (this.player.ringUri.length() > 0)
	        {
	          Uri uri = Uri.parse(this.player.ringUri);
	          this.player.snoozePlayer.setDataSource(this.player.context, uri);
	        }
	        else
	        {
	          this.player.setRingSource(this.player.snoozePlayer);
	        }
	        this.player.startPlayback(this.player.snoozePlayer, true);
	      }
	      catch (Exception e)
	      {
	    	  this.player.snoozePlayer.release();
	    	  this.player.snoozePlayer = null;
	      }
	      // 300000 ms is five minutes; the timeout is queued whether or not playback started.
	      this.player.handler.sendMessageDelayed(this.player.handler.obtainMessage(1000), 300000L);
	      return;
	    }
	  }
}
