package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.cricket.R;

import org.junit.Before;
import org.junit.Test;

public class BallTest extends Screens {

	@Before
	public void name() {
		prefs().edit().putString("NAME", "Sam").putString("RESULT", "true").commit();
	}

	@Test
	public void hardBowlerThrowsFourToSixAndABallScores() throws Exception {
		Ball ball = start("com.game.handycricket.Ball");
		assertEquals(Toss.class.getName(), resolve(shadowOf(ball).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(ball, R.id.otextView3));
		assertEquals("Highest runs: 0", text(ball, R.id.otextView5));
		shadowOf(dialog()).clickOnItem(1);
		assertEquals("Dale Steyn", ball.droid);
		// throws are drawn from m to m+n-1
		assertEquals(4, ball.m.intValue());
		assertEquals(3, ball.n.intValue());
		ball.r = draws(0);
		click(ball, R.id.obutton2);
		assertEquals("Dale Steyn balled: 4", text(ball, R.id.otextView2));
		assertEquals("Sam scores: 2 in 0.1 balls", text(ball, R.id.otextView3));
		exit(ball);
		assertTrue(ball.isFinishing());
	}
}
