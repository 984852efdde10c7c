/*
 * Drives the Cricket activity with scripted draws: each test starts it by its intent action, swaps
 * its random field for a queue from draws, clicks the run buttons and reads score labels, dialog
 * titles and saved prefs. The first test checks that opening the screen also starts the toss
 * screen and that one ball updates the labels. The second plays three matches back to back,
 * checking who bats after the toss result, that the saved best in SCORE only rises, and which
 * result sounds play.
 */
package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;

import com.game.cricket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class CricketTest extends Screens {

	@Test
	public void opensAfterTheTossAndScoresABall() throws Exception {
		Cricket cricket = start("com.game.handycricket.Cricket");
		assertEquals(Toss.class.getName(), resolve(shadowOf(cricket).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(cricket, R.id.textView3));
		assertEquals("Droid score: 0", text(cricket, R.id.textView4));
		assertEquals("Highest runs: 0", text(cricket, R.id.textView5));
		// With draws(4) the label shows the droid bowling 5, so the shown ball is the drawn value
		// plus one; button3's 3 differs from 5 and is added as runs.
		cricket.random = draws(4);
		click(cricket, R.id.button3);
		assertEquals("Droid balled: 5", text(cricket, R.id.textView2));
		assertEquals("Sam scores: 3", text(cricket, R.id.textView3));
		exit(cricket);
		assertTrue(cricket.isFinishing());
	}

	@Test
	public void bowlingSideBatsNextABestStaysUntilBeatenAndResultsSound() throws Exception {
		List<MediaPlayer> players = new ArrayList<>();
		// Every MediaPlayer created from here on is collected so the end of the test can check
		// which sound resources are playing.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// RESULT "false" makes the droid bat first, so the first three clicks are the user's
		// bowls.
		prefs().edit().putString("RESULT", "false").commit();
		Cricket cricket = start("com.game.handycricket.Cricket");
		// the droid scores 5 and 5, then is out on 5
		cricket.random = draws(4, 4, 4, 0, 0);
		click(cricket, R.id.button1);
		click(cricket, R.id.button1);
		click(cricket, R.id.button5);
		// A wicket in the first innings raises no dialog; it only swaps sides, and the label then
		// shows the user batting.
		assertNull(dialog());
		assertEquals("Sam is Batting", text(cricket, R.id.textView1));
		click(cricket, R.id.button6);
		click(cricket, R.id.button6);
		assertEquals("Sam WINS!", title(dialog()));
		// The first win stores its 12 runs as the best, which also plays the horn checked at the
		// end.
		assertEquals("12", prefs().getString("SCORE", null));
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		// Sam scores 3 and is out on 2; the droid scores 1 and is out on 2
		cricket.random = draws(0, 1, 0, 1);
		click(cricket, R.id.button3);
		click(cricket, R.id.button2);
		click(cricket, R.id.button6);
		click(cricket, R.id.button2);
		assertEquals("Sam WINS!", title(dialog()));
		// This win of 3 is below the stored 12, so SCORE keeps 12.
		assertEquals("12", prefs().getString("SCORE", null));
		assertTrue(cricket.firstInnings);
		// After the neutral button the droid bats first, as the next scripted draws assume.
		press(dialog(), AlertDialog.BUTTON_NEUTRAL);
		// the droid scores 3 and is out on 2; Sam scores 1 and is out on it
		cricket.random = draws(2, 1, 0);
		click(cricket, R.id.button1);
		click(cricket, R.id.button2);
		click(cricket, R.id.button1);
		assertEquals("Sam LOSES!", title(dialog()));
		assertTrue(cricket.firstInnings);
		// a new best's horn, the win's cheer and the loss's boo play
		shadowOf(Looper.getMainLooper()).idle();
		Set<Integer> played = new HashSet<>();
		for (MediaPlayer player : players) {
			if (player.isPlaying()) {
				played.add(shadowOf(player).getSourceResId());
			}
		}
		// A set is compared, so the cheer from two wins counts once; a player left playing from
		// elsewhere would add an unexpected id.
		assertEquals(new HashSet<>(Arrays.asList(R.raw.iplhorn, R.raw.cheer, R.raw.boo)), played);
	}
}
