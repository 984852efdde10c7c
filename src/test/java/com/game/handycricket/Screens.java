/*
 * Base for the screen tests: runs each under Robolectric, resets the saved name and the shared
 * sound players before every test, and gives helpers to start screens the way the manifest
 * resolves intents, click and read views, work the latest alert dialog and script random draws. A
 * test starts a screen first, then assigns draws(...) to its random field before each click that
 * draws, since a new queue replaces the old one.
 */
package com.game.handycricket;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the screens as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	/** The player's name, sounds the host can play, and no player held from an earlier test. */
	@Before
	public void setUp() {
		// commit writes at once, so a screen created right after reads this name.
		prefs().edit().putString("NAME", "Sam").commit();
		// Every media source reports a 500 ms duration and no preparation delay, so the screens'
		// players can be prepared and started under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// The four sounds are stopped before each test so a player still running from a prior test
		// is not counted as playing.
		AudioHelper.stopmedia();
		AudioHelper.stophorn();
		AudioHelper.stopcheer();
		AudioHelper.stopboo();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFER", Context.MODE_PRIVATE);
	}

	/** The class name of the activity that the manifest resolves the intent to. */
	static String resolve(Intent intent) {
		// Flags 0; a null result means no manifest activity answers the intent, which fails the
		// test with its message.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("nothing answers " + intent, info);
		return info.activityInfo.name;
	}

	static Intent launcher() {
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.game.cricket");
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
		// The class built is whatever the manifest names, so a test fails if an action is routed
		// elsewhere; setup runs create, start and resume.
		return Robolectric.buildActivity((Class<T>) Class.forName(resolve(intent)), intent).setup();
	}

	static <T extends Activity> T start(String action) throws ClassNotFoundException {
		// The action is the intent action the manifest declares, such as
		// "com.game.handycricket.Toss".
		return Screens.<T>launch(new Intent(action)).get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Clicks the layout's Exit button. */
	static void exit(Activity activity) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Exit", View.FIND_VIEWS_WITH_TEXT);
		// The first view whose text contains "Exit" is clicked; none found throws
		// IndexOutOfBoundsException.
		found.get(0).performClick();
	}

	static AlertDialog dialog() {
		// Null until a dialog has been shown in this test, which CricketTest and TossTest assert.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs what the click posted, such as the dismissal and the listener's work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A Random that answers nextInt with the given values in turn. */
	static Random draws(Integer... values) {
		ArrayDeque<Integer> queue = new ArrayDeque<>(Arrays.asList(values));
		return new Random() {
			@Override
			public int nextInt(int bound) {
				// The bound is ignored and remove throws NoSuchElementException once the queue is
				// empty, so a test must queue at least one value per draw.
				return queue.remove();
			}
		};
	}
}
