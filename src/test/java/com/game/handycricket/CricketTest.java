package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.cricket.R;

import org.junit.Before;
import org.junit.Test;

public class CricketTest extends Screens {

	@Before
	public void name() {
		prefs().edit().putString("NAME", "Sam").putString("RESULT", "true").commit();
	}

	@Test
	public void opensAfterTheTossAndScoresABall() throws Exception {
		Cricket cricket = start("com.game.handycricket.Cricket");
		assertEquals(Toss.class.getName(), resolve(shadowOf(cricket).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(cricket, R.id.textView3));
		assertEquals("Droid score: 0", text(cricket, R.id.textView4));
		assertEquals("Highest runs: 0", text(cricket, R.id.textView5));
		cricket.random = draws(4);
		click(cricket, R.id.button3);
		assertEquals("Droid balled: 5", text(cricket, R.id.textView2));
		assertEquals("Sam scores: 3", text(cricket, R.id.textView3));
		exit(cricket);
		assertTrue(cricket.isFinishing());
	}
}
