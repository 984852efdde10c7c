package com.game.handycricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.game.cricket.R;
import com.startapp.android.publish.StartAppAd;

/**
 * This file contains the java class for the internal navigation to
 * the primary games
 *
 * <p>
 *  primary games are as:<br/>
 *  <ul>
 *  <li>Solo player or single player game</li>
 *  <li>Tournement game</li>
 *  <li>Ball game</li>
 *  </ul>
 * </p>
 */
public class Game extends Activity{

    Button firstButton,secondButton,thirdButton;
    /**
     * Built when the field is set, using this activity; onPause() uses it to show an ad.
     */
    private StartAppAd advertisement = new StartAppAd(this);

    /**
     * This method is called when the Activity is created for the first time.
     * Contains the initialization logic for the class. Next primary
     * games button enabled. Layout is {@code R.layout.activity_game}
     *
     * @param savedInstanceState Bundle savedInstanceState
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_game);
		
		// The slider ad is shown each time this screen is created.
		StartAppAd.showSlider(this);
		// Assigning the button to single player game
		firstButton = findViewById(R.id.buttong1);
		firstButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Each game screen is opened by its intent action string, not by its class.
        		startActivity(new Intent("com.game.handycricket.Cricket"));
        	}});
		
		// Assigning the button to Tournment
		secondButton = findViewById(R.id.buttong2);
		secondButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("com.game.handycricket.Tour"));
			}});
		// Assigning the button to Ball game
		thirdButton = findViewById(R.id.buttong3);
		thirdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("com.game.handycricket.Ball"));
			}});	

	}
	
	/**
     * Closes the screen
     *
     * @param v View instance
     */
	public void exit(View v){
		finish();
		
		
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
	    super.onPause();
	    // Once doHome() reports that an ad was shown, the field is cleared, so later pauses show
	    // no more ads.
	    if (advertisement != null) {
		if (advertisement.doHome()) {
		   // ad was shown
		  advertisement = null;
		}
	    }
	}
}
