package com.game.handycricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.game.cricket.R;
import com.startapp.android.publish.StartAppAd;

/**
 * This file contains the java class for primary navigation and UI
 * of the game. Class Menu instigates the activity for the first
 * Screen. 
 * <p>
 * UI is set up with a name field, 'Let's play!', Help and Exit buttons.
 * </p>
 * <p>
 * Music is set up in the background.
 * </p>
 * <ul>
 * <li>Let's play supports {@link #save(View)}, moving to the primary games UI interface</li>
 * <li>Help button opens the help screen</li>
 * <li>Exit button calls {@link #exit()}</li>
 * </ul>
 */
public class Menu extends Activity {

	// Asking the button and the Text field
    Button firstButton,secondButton,thirdButton;
    EditText text;
    /**
     * This instance follows the activity lifecycle through onResume(), onPause() and
     * onBackPressed(), and shows the ad in exit().
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    
    /**
     * This method is called when the Activity is created for the first time.
     * Contains the initialization logic for the class. Music song is called to be played. 
     * Buttons are enabled for Help and Exit that act accordingly.
     * The earlier saved name is read from the shared preferences.
     *
     * @param savedInstanceState Bundle saved instance state
     *
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);	
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_menu);
		
		// The SDK is set up before the splash and slider calls that follow.
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);
		StartAppAd.showSlider(this);
		
		// Music starts here and in onResume(); onStop() stops it, so it plays only while this
		// screen is visible.
		AudioHelper.playmedia(this); // Immediately start to play manner melodies
		
		// Reteriving earliear saved name | typed
		text = findViewById(R.id.editText1);
		// Shows the last saved name, so the user does not have to type it again.
		text.setText(this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE).getString("NAME", null));

		// Assigning the button as 'go | Let's Play!' button
		firstButton = findViewById(R.id.buttonm1);

		
		// Assigning the button as 'Help button'
		secondButton = findViewById(R.id.buttonm2);
		
		// Assigning the button as 'Exit button'
		thirdButton = findViewById(R.id.buttonm3);
		
		/**
		 * Button launches the help activity
		 *
		 */
		secondButton.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		Menu.this.startActivity(new Intent("com.game.handycricket.Help"));
	        	}
		});/**
		* Button for ending the game
		*/
		thirdButton.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        		Menu.this.exit();
	        	}	
	
		});
	}
		
		/**
		 * Saves the typed name to the shared preferences and launches the game selection screen.
		 *
		 * @param v
		 */
		public void save(View v){
		    String text1 = text.getText().toString();
			// An empty field is saved as an empty name as well. Cricket and Toss read NAME for all
			// their labels.
			if(text1 != null){
					Menu.this.getSharedPreferences("USER_PREFER", android.content.Context.MODE_PRIVATE).edit().
					putString("NAME", text1).commit();					
			}
			// Started after the commit, so the game screens read the new name.
			Menu.this.startActivity(new Intent("com.game.handycricket.Game"));
		}
		
	/**
	 * Shows an ad, loads the next one and exits the screen.
	 */
	public void exit(){		startAppAd.showAd();	    startAppAd.loadAd();		finish();		 	}

    /* (non-Javadoc)
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        // Stops the background music when this screen is no longer visible.
        AudioHelper.stopmedia();
        super.onStop();
    }

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume() and
	 *  play background music again
	 */
	@Override
	public void onResume() {
        AudioHelper.playmedia(this);
        super.onResume();
        startAppAd.onResume();
        
        }
    @Override
    public void onBackPressed() {
        // The ad SDK gets the back press first, then the default back handling runs.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
 
    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause on to the ad SDK after the activity has paused.
        startAppAd.onPause();
    }
}
