/*
 * Starts Menu from the package's launcher intent, so each test also checks that the manifest makes
 * Menu the entry screen. It covers the name prefilled from the NAME pref set in setUp, the music
 * that plays only while the screen is visible, saving the typed name before opening the game
 * choice, Help showing the three rule strings, and Exit finishing the screen.
 */
package com.game.handycricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.EditText;

import com.game.cricket.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenuTest extends Screens {

	@Test
	public void launcherOpensMenuWithSavedNameAndMusicWhileVisible() throws Exception {
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

		// The launcher intent is resolved through the manifest and the activity is run through
		// setup, so it is resumed and visible here.
		ActivityController<Menu> menu = launch(launcher());

		assertEquals("Sam", text(menu.get(), R.id.editText1));
		// Exactly one player is created at launch, the menu music.
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		// Pausing then stopping the screen must halt that same player.
		menu.pause().stop();
		assertFalse(players.get(0).isPlaying());
	}

	@Test
	public void letsPlaySavesTheTypedNameEvenEmptyAndOpensGameChoice() throws Exception {
		Menu menu = Screens.<Menu>launch(launcher()).get();
		// The empty name is expected to be saved as is, not replaced by a default.
		for (String name : new String[] { "Ann", "" }) {
			((EditText) menu.findViewById(R.id.editText1)).setText(name);
			click(menu, R.id.buttonm1);
			assertEquals(name, prefs().getString("NAME", null));
			assertEquals(Game.class.getName(), resolve(shadowOf(menu).getNextStartedActivity()));
		}
	}

	@Test
	public void helpShowsTheRules() throws Exception {
		Menu menu = Screens.<Menu>launch(launcher()).get();
		click(menu, R.id.buttonm2);
		// Launching the intent Menu started proves the Help button resolves to Help.
		Help help = Screens.<Help>launch(shadowOf(menu).getNextStartedActivity()).get();
		int[] views = { R.id.textViewh1, R.id.textViewh2, R.id.textViewh3 };
		int[] rules = { R.string.rule1, R.string.rule2, R.string.rule3 };
		for (int i = 0; i < 3; i++) {
			assertEquals(help.getString(rules[i]), text(help, views[i]));
		}
	}

	@Test
	public void exitClosesMenu() throws Exception {
		Menu menu = Screens.<Menu>launch(launcher()).get();
		click(menu, R.id.buttonm3);
		assertTrue(menu.isFinishing());
	}
}
