/*
 * Checks that the game-choice screen's three buttons start intents the manifest resolves to
 * Cricket, Tour and Ball in that order, and that its Exit button finishes the screen.
 */
package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.cricket.R;

import org.junit.Test;

public class GameTest extends Screens {

	@Test
	public void buttonsOpenTheThreeGamesAndExitCloses() throws Exception {
		Game game = start("com.game.handycricket.Game");
		int[] buttons = { R.id.buttong1, R.id.buttong2, R.id.buttong3 };
		Class<?>[] screens = { Cricket.class, Tour.class, Ball.class };
		for (int i = 0; i < 3; i++) {
			click(game, buttons[i]);
			assertEquals(screens[i].getName(), resolve(shadowOf(game).getNextStartedActivity()));
		}
		exit(game);
		assertTrue(game.isFinishing());
	}
}
