/*
 * Plays four bundled sound clips through static MediaPlayer fields, one per clip, shared by every
 * caller in the process. Each play method creates its player only when the field is null and
 * starts it from an OnPreparedListener callback. Each stop method stops the player and clears the
 * field, so the next play call builds a new one. The horn, cheer and boo callbacks clear their own
 * field right after starting, so the ipl player is the only one kept until its stop method runs.
 */
package com.game.handycricket;

import android.app.Activity;
import android.media.MediaPlayer;

import com.game.cricket.R;

public class AudioHelper {
		
	private static MediaPlayer media = null;
	private static MediaPlayer horn = null;
	private static MediaPlayer cheer = null;
	private static MediaPlayer boo = null;

	
	
	/**
	 * Reuses the held player when there is one, so a second call only replaces its listener.
	 */
	public static void playmedia(final Activity activity) {
		if (media == null)
		{
			media = MediaPlayer.create(activity, R.raw.ipl);
		}
		media.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		
		        @Override
		            public void onPrepared(MediaPlayer mp) {
		        	// The null check skips playback if stopmedia cleared the field before the
		        	// callback ran.
		        	if (media != null)
		        	{
		        		media.setVolume(50, 50);
		        		media.start();
		        		media.setLooping(false);
		        	}
		        }
		        });
	}

	/**
	 * This is the only stop method that also releases its player, and the field is cleared so a
	 * later playmedia call never reuses it.
	 */
	public static void stopmedia()
	{
		if (media != null)
		{
		   media.stop();
		   media.release();
		   media = null;
		}

	}
	public static void playhorn(final Activity activity) {
		if (horn == null)
		{
			horn = MediaPlayer.create(activity, R.raw.iplhorn);
		}
		horn.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		
		        @Override
		            public void onPrepared(MediaPlayer mp) {
		        	if (horn != null)
		        	{
		        		horn.start();
		        		horn.setLooping(false);
		        		horn = null;
		        	}
		        }
		        });
	}

	public static void stophorn()
	{
		if (horn != null)
		{
		   horn.stop();
		   horn = null;
		}

	}
	
	public static void playcheer(final Activity activity) {
		if (cheer == null)
		{
			cheer = MediaPlayer.create(activity, R.raw.cheer);
		}
		cheer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		
		        @Override
		            public void onPrepared(MediaPlayer mp) {
		        	if (cheer != null)
		        	{
		        		cheer.start();
		        		cheer.setLooping(false);
		        		cheer = null;
		        	}
		        }
		        });
	}

	public static void stopcheer()
	{
		if (cheer != null)
		{
		   cheer.stop();
		   cheer = null;
		}

	}

	
	
	
	public static void playboo(final Activity activity) {
		if (boo == null)
		{
			boo = MediaPlayer.create(activity, R.raw.boo);
		}
		boo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		
		        @Override
		            public void onPrepared(MediaPlayer mp) {
		        	if (boo != null)
		        	{
		        		boo.start();
		        		boo.setLooping(false);
		        		boo = null;
		        	}
		        }
		        });
	}

	public static void stopboo()
	{
		if (boo != null)
		{
		   boo.stop();
		   boo = null;
		}

	}

}
