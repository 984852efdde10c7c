package com.game.handycricket;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.game.cricket.R;

/**
 * This file contains the java class for the help screen, opened by
 * Menu's Help button. It shows the rules of the games.
 */
public class Help extends Activity {

	/**
	 * Shows {@code R.layout.activity_help}, which holds the three rules.
	 *
	 * @param savedInstanceState Bundle savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_help);
	}
}
