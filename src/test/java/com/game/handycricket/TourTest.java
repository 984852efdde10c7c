package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.cricket.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TourTest extends Screens {

	@Before
	public void name() {
		prefs().edit().putString("NAME", "Sam").putString("RESULT", "true").commit();
	}

	@Test
	public void teamChooserDrawsAnotherOpponentAndABallScores() throws Exception {
		Tour tour = start("com.game.handycricket.Tour");
		assertEquals(Toss.class.getName(), resolve(shadowOf(tour).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(tour, R.id.ttextView3));
		assertEquals("Highest runs: 0", text(tour, R.id.ttextView5));
		// the first draw is India again, the second South Africa
		tour.r = draws(2, 3);
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("You play as India\n opposed to team South Africa", ShadowToast.getTextOfLatestToast());
		tour.r = draws(0);
		click(tour, R.id.tbutton4);
		assertEquals("Shewag is Batting", text(tour, R.id.ttextView1));
		assertEquals("Sam score: 4/0", text(tour, R.id.ttextView3));
		exit(tour);
		assertTrue(tour.isFinishing());
	}
}
