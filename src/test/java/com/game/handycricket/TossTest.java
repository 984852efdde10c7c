/*
 * Picks a hand on the toss screen with a scripted droid hand and checks the toast naming that
 * hand, the result dialog's title and the RESULT pref each button writes. The droid's draw 0 is
 * scissor, 1 rock and 2 paper, and imageView1 to imageView3 are scissor, rock and paper. RESULT
 * "true" means the user bats next and "false" that the droid bats.
 */
package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.game.cricket.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class TossTest extends Screens {

	/**
	 * Each call starts a fresh Toss, so dialog() then reads the dialog of the newest screen.
	 */
	private Toss pick(int view, int droid) throws Exception {
		Toss toss = start("com.game.handycricket.Toss");
		toss.random = draws(droid);
		click(toss, view);
		return toss;
	}

	@Test
	public void winSavesTheBatOrBallChoice() throws Exception {
		// rock beats the droid's scissor (0)
		Toss toss = pick(R.id.imageView2, 0);
		assertEquals("Scissor", ShadowToast.getTextOfLatestToast());
		assertEquals("Sam wins!", title(dialog()));
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		// After a win the negative button saves "false" and finishes the screen; the positive one
		// saves "true".
		assertEquals("false", prefs().getString("RESULT", null));
		assertTrue(toss.isFinishing());
		// paper beats the droid's rock (1)
		pick(R.id.imageView3, 1);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("true", prefs().getString("RESULT", null));
	}

	@Test
	public void lossLetsTheDroidBowlSoTheUserBats() throws Exception {
		// the droid's rock (1) beats scissor
		Toss toss = pick(R.id.imageView1, 1);
		assertEquals("Sam loses!", title(dialog()));
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		// After a loss the positive button saves "true", so the user bats.
		assertEquals("true", prefs().getString("RESULT", null));
		assertTrue(toss.isFinishing());
	}

	@Test
	public void tieSaysSoAndWaitsForAnotherPick() throws Exception {
		Toss toss = pick(R.id.imageView3, 2);
		assertEquals("Tie of PAPER and Sam", text(toss, R.id.textViewtoss));
		// A tie raises no dialog, saves nothing and keeps the screen open for another pick.
		assertNull(dialog());
		assertNull(prefs().getString("RESULT", null));
		assertFalse(toss.isFinishing());
	}

	@Test
	public void optionsMenuHoldsSettings() throws Exception {
		// The same Settings item must appear in the options menu of Toss, Tour and Ball.
		for (String screen : new String[] { "Toss", "Tour", "Ball" }) {
			android.app.Activity activity = start("com.game.handycricket." + screen);
			android.view.Menu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		}
	}
}
