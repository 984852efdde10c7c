package com.game.handycricket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.game.cricket.R;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

/**
 * This file contains the java class which contains main bussiness logic for the
 * solo or single player cricket game.
 * 
 * <p>
 * Bussiness logic for single player cricket is below:
 * </p>
 * <ul>
 * <li>Toss for batting condition is done, which player bats or bowls first</li>
 * <li>UI intializing and instigating activity done in 'onCreate()' method</li>
 * <li>Player bats or bowls with 6 buttons according to the condition</li>
 * <li>Droid vs player, highest runs recorded and displayed</li>
 * <li>When both pick the same number, the batter is out and the innings
 * changes</li>
 * <li>At the conclution of the match the player may start a new game or
 * exit</li>
 * </ul>
 */
public class Cricket extends Activity {

	// Declaring the necessary variables or objects
	TextView actionLabel, batterLabel, droidScoreLabel, userScoreLabel,
			highestRunsLabel;
	Button button1, button2, button3, button4, button5, button6;

	/**
	 * Starts at 0 here, but game() resets it on every new match; cscore, pre, prec and
	 * firstInnings are first given values in game().
	 */
	Integer score = 0; // score Of user
	Integer cscore;// score of droid
	Integer highscore; // highest runs stored
	Random random = new Random(); // Producing random integer || droid modelled
									// here

	String user;// getting the user defined name
	/**
	 * result is true when the user bats in the first innings.
	 */
	Boolean firstInnings, result;// result: user bats first
	String droid = "Droid";// droid name
	Integer pre, prec, no; // pre- user previous pick, prec- droid previous pick,
							// no- droid present pick
	String resultMessage;// result massage printed at the end of the game

	/**
	 * Called when the activity starts running. This is where most initialization will go. 
	 * Feed the activity layout "activity_cricket", starts the toss and reads the
	 * saved name, toss result and highest runs from the shared preferences.
	 * 
	 * @param savedInstanceState Bundle saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_cricket);// inflating activity_cricket
		// Advertisment
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");

		// Toss
		startActivity(new Intent("com.game.handycricket.Toss"));

		// Reading the saved preferences
		user = this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE)
				.getString("NAME", null);
		// Toss was only just started and runs after this method returns, so this reads the
		// previous toss; onResume() reads the value again once Toss has closed.
		result = Boolean.parseBoolean(this.getSharedPreferences("USER_PREFER",
				android.content.Context.MODE_PRIVATE).getString("RESULT",
				"true"));
		// SCORE is only written by game() as score.toString(), so it parses as an int; "0" is used
		// before any match has been stored.
		highscore = Integer
				.parseInt(this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE)
						.getString("SCORE", "0"));

		// Assigning the buttons
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		button5 = findViewById(R.id.button5);
		button6 = findViewById(R.id.button6);

		// Assigning the Textview
		batterLabel = findViewById(R.id.textView1);
		actionLabel = findViewById(R.id.textView2);
		userScoreLabel = findViewById(R.id.textView3);
		droidScoreLabel = findViewById(R.id.textView4);
		highestRunsLabel = findViewById(R.id.textView5);

		highestRunsLabel.setText("Highest runs: " + highscore);
		// Must run before the click listeners can fire: play() unboxes pre, prec, firstInnings and
		// cscore, and they are null until game() sets them.
		game();// initializing the game

		/**
		 * Adding button press action listeners toward button 1
		 * 
		 */
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The droid pick (1 to 6) has to be drawn before play(), because play(), bat() and
				// ball() all read it from the field.
				no = random.nextInt(6) + 1;
				play(1);
				// Stored after play(), so play() still sees the pick of the previous ball when it
				// restores button colours.
				pre = 1;
				// Runs after play() painted the droid's button red: black marks a wicket (both
				// picked the same number) and covers that red, green marks the user's pick
				// otherwise.
				if (no == 1) {
					button1.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button1.setBackgroundColor(getResources().getColor(
							R.color.green));
				}

			}
		});

		/**
		 * Adding button press action listeners toward button 2
		 * 
		 */
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no = random.nextInt(6) + 1;
				play(2);
				pre = 2;
				if (no == 2) {
					button2.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button2.setBackgroundColor(getResources().getColor(
							R.color.green));
				}
			}
		});

		/**
		 * Adding button press action listeners toward button 3
		 * 
		 */
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no = random.nextInt(6) + 1;
				play(3);
				pre = 3;
				if (no == 3) {
					button3.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button3.setBackgroundColor(getResources().getColor(
							R.color.green));
				}
			}
		});

		/**
		 * Adding button press action listeners toward button 4
		 * 
		 */
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no = random.nextInt(6) + 1;
				play(4);
				pre = 4;
				if (no == 4) {
					button4.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button4.setBackgroundColor(getResources().getColor(
							R.color.green));
				}
			}
		});

		/**
		 * Adding button press action listeners toward button 5
		 * 
		 */
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no = random.nextInt(6) + 1;
				play(5);
				pre = 5;
				if (no == 5) {
					button5.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button5.setBackgroundColor(getResources().getColor(
							R.color.green));
				}
			}
		});

		/**
		 * Adding button press action listeners toward button 6
		 * 
		 */
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no = random.nextInt(6) + 1;
				play(6);
				pre = 6;
				if (no == 6) {
					button6.setBackgroundColor(getResources().getColor(
							R.color.black));
				} else {
					button6.setBackgroundColor(getResources().getColor(
							R.color.green));
				}
			}
		});

	}

	/**
	 * Called to start the playing of the game
	 * <p>
	 * Responding the call back dependung upon the selction of winning toss for
	 * bat first or ball first. The fall of wickets is handled in {@link #bat(Integer)}
	 * & {@link #ball(Integer)} <br/>
	 * Restoring the previously selected buttons of player and droid <br/>
	 * </p>
	 * Making the button picked by the droid red.
	 * 
	 * @param pick number picked by the player
	 */
	public void play(Integer pick) {
		// Resets the buttons used on the previous ball to blue. A 0 from game() matches no button,
		// so nothing is reset on the first ball of a match.
		if (pre == 1 || prec == 1) { // This will restore the preious button
			button1.setBackgroundColor(getResources().getColor(R.color.blue));
		}
		if (pre == 2 || prec == 2) {
			button2.setBackgroundColor(getResources().getColor(R.color.blue));
		}
		if (pre == 3 || prec == 3) {
			button3.setBackgroundColor(getResources().getColor(R.color.blue));
		}
		if (pre == 4 || prec == 4) {
			button4.setBackgroundColor(getResources().getColor(R.color.blue));
		}
		if (pre == 5 || prec == 5) {
			button5.setBackgroundColor(getResources().getColor(R.color.blue));
		}
		if (pre == 6 || prec == 6) {
			button6.setBackgroundColor(getResources().getColor(R.color.blue));
		}

		// Redirecting the call back to either bat or ball segment of java code
		if (result) {
			if (firstInnings) {
				bat(pick);
			} else {
				ball(pick);
			}
		}
		// If the player bowls first, the droid bats in the first innings
		if (!result) {
			if (firstInnings) {
				ball(pick);
			} else {
				bat(pick);
			}
		}
		// Change the color of the button while droid(cpu) selects his no.
		switch (this.no) {
		case 1:
			button1.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 1;
			break;
		case 2:
			button2.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 2;
			break;
		case 3:
			button3.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 3;
			break;
		case 4:
			button4.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 4;
			break;
		case 5:
			button5.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 5;
			break;
		case 6:
			button6.setBackgroundColor(getResources().getColor(R.color.red));
			prec = 6;
			break;
		default:
		}
	}

	/**
	 * Calling for bat (player)
	 * <p>
	 * bat() called for player to bat and droid to ball. For lost a wicket,
	 * equality of pick is checked. As long as they are different, runs are
	 * added up. If the player passes the droid runs in the second innings, the
	 * player wins. When the player is out in the first innings, the runs of
	 * that ball are removed and the droid bats.
	 * </p>
	 * <ul>
	 * <li>The label showing pick of the droid is set</li>
	 * <li>After play, if the score is above droid score in the second innings, WINS!!</li>
	 * <li>Equity is checked between user pick and droid pick</li>
	 * <li>If user is out in the second innings, the match ends with LOSES! or DRAW</li>
	 * <li>If user is out in the first innings, firstInnings will be set false</li>
	 * <li>If player score greater than highscore, it is displayed</li>
	 * </ul>
	 * 
	 * @param pick number picked by the player
	 */
	public void bat(Integer pick) {
		// If current 'score' crosses 'cscore(droid score)', then user WINS!!!
		// and match ends
		actionLabel.setText(droid + " balled: " + this.no);
		// Runs are added before the wicket check, so the chase test below already counts this
		// ball.
		score += pick;
		// Second innings only: the user wins as soon as the total passes the droid's. Example:
		// droid 10, user on 8 picks 3, and 11 > 10 ends the match.
		if (score > cscore && !firstInnings) {
			resultMessage = user + " WINS!";
			dialogs();
		}
		// Same pick of user and droid: the user is out
		else if (this.no == pick) {
			actionLabel.setText(user + " is out as " + droid
					+ " also threw " + this.no);
			// In the second innings the runs of the out ball stay counted. Example: droid 10, user
			// on 4 is out picking 3, so 7 < 10 and the user loses.
			if (!firstInnings) {
				if (cscore > score) {
					resultMessage = user + " LOSES!";
					dialoglost();
				}
				else if (cscore.equals(score)) {
					resultMessage = "Match DRAW!";
					dialogs();
				}
			}
			else {
				firstInnings = false;
				// Droid bats next, user bowls
				batterLabel.setText(user + " is Balling");
				// In the first innings the out ball scores nothing. Example: 12 after adding an
				// out pick of 4 leaves 8.
				score -= pick;
			}
		}
		// Only the label changes here; game() saves the new best when the match is reset.
		if (score > highscore) {
			highestRunsLabel.setText("Highest runs: " + score);

		}
		userScoreLabel.setText(user + " scores: " + score);

	}

	/**
	 * Routine for ball(droid)
	 * <p>
	 * Droid bats and the droid pick is added to its runs. In fall of a wicket
	 * the runs of that ball are removed. If the droid batted first, user turns
	 * to bat. Otherwise, match ends. If the droid passes the user runs in the
	 * second innings, the user loses.
	 * </p>
	 * <p>
	 * Mechanism is somehow simillar to {@link #bat(Integer)}
	 * </p>
	 * 
	 * @param pick number picked by the player
	 */
	public void ball(Integer pick) {
		actionLabel.setText(droid + " batted: " + this.no);
		// Added first and taken back off if this ball is a wicket. Example: 15 plus a matching 5
		// gives 20, then 15 again.
		cscore += this.no;

		if (this.no == pick) {
			actionLabel.setText(droid + " is out as " + droid
					+ " also threw " + this.no);
			cscore -= this.no;
			// In the second innings any droid wicket ends the match and opens dialogs().
			if (!firstInnings) {
				if (cscore < score) {
					resultMessage = user + " WINS!";
				}
				if (cscore.equals(score)) {
					resultMessage = "Match DRAW!";
				}
				dialogs();
			}
			else {
				firstInnings = false;

				batterLabel.setText(user + " is Batting");
			}

		}
		// Second innings only: the user loses as soon as the droid's total passes the user's.
		else if (cscore > score && !firstInnings) {
			resultMessage = user + " LOSES!";
			dialoglost();
		}
		droidScoreLabel.setText(droid + " score: " + cscore);
	}

	/**
	 * Setting for the currently played and playing match
	 * <p>
	 * game() is called for reintialization of the values of the last match,
	 * as if the game is played first. Called from onCreate(), dialogs() and
	 * dialoglost()
	 * </p>
	 * <p>
	 * If the score is greater than highest scrore, a horn is played and the
	 * score is stored as highest score. Then current scores, picks and
	 * firstInnings are initialiased
	 * </p>
	 */
	public void game() {
		// Must run before score is reset to 0, so the finished match can still become the stored
		// best.
		if (score > highscore) {
			// play honk
			AudioHelper.playhorn(this);
			highscore = score;
			this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE).edit()
					.putString("SCORE", score.toString()).commit();
		}
		score = 0;
		cscore = 0;
		pre = 0;
		prec = 0;
		// Every match starts in the first innings. result is not reset here, so batting order
		// comes from the last dialog or toss choice.
		firstInnings = true;
		userScoreLabel.setText(user + " score: 0");
		droidScoreLabel.setText(droid + " score: 0");
	}

	/**
	 * Dialogs initiated
	 * <p>
	 * If win or draw the match of the cricket game, user is prompted to choose
	 * next match to bat or bowl. He sents his choice by tapping the buttons
	 * accordingly. He might prefer to exit.
	 * </p>
	 */
	public void dialogs() {
		AudioHelper.playcheer(this);
		// Bring the dialog scene to front and focus on user to decide:
		// Next to Bat or Ball?
		AlertDialog.Builder win = new AlertDialog.Builder(this);
		win.setTitle(resultMessage);
		// Built before game() resets the scores, so the summary shows the final totals.
		win.setMessage("Match summary:\n" + user + " scores: " + score
				+ " runs\n" + droid + " scores: " + cscore
				+ " runs\nDo you wanna start a new game");
		win.setPositiveButton("BAT", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Chooses who bats first in the next match; game() has already reset the scores by
				// the time this runs.
				result = true;
				firstInnings = true;
				dialog.cancel();

			}
		});
		win.setNeutralButton("BALL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = false;
				firstInnings = true;
				dialog.cancel();
			}
		});
		win.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		win.create().show();
		// show() does not wait for a choice, so the scores are reset while the dialog is still
		// open.
		game();
	}

	/**
	 * If lost the match, dialoglost is initiated.
	 * <p>
	 * Same mechanism as {@link #dialogs()}, the user will bat first
	 * </p>
	 */
	public void dialoglost() {

		AudioHelper.playboo(this);
		AlertDialog.Builder win = new AlertDialog.Builder(this);
		win.setTitle(resultMessage);
		win.setMessage("Match summary:\n" + user + " scores: " + score
				+ " runs\n" + droid + " scores: " + cscore
				+ " runs\n Do you wanna continue?\n" + user + " will Bat first");
		win.setPositiveButton("Fine", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Only BAT is offered here, so after a loss the user always bats first.
				result = true;
				dialog.cancel();
			}
		});
		win.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		win.create().show();
		// As in dialogs(), the reset happens while the dialog is still showing.
		game();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {

		// Runs again after Toss finishes, so the RESULT just written by Toss.last() is picked up.
		user = this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE)
				.getString("NAME", null);
		result = Boolean.parseBoolean(this.getSharedPreferences("USER_PREFER",
				android.content.Context.MODE_PRIVATE).getString("RESULT",
				"true"));
		highscore = Integer
				.parseInt(this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE)
						.getString("SCORE", "0"));
		super.onResume();
	}

	/**
	 * Closes the game screen
	 * 
	 * @param v
	 */
	public void exit(View v) {
		finish();

	}
}
