package com.game.handycricket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.game.cricket.R;

import java.util.Random;

/**
 * Toss while Play solo player. This java file is
 * used for the tossing while playing as solo players or single player,
 * by a game of scissor, rock and paper against the droid.
 * 
 * <p>
 * The result of the toss (whether the user bats first) is saved to the
 * shared preferences for {@link Cricket}.
 * </p>
 */
public class Toss extends Activity {

	/**
	 * Index matches random.nextInt(3): 0 scissor, 1 rock, 2 paper.
	 */
	String name[];
	/**
	 * Static, set by the dialog buttons and read by last() when it saves RESULT.
	 */
	public static Boolean result;
	TextView tossLabel;
	Random random = new Random();
	String user, resultMessage;
	Integer no, pic;

	/**
	 * Intialistion the part
	 * <p>
	 * It has following operation:
	 * <ul>
	 * <li>Inflates activity_toss.xml</li>
	 * <li>Reads the user defined name</li>
	 * </ul>
	 * </p>
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_toss);
		name = new String[] { "Scissor", "Rock", "Paper" };
		// Assigning the label
		tossLabel = findViewById(R.id.textViewtoss);

		user = this.getSharedPreferences("USER_PREFER",
				android.content.Context.MODE_PRIVATE).getString("NAME", null);

	}

	/**
	 * Finish the toss
	 * <p>
	 * Saves the boolean result to the shared preferences and closes the toss
	 * </p>
	 * 
	 */
	public void last() {

		// Saved as the string "true" or "false", which Cricket reads back with
		// Boolean.parseBoolean.
		this.getSharedPreferences("USER_PREFER",
				android.content.Context.MODE_PRIVATE).edit()
				.putString("RESULT", result.toString()).commit();
		// Goes back to Cricket; its onResume() then reads the RESULT written above.
		finish();

	}

	/**
	 * When tapping to the scissors button
	 * <p>
	 * Generates random pick of the droid (0 scissor, 1 rock, 2 paper).
	 * <p>
	 * <ul>
	 * <li>Droid picks rock: user loses</li>
	 * <li>Droid picks paper: user wins</li>
	 * <li>Droid picks scissor: tie</li>
	 * </ul>
	 * 
	 * @param v
	 */
	public void scissor(View v) {
		// On a tie no dialog opens, so the toss stays on screen until the user picks again.
		no = random.nextInt(3);
		Toast.makeText(getApplicationContext(), name[no], Toast.LENGTH_SHORT)
				.show();
		if (no != 0) {
			if (no == 1) {
				dialoglost(0);
			}
			if (no == 2) {
				dialog(0);
			}
		} else
			tossLabel.setText("Tie of SCISSOR and " + user);
	}

	/**
	 * When tapping to the rock button
	 * <p>
	 * Generates random pick of the droid (0 scissor, 1 rock, 2 paper).
	 * <p>
	 * <ul>
	 * <li>Droid picks paper: user loses</li>
	 * <li>Droid picks scissor: user wins</li>
	 * <li>Droid picks rock: tie</li>
	 * </ul>
	 * 
	 * @param v
	 */

	public void stone(View v) {
		no = random.nextInt(3);
		Toast.makeText(getApplicationContext(), name[no], Toast.LENGTH_SHORT)
				.show();
		if (no != 1) {
			if (no == 2)
				dialoglost(1);
			if (no == 0)
				dialog(1);
		} else
			tossLabel.setText("Tie of ROCK and " + user);
	}

	/**
	 * When tapping to the paper button
	 * <p>
	 * Generates random pick of the droid (0 scissor, 1 rock, 2 paper).
	 * <p>
	 * <ul>
	 * <li>Droid picks scissor: user loses</li>
	 * <li>Droid picks rock: user wins</li>
	 * <li>Droid picks paper: tie</li>
	 * </ul>
	 * 
	 * @param v
	 */

	public void paper(View v) {
		no = random.nextInt(3);
		Toast.makeText(getApplicationContext(), name[no], Toast.LENGTH_SHORT)
				.show();
		if (no != 2) {
			if (no == 0)
				dialoglost(2);
			if (no == 1)
				dialog(2);
		} else
			tossLabel.setText("Tie of PAPER and " + user);

	}

	/**
	 * Menu for options
	 * 
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}

	/**
	 * If user wins the toss, the user chooses to bat or ball first
	 * <p>
	 * <ul>
	 * <li>If pick = '0', SCISSOR beats PAPER</li>
	 * <li>If pick = '1', ROCK beats SCISSOR</li>
	 * <li>If pick = '2', PAPER beats ROCK</li>
	 * </ul>
	 * </p>
	 * @param choice pick of the user
	 */
	public void dialog(Integer choice) {
		// choice is the user's own pick (0 to 2); the icon shows the user's winning sign.
		switch (choice) {
		case 0:
			resultMessage = user + " Beats PAPER";
			pic = R.drawable.scisory;
			break;
		case 1:
			resultMessage = user + " Beats SCISSOR";
			pic = R.drawable.rocky;
			break;
		case 2:
			resultMessage = user + " Beats ROCK";
			pic = R.drawable.papery;
			break;
		}
		AlertDialog.Builder winner = new AlertDialog.Builder(this);
		winner.setMessage("WIN!!!\n" + resultMessage
				+ "\nWhat do you choose first");
		winner.setPositiveButton("BAT", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = true;
				last();

			}
		});
		winner.setNegativeButton("BALL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = false;
				last();
			}
		});
		AlertDialog alert11 = winner.create();
		alert11.setTitle(user + " wins!");
		alert11.setIcon(pic);
		alert11.show();
	}

	/**
	 * If droid wins the toss, droid chooses to ball
	 * <p>
	 * ROCK beats SCISSOR, PAPER beats ROCK, SCISSOR beats PAPER
	 * </p>
	 * 
	 * @param choice pick of the user
	 */
	public void dialoglost(Integer choice) {
		switch (choice) {
		case 0:
			resultMessage = "ROCK beats " + user;
			pic = R.drawable.rocky;
			break;
		case 1:
			resultMessage = "PAPER beats " + user;
			pic = R.drawable.papery;
			break;
		case 2:
			resultMessage = "SCISSOR beats " + user;
			pic = R.drawable.scisory;
			break;
		}
		AlertDialog.Builder winner = new AlertDialog.Builder(this);
		winner.setMessage("LOST!!!\n" + resultMessage
				+ "\nDroid chooses to BALL");
		winner.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// true means the user bats first, which fits the droid choosing to bowl.
				result = true;
				last();

			}

		});
		AlertDialog alert11 = winner.create();
		alert11.setTitle(user + " loses!");
		alert11.setIcon(pic);
		alert11.show();
	}

}
