package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.game.cricket.R;

import org.junit.Test;

public class BallTest extends Screens {

	@Test
	public void hardBowlerThrowsFourToSixAndABallScores() throws Exception {
		Ball ball = start("com.game.handycricket.Ball");
		assertEquals(Toss.class.getName(), resolve(shadowOf(ball).getNextStartedActivity()));
		assertEquals("Sam score: 0", text(ball, R.id.otextView3));
		assertEquals("Highest runs: 0", text(ball, R.id.otextView5));
		// the bowler must be chosen before a ball
		dialog().onBackPressed();
		assertTrue(dialog().isShowing());
		shadowOf(dialog()).clickOnItem(1);
		assertEquals("Dale Steyn", ball.droid);
		// throws are drawn from lowestThrow to lowestThrow+throwRange-1
		assertEquals(4, ball.lowestThrow.intValue());
		assertEquals(3, ball.throwRange.intValue());
		ball.r = draws(0);
		click(ball, R.id.obutton2);
		assertEquals("Dale Steyn balled: 4", text(ball, R.id.otextView2));
		assertEquals("Sam scores: 2 in 0.1 balls", text(ball, R.id.otextView3));
		exit(ball);
		assertTrue(ball.isFinishing());
	}

	@Test
	public void winAfterSixBallsStartsTheNextMatchAndTheBestStays() throws Exception {
		Ball ball = start("com.game.handycricket.Ball");
		shadowOf(dialog()).clickOnItem(0);
		// Sam scores 6 a ball, then the droid 2 a ball
		ball.r = draws(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1);
		for (int i = 0; i < 6; i++) {
			click(ball, R.id.obutton6);
		}
		for (int i = 0; i < 6; i++) {
			click(ball, R.id.obutton1);
		}
		assertEquals("Sam WINS!", title(dialog()));
		assertEquals("36", prefs().getString("OSCORE", null));
		assertTrue(ball.firstInnings);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		// Sam scores 1 a ball, then the droid is out on every ball
		ball.r = draws(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		for (int i = 0; i < 12; i++) {
			click(ball, i < 6 ? R.id.obutton1 : R.id.obutton2);
		}
		assertEquals("Sam WINS!", title(dialog()));
		assertEquals("36", prefs().getString("OSCORE", null));
		press(dialog(), AlertDialog.BUTTON_NEUTRAL);
		// the droid scores 2 a ball, then Sam is out on every ball
		ball.r = draws(1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0);
		for (int i = 0; i < 12; i++) {
			click(ball, R.id.obutton1);
		}
		assertEquals("Sam LOSES!", title(dialog()));
		assertTrue(ball.firstInnings);
	}
}
