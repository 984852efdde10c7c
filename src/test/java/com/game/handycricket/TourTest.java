/*
 * Plays the Tour screen with scripted draws: a team must be chosen in a dialog that back cannot
 * dismiss, the opponent is drawn again when it equals the chosen team, and scores show as runs
 * over wickets. The tests check that a lost chase shows exactly one result dialog, that the next
 * match starts at zero, and that TSCORE only rises. RESULT "false" makes the droid bat first;
 * otherwise the user does.
 */
package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.game.cricket.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TourTest extends Screens {

	@Test
	public void teamChooserDrawsAnotherOpponentAndABallScores() throws Exception {
		Tour tour = start("com.game.handycricket.Tour");
		assertEquals(Toss.class.getName(), resolve(shadowOf(tour).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(tour, R.id.ttextView3));
		assertEquals("Highest runs: 0", text(tour, R.id.ttextView5));
		// the team must be chosen before a ball
		dialog().onBackPressed();
		assertTrue(dialog().isShowing());
		// the first draw is India again, the second South Africa
		tour.r = draws(2, 3);
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("You play as India\n opposed to team South Africa", ShadowToast.getTextOfLatestToast());
		tour.r = draws(0);
		// Draw 0 differs from the 4 clicked, so 4 runs are added with no wicket, shown as 4/0.
		click(tour, R.id.tbutton4);
		assertEquals("Shewag is Batting", text(tour, R.id.ttextView1));
		assertEquals("Sam score: 4/0", text(tour, R.id.ttextView3));
		exit(tour);
		assertTrue(tour.isFinishing());
	}

	@Test
	public void lostChaseShowsOneDialogAndTheNextMatchStartsAtZero() throws Exception {
		prefs().edit().putString("RESULT", "false").commit();
		Tour tour = start("com.game.handycricket.Tour");
		tour.r = draws(1);
		shadowOf(dialog()).clickOnItem(0);
		// the droid scores 3, then loses ten wickets; then Sam loses ten
		tour.r = draws(2);
		// The droid's draw of 2 differs from the user's 2, scoring 3 for the droid.
		click(tour, R.id.tbutton2);
		// Each draw of 0 matches button1, so every ball is a wicket: ten for the droid, then ten
		// for the user; only the last ball, ending the chase, adds a dialog.
		for (int ball = 0; ball < 20; ball++) {
			int shown = ShadowDialog.getShownDialogs().size();
			tour.r = draws(0);
			click(tour, R.id.tbutton1);
			assertEquals(ball == 19 ? shown + 1 : shown, ShadowDialog.getShownDialogs().size());
		}
		assertEquals("Sam LOSES!", title(dialog()));
		// One value is queued before the press so any draw the restart makes has one to take.
		tour.r = draws(2);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("Sam score: 0", text(tour, R.id.ttextView3));
		tour.r = draws(0);
		click(tour, R.id.tbutton2);
		// The new match starts at zero with the user batting, so one ball shows 2/0.
		assertEquals("Sam score: 2/0", text(tour, R.id.ttextView3));
	}

	@Test
	public void aLowerWinKeepsTheBestAndTheUserBatsFirstAgain() throws Exception {
		Tour tour = start("com.game.handycricket.Tour");
		tour.r = draws(1);
		shadowOf(dialog()).clickOnItem(0);
		// Sam scores 6, then both sides lose ten wickets
		tour.r = draws(0);
		click(tour, R.id.tbutton6);
		allOut(tour);
		assertEquals("Sam WINS!", title(dialog()));
		// The first win stores its 6 runs as the best.
		assertEquals("6", prefs().getString("TSCORE", null));
		// Back dismisses the result and the next match still starts with the user batting first.
		dialog().onBackPressed();
		// Sam bats first again, scores 1 and wins the same way
		tour.r = draws(1);
		click(tour, R.id.tbutton1);
		allOut(tour);
		assertEquals("Sam WINS!", title(dialog()));
		// A win of 1 is below the stored 6, so TSCORE keeps 6.
		assertEquals("6", prefs().getString("TSCORE", null));
	}

	/** Every ball of both innings is a wicket. */
	private static void allOut(Tour tour) {
		// Draw 0 with button1 makes both sides play the same number, so each of the 20 balls
		// covers one of ten wickets per side.
		for (int ball = 0; ball < 20; ball++) {
			tour.r = draws(0);
			click(tour, R.id.tbutton1);
		}
	}
}
