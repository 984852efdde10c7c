/*
 * Runs a one-over hand-cricket match between the user and a computer bowler. onCreate launches the
 * Toss activity and asks for a bowler, which sets the throw range. It reads the name, batting
 * order and best score from the USER_PREFER preferences and wires six number buttons. Each button
 * draws a random throw and calls play, which routes the ball to bat or ball based on result and
 * firstInnings. bat and ball count the balls, switch innings after six and show dialogs or
 * dialoglost, both of which call game() to reset the tallies and save a new best score.
 */
package com.game.handycricket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.game.cricket.R;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

/**
 * One six-ball innings per side. result true means the user bats first.
 */
public class Ball extends Activity {
    Button button1,button2,button3,button4,button5,button6;
	TextView batterLabel,actionLabel,userScoreLabel,droidScoreLabel,highestRunsLabel;
	/**
	 * no is the computer's throw for the current ball. pre and prec hold the user's last button
	 * and the computer's last throw so play can reset their colours. over counts the balls of the
	 * current innings, and cscore is the computer's runs.
	 */
	Integer cscore,score=0,no,throwRange,lowestThrow,over,pre,prec;
	String resultMessage,user;
	String droid="Droid";
	/**
	 * firstInnings stays true until the sixth ball of the opening innings; together with result it
	 * decides whether a ball is batted or bowled.
	 */
	Boolean firstInnings,result;
	Integer highscore;
	Random r = new Random();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_ball);
		StartAppAd.init(Ball.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID"); 
		
		startActivity(new Intent("com.game.handycricket.Toss"));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final String items[]=new String[]{"Zahir khan(Easy)","Dale Steyn(Hard)"};
		builder.setTitle("Choose you Bowler:");
		// Without a bowler the number buttons have no throw range, so Back does not close it.
		builder.setCancelable(false);
		builder.setItems(items, new DialogInterface.OnClickListener() {
		     @Override
			public void onClick(DialogInterface dialog, int item) {
		    	 // The first ten characters become the computer's display name; for example "Zahir
		    	 // khan(Easy)" gives "Zahir khan" and "Dale Steyn(Hard)" gives "Dale Steyn".
		    	 droid=items[item].substring(0, 10);
		        // the bowler's throw is drawn from lowestThrow .. lowestThrow+throwRange-1
		        if(item==0)
		        {	throwRange=6;
		        	lowestThrow=1;
		        }
		        else { throwRange=3;
		        	// For example, hard gives throws 4 to 6, because nextInt(3) returns 0 to 2 and
		        	// 4 is added, while easy gives 1 to 6.
		        	lowestThrow=4;
		        }
		        Toast.makeText(getApplication(),"You play against "+items[item]+" in Super Over",Toast.LENGTH_LONG).show(); 
		        dialog.cancel();
		    }
		});
		builder.create().show();
		 SharedPreferences prefs = getSharedPreferences("USER_PREFER", Context.MODE_PRIVATE);
		 // user stays null when no NAME was saved, and string concatenation then shows "null" in
		 // the labels.
		 user=prefs.getString("NAME",null);
		 // Any stored value other than "true" (ignoring case) parses as false, which makes the
		 // user bowl first.
		 result=Boolean.parseBoolean(prefs.getString("RESULT","true"));
		 // OSCORE must hold a decimal integer string, otherwise parseInt throws.
		 highscore=Integer.parseInt(prefs.getString("OSCORE","0"));
		 button1=findViewById(R.id.obutton1);
		 button2=findViewById(R.id.obutton2);
		 button3=findViewById(R.id.obutton3);
		 button4=findViewById(R.id.obutton4);
		 button5=findViewById(R.id.obutton5);
		 button6=findViewById(R.id.obutton6);
		  batterLabel=findViewById(R.id.otextView1);
		  actionLabel=findViewById(R.id.otextView2);
		  userScoreLabel=findViewById(R.id.otextView3);
		  droidScoreLabel=findViewById(R.id.otextView4);
		  highestRunsLabel=findViewById(R.id.otextView5);
		  
		  highestRunsLabel.setText("Highest runs: "+highscore);
		  // game() has to run after the labels are found because it writes to them. It also sets
		  // pre and prec to 0; without that, the unboxing comparisons in play would fail on the
		  // first click.
		  game();
		  
		  button1.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                // The throw is drawn before play so that bat and ball compare against it. pre is
                // updated after play, so play still clears the previous turn's button.
                no=r.nextInt(throwRange)+lowestThrow;
                play(1);
                pre=1;
                // Black marks a button both sides chose, which is an out. It runs after play, so
                // it overwrites play's red on the same button when the throws match.
                if(no==1)
                button1.setBackgroundColor(getResources().getColor(R.color.black));
                else
                	button1.setBackgroundColor(getResources().getColor(R.color.green));
                }
	    		
	    	}   
	            );
		   // Buttons two to six repeat button1's handler, each with its own value.
		   button2.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                no=r.nextInt(throwRange)+lowestThrow;
                play(2);
                pre=2;
                if(no==2)
                button2.setBackgroundColor(getResources().getColor(R.color.black));
            else
            	button2.setBackgroundColor(getResources().getColor(R.color.green));
	    		}
	    	}   
	            );
		    button3.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                no=r.nextInt(throwRange)+lowestThrow;
                play(3);
                pre=3;
                if(no==3)
                button3.setBackgroundColor(getResources().getColor(R.color.black));
                else
                	button3.setBackgroundColor(getResources().getColor(R.color.green));
	    		}
	    		
	    	}   
	            );
		     button4.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                no=r.nextInt(throwRange)+lowestThrow;
                play(4);
                pre=4;
                if(no==4)
                button4.setBackgroundColor(getResources().getColor(R.color.black));
                else
                	button4.setBackgroundColor(getResources().getColor(R.color.green));
	    		}
	    		
	    	}   
	            );
		      button5.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                no=r.nextInt(throwRange)+lowestThrow;
                play(5);
                pre=5;
                if(no==5)
                button5.setBackgroundColor(getResources().getColor(R.color.black));
                else
                	button5.setBackgroundColor(getResources().getColor(R.color.green));
	    		}
	    		
	    	}   
	            );
		       button6.setOnClickListener(new OnClickListener()
	    	{	          	       

	    		@Override
	    		public void onClick(View v) {
                no=r.nextInt(throwRange)+lowestThrow;
                play(6);
                pre=6;
                if(no==6)
                button6.setBackgroundColor(getResources().getColor(R.color.black));
                else
                	button6.setBackgroundColor(getResources().getColor(R.color.green));
	    		}
	    		
	    	}   
	            );
       
	}
	
	/**
	 * Decides whether this ball counts as batting or bowling. The user bats when result and
	 * firstInnings agree, for example when the user bats first and it is the first innings.
	 */
	public void play(Integer n)
	{
		// clear the highlights of the previous turn
		if(pre==1||prec==1)
	        button1.setBackgroundColor(getResources().getColor(R.color.blue));
	        if(pre==2||prec==2)
	        button2.setBackgroundColor(getResources().getColor(R.color.blue));
	        if(pre==3||prec==3)
		        button3.setBackgroundColor(getResources().getColor(R.color.blue));
	        if(pre==4||prec==4)
		        button4.setBackgroundColor(getResources().getColor(R.color.blue));
	        if(pre==5||prec==5)
		        button5.setBackgroundColor(getResources().getColor(R.color.blue));
	        if(pre==6||prec==6)
		        button6.setBackgroundColor(getResources().getColor(R.color.blue));
	    	if(result)
	    	{
	    		if(firstInnings){
	    		bat(n);
	    	}
	    	else
	    		ball(n);
	    	}
	    	// bat and ball never change result, so only one of these two blocks runs for a ball.
	    	if(!result)
	    	{	if(firstInnings)
	    		ball(n);
	    	else
                bat(n);
	    	}
	    	// The computer's throw turns red and is stored in prec, so the next play call resets
	    	// that button to blue.
	    	switch(no){
        	case 1:button1.setBackgroundColor(getResources().getColor(R.color.red));
        	       prec=1;
        	       break;
        	case 2:button2.setBackgroundColor(getResources().getColor(R.color.red));
     	           prec=2;
     	           break;
        	case 3:button3.setBackgroundColor(getResources().getColor(R.color.red));
     	           prec=3;
     	           break;
        	case 4:button4.setBackgroundColor(getResources().getColor(R.color.red));
     	           prec=4;
     	           break;
        	case 5:button5.setBackgroundColor(getResources().getColor(R.color.red));
     	           prec=5;
     	           break;
        	case 6:button6.setBackgroundColor(getResources().getColor(R.color.red));
     	           prec=6;
     	           break;
	    	}
	}

	public void bat(Integer n)
	{   over++;
		actionLabel.setText(droid+ " balled: "+no);
		// The run is added first and taken back when the throws match, so an out ball scores
		// nothing and the innings still lasts six balls.
		score+=n;
		if(no==n)
		{
			AudioHelper.playboo(this);
			actionLabel.setText(user+" is out as Droid also threw: "+no);
			score-=n;
		}
			
		userScoreLabel.setText(user+" scores: "+ score +" in "+ over/6+"."+over%6+" balls");
		// Only the label changes here; the best score is saved later, in game().
		if(score>highscore)
			highestRunsLabel.setText("Highest runs: "+score);
		// A chase ends the moment the user passes cscore. dialogs() calls game(), which sets over
		// to 0, so the six-ball check below does not fire for the same ball.
		if(score>cscore&&!firstInnings)
		{  resultMessage=user+" WINS!";
		   AudioHelper.playhorn(this);
		dialogs();
		}
		// The result block is checked before firstInnings is cleared. Reversing the two would let
		// the first innings fall straight into a result.
		if(over==6)
		{   if(!firstInnings)
			{	
			// A user win cannot reach this point, because passing cscore has already ended the
			// match above.
			if (cscore>score) {
				 resultMessage=user+" LOSES!";
		         
		         dialoglost();
				  }
			else if (cscore==score) {
				 resultMessage =  "Match DRAW!";
		         
		         dialogs();
				  }
			}
	 	
			else
		{ 	firstInnings=false;
			batterLabel.setText(user+" is Balling");
			over=0;
		}
			 
		}
		 
	}
	
	public void ball(Integer n)
	{	over++;
		cscore+=no;
		actionLabel.setText(droid+" batted: "+no);

		if(no==n)
		{
			AudioHelper.playcheer(this);
			actionLabel.setText(droid+" is out as Droid also threw: "+no);
			cscore-=no;
		}
		
		droidScoreLabel.setText(droid+" scores: "+cscore+" in "+ over/6+"."+over%6+" balls");
		// The computer wins as soon as it passes the user's total in the chase; dialoglost then
		// resets the tallies through game().
		if(cscore>score&&!firstInnings)
		{  resultMessage=user+" LOSES!";
		   
         dialoglost();
		}
		// When six balls end the chase, cscore is not above score, because a higher cscore would
		// have ended the match above; so resultMessage is set for a win or a draw and the horn
		// plays.
		if(over==6)
		{   if(!firstInnings)
			{  if (cscore<score) {
					 resultMessage=user+" WINS!";
			  }
				if(cscore==score)
					 resultMessage= "Match DRAW!";
		
		AudioHelper.playhorn(this);
			dialogs();
			}
			else
			{ 	firstInnings=false;
				batterLabel.setText(user+" is Batting");
				over=0; 	
			}
				
		}
		 
		
	}
	/**
	 * Saves score as the new best only if it beats highscore, then resets both tallies, the ball
	 * count and the highlight trackers. It runs in onCreate and after each result dialog is shown,
	 * and the dialog text is built before the reset.
	 */
	public void game()
	{
		if(score>highscore)
    	{
    		highscore=score;
    		// commit writes at once, and the score is stored as a string to match the parseInt
    		// reads.
    		getSharedPreferences("USER_PREFER", Context.MODE_PRIVATE).edit().putString("OSCORE",score.toString()).commit();
    	}
		score=0;
		cscore=0;
		pre=0;
		prec=0;
		firstInnings=true;
		over=0;
		userScoreLabel.setText(user+" score: 0");
		droidScoreLabel.setText(droid+" score: 0");   
	}
	/**
	 * show does not block, so game() below resets the scores as soon as the dialog appears. BAT
	 * and BALL only set who bats first in the next match.
	 */
	public void dialogs() {
 	    AlertDialog.Builder ad = new AlertDialog.Builder(this);
 		ad.setTitle(resultMessage);
		ad.setMessage("Match summary:\n"+user+" scores: "+score+" runs\n"+droid+" scores: "+cscore+" runs\n" + "Do you wanna start a new game");
 		ad.setPositiveButton("BAT", new DialogInterface.OnClickListener() {
 		    public void onClick(DialogInterface dialog, int which) {
 		    	 result = true; firstInnings=true; 
 		    	 dialog.cancel();
 		          } 
 		    });
 		ad.setNeutralButton("BALL", new DialogInterface.OnClickListener() {
 		    public void onClick(DialogInterface dialog, int which) {
 		        result = false; firstInnings=true;
 		        dialog.cancel();
 		          } 
 		    }); 
 		ad.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
 		    public void onClick(DialogInterface dialog, int which) {
 		       finish();
 		       
 		          } 
 		    });
 		ad.create().show();
 		game();
 	}
	/**
	 * This dialog is shown only for a user loss, and its continue button makes the user bat first.
	 */
	public void dialoglost() {
		AlertDialog.Builder adl = new AlertDialog.Builder(this);
		adl.setTitle(resultMessage);
		adl.setMessage("Match summary:\n"+user+" scores: "+score+" runs\n"+droid+" scores: "+cscore+" runs\n Do you wanna continue?\n"+user+" will Bat first");
 		adl.setPositiveButton("Fine", new DialogInterface.OnClickListener() {
 		    public void onClick(DialogInterface dialog, int which) {
 		    	 // firstInnings needs no change here because game() has already set it back to true.
 		    	 result = true;  
 		    	 dialog.cancel();
 		          } 
 		    });
 		adl.setNegativeButton("Exit",  new DialogInterface.OnClickListener() {
 		    public void onClick(DialogInterface dialog, int which) {
 		       finish();
 		       
 		          } 
 		    });
 		adl.create().show();
 		game();
	}
	@Override
	public void onResume() {
	 	 // Rereads the name, batting order and best score each time the screen returns, so values
	 	 // written to USER_PREFER while another screen was in front are picked up.
	 	 SharedPreferences prefs = getSharedPreferences("USER_PREFER", Context.MODE_PRIVATE);
		 user=prefs.getString("NAME",null);
		 result=Boolean.parseBoolean(prefs.getString("RESULT","true"));
		 highscore=Integer.parseInt(prefs.getString("OSCORE","0"));
		super.onResume(); 
	}       
	public void exit(View v)
	{
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}
	
	
}
