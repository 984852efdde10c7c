/*
 * Runs a hand-cricket match against a random droid. The user picks one of six teams, a different
 * opposing team is drawn at random, and each tap on a number button from 1 to 6 is one ball. Each
 * click handler draws the droid's number, and play() recolours the buttons and sends the ball to
 * bat() or ball() according to result and firstInnings. Matching numbers take a wicket, ten
 * wickets end an innings, and in the second innings passing the target or being all out opens a
 * result dialog. Those dialogs call game(), which stores a new best user score in the USER_PREFER
 * preferences and resets all match state.
 */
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
import android.widget.Toast;

import com.game.cricket.R;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class Tour extends Activity{
    Button button1,button2,button3,button4,button5,button6;
    TextView batterLabel,actionLabel,userScoreLabel,droidScoreLabel,highestRunsLabel;
    // prec holds the number the droid showed on the previous ball
    Integer droidNumber,previousNumber,prec,team,oppose,wicket;
    String user,droid="Droid";
    /**
     * Ten players per team, in the same order as items, so team t's opener is name[t*10] and after
     * w wickets the batter is name[t*10+w]; for example England (index 1) with 3 down shows
     * name[13], Bell.
     */
    final String name[]={"Clarke(c)","Bailey","Watson","Wade","Hughes","Warner","Faulkner","McKay","Starc","Doherty",
    	"Cook(c)","Anderson","Trot","Bell","Bairstow","Buttler","Broad","Woakes","Morgan","Root",
    	"Shewag","Kartik","Dhoni(c)","Virat","Yuvraj","Sachin","Gambhir","Jadeja","Raina","Harbajant",
    	"Villers(c)","Amla","Ingram","Smith","Morkel","Duminy","Plessis","Morris","Petersen","Steyn",
    	"Mathews(c)","Chandimal","Dilshan","Shaminda","Jayawardene","Sangakkara","Parera","Herath","Mendis","Malinga",
    	"Sammy","Samuels","Gayle","Polard","Narine","Bravo(c)","Russel","Rampaul","Lara","Roach",""};
    Integer highscore;
    Integer cscore;
    /**
     * result true means the user bats first.
     */
    Boolean firstInnings,result;
    final CharSequence[] items = {"Australia","England","India","South Africa","Sri Lanka","West Indies"};
    /**
     * score holds the user's runs and cscore the droid's; the result dialogs compare the two.
     */
    Integer score=0;
    String resultMessage;
    Random r=new Random();
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tour);
	
        StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        
	     // startActivity returns at once, so the rest of onCreate, including the team dialog,
	     // still runs.
	     startActivity(new Intent("com.game.handycricket.Toss"));
	     
	     final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Choose you Team:");
	        // Without a team the number buttons have no batting side, so Back does not close it.
	        builder.setCancelable(false);
	        builder.setItems(items, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int item) {
	               team=item;
	                 
	               // oppose is redrawn until it differs from team, so the user never meets their
	               // own side; with six teams each draw ends the loop with a 5-in-6 chance.
	               oppose=r.nextInt(6);
		           while(team==oppose)
		           {
		        	   oppose=r.nextInt(6);
		        	   
		           }
		           Toast.makeText(getApplication(), "You play as "+items[team]+"\n opposed to team "+items[oppose], Toast.LENGTH_LONG).show();
	               dialog.cancel();
	            }
	        });
	        builder.create().show();
	
        user = getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("NAME", null);
      
        // RESULT is stored as text; a missing key parses as true, so the user bats first, and any
        // text other than "true" in any case gives false.
        result=Boolean.parseBoolean(getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("RESULT","true"));
        // game() writes TSCORE with score.toString(), so the stored text parses back to the same
        // number.
        highscore= Integer.parseInt(getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("TSCORE","0"));
      
        button1=findViewById(R.id.tbutton1);
        button2=findViewById(R.id.tbutton2);
        button3=findViewById(R.id.tbutton3);
        button4=findViewById(R.id.tbutton4);
        button5=findViewById(R.id.tbutton5);
        button6=findViewById(R.id.tbutton6);
        
        batterLabel=findViewById(R.id.ttextView1);
        actionLabel=findViewById(R.id.ttextView2);
        userScoreLabel=findViewById(R.id.ttextView3);
        droidScoreLabel=findViewById(R.id.ttextView4);
        highestRunsLabel=findViewById(R.id.ttextView5);
        highestRunsLabel.setText("Highest runs: "+highscore);
        
        // game() must run before any button can fire. It gives prec, previousNumber, cscore,
        // wicket and firstInnings their first values, and play() unboxes them.
        game();
        
        button1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The droid's number has to be drawn before play(), because bat(), ball() and
				// play()'s final switch all read droidNumber.
				droidNumber=r.nextInt(6)+1;
				play(1);
				// previousNumber is set only after play(), so play() clears the button from the
				// prior ball and not this one.
				previousNumber=1;
				// This runs after play() has painted the droid's button red. So when both chose 1,
				// the red turns black to mark the wicket; otherwise the user's pick shows green.
				if(droidNumber==1)
				{
					button1.setBackgroundColor(getResources().getColor(R.color.black));	
				}
				else
				{
					button1.setBackgroundColor(getResources().getColor(R.color.green));	
					
				}
			}});
        
        // Buttons 2 to 6 repeat button 1's handler, each with its own number.
        button2.setOnClickListener(new View.OnClickListener(){
        	
			@Override
			public void onClick(View v) {
				droidNumber=r.nextInt(6)+1;
			    play(2);
	            previousNumber=2;
				if(droidNumber==2)
				{
					button2.setBackgroundColor(getResources().getColor(R.color.black));	
				}
				else
				{
					button2.setBackgroundColor(getResources().getColor(R.color.green));	
					
				}
			}});
        
        button3.setOnClickListener(new View.OnClickListener(){
        	
			@Override
			public void onClick(View v) {
				droidNumber=r.nextInt(6)+1;
				play(3);
				previousNumber=3;
				if(droidNumber==3)
				{
					button3.setBackgroundColor(getResources().getColor(R.color.black));	
					
				}
				else
				{
					button3.setBackgroundColor(getResources().getColor(R.color.green));	
					
				}
			}});
       
       button4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				droidNumber=r.nextInt(6)+1;
				play(4);
				previousNumber=4;
				if(droidNumber==4)
				{
					button4.setBackgroundColor(getResources().getColor(R.color.black));	
					
				}
				else
				{
					button4.setBackgroundColor(getResources().getColor(R.color.green));	
					
				}
			}});
       
       button5.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				droidNumber=r.nextInt(6)+1;
				play(5);
				previousNumber=5;
				if(droidNumber==5)
				{
					button5.setBackgroundColor(getResources().getColor(R.color.black));	
					
				}
				else
				{
					button5.setBackgroundColor(getResources().getColor(R.color.green));	
					
				}
			}});
       
       button6.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				droidNumber=r.nextInt(6)+1;
				play(6);
				previousNumber=6;
				if(droidNumber==6)
				{
					button6.setBackgroundColor(getResources().getColor(R.color.black));	
					
				}
				else
				{
					button6.setBackgroundColor(getResources().getColor(R.color.green));	
				}
			}});
    }
    
    /**
     * Plays one ball with the user's number val. It first paints blue the user's and the droid's
     * buttons from the last ball; both are 0 after game(), so nothing changes on a first ball. It
     * then scores the ball, paints the droid's new number red and keeps it in prec for the next
     * ball.
     */
    public void play(Integer val){
    	
        if(previousNumber==1 ||prec==1)
           button1.setBackgroundColor(getResources().getColor(R.color.blue));
        if(previousNumber==2 ||prec==2)
          button2.setBackgroundColor(getResources().getColor(R.color.blue));
        if(previousNumber==3 ||prec==3)
          button3.setBackgroundColor(getResources().getColor(R.color.blue));
        if(previousNumber==4 ||prec==4)
          button4.setBackgroundColor(getResources().getColor(R.color.blue));
        if(previousNumber==5 ||prec==5)
          button5.setBackgroundColor(getResources().getColor(R.color.blue));
        if(previousNumber==6 ||prec==6)
          button6.setBackgroundColor(getResources().getColor(R.color.blue));
        // With result true the user bats in the first innings and bowls after. With result false the
        // roles swap.
        if(result)
		{
        	if(firstInnings)
	        bat(val);
			else
		    ball(val);
		}
		
		if(!result)
		{
			if(firstInnings)
		    ball(val);
			else
			bat(val);
			
		}
		switch(droidNumber)
        {
        case(1):
        	button1.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=1;
        	break;
        case(2):
        	button2.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=2;
            break;
        case(3):
        	button3.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=3;
            break;
        case(4):
        	button4.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=4;
            break;
        case(5):
        	button5.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=5;
            break;
        case(6):
        	button6.setBackgroundColor(getResources().getColor(R.color.red));
        	prec=6;
            break;
       } 
        
     }
    /**
     * Scores one ball with the user batting. A number that matches droidNumber takes a wicket and
     * scores nothing: showing 4 against the droid's 4 adds 4, then takes it back. After ten
     * wickets the first innings hands over to the droid batting; in the second innings a lower
     * score loses and an equal one draws.
     */
    public void bat(Integer val){
    	actionLabel.setText(droid+" balled: "+droidNumber);
    	  score+=val;
    	  if(wicket==0)
        	  batterLabel.setText(name[team*10]+" is Batting");  
    	  if(droidNumber==val)
     	  {
     		  AudioHelper.playboo(Tour.this);
    		 wicket+=1;
    		 batterLabel.setText(name[team*10+wicket]+" is Batting");
    		 actionLabel.setText(user+" is out as Droid also threw: "+droidNumber);
    		 score-=val;
    	  }
    	  userScoreLabel.setText(user+" score: "+score+"/"+wicket);
      	  // Only the label changes here; the highscore field and the stored TSCORE are updated in
      	  // game().
      	  if(score>highscore)
      		  highestRunsLabel.setText("Highest runs: "+score);
    	  // Passing cscore in the second innings wins at once. dialogs() calls game(), which sets
    	  // wicket to 0, so the wicket==10 block below does not fire for this ball.
    	  if(score>cscore&&(firstInnings==false))
    	  {
    		  resultMessage=user+" WINS!";
    		  dialogs();
    	  }
    	if(wicket==10)
    	 {
      		if(firstInnings==false)
      		{
      		 if(cscore>score)
      		  {
         		 resultMessage=user+" LOSES!";
         		 dialoglost();
       		  }
      		  else if(cscore.intValue()==score.intValue())
       		  {
       			  resultMessage="Match DRAW!";
       			  dialogs();
        		  }} 
      	  else
      	  {
      		  // Ending the first innings resets only wicket and firstInnings, so score stays as
      		  // the target the droid must pass.
      		  firstInnings=false;
        	  batterLabel.setText(name[oppose*10]+" is Batting");  
      		  wicket=0;
      	  }
        } 
    }
     /**
      * Mirrors bat() with the droid batting: its number is its run, added to cscore. When the user
      * shows the same number, the droid loses a wicket and that ball's runs, e.g. droid 5 against
      * user 5 adds 5 and takes it back.
      */
     public void ball(Integer val){
    	 actionLabel.setText(droid+" batted: "+droidNumber);
         cscore+=droidNumber;
    	 if(wicket==0)
    		   batterLabel.setText(name[oppose*10]+" is Batting");  
   	      if(droidNumber==val)
    		  {
    		  	AudioHelper.playcheer(Tour.this);
    			 wicket+=1;
    			 batterLabel.setText(name[oppose*10+wicket]+" is Batting");  
    		     cscore-=droidNumber;
    			 actionLabel.setText(droid+" is out as Droid also hit: "+droidNumber);
   	      }
 	  
   	      droidScoreLabel.setText(droid+" score: "+cscore+"/"+wicket);
    	  // In the second innings, cscore passing score ends the match as a user loss on that
    	  // ball, and game() inside dialoglost() resets wicket.
    	  if(cscore>score&&(firstInnings==false))
    	  {
    		  resultMessage=user+" LOSES!";
    		  dialoglost();
    		  
    	  }
    	 if(wicket==10)
    	 {
       	  if(firstInnings==false)
       	  {
       		  // Since a higher droid score is caught above and resets wicket, cscore here is at
       		  // most score: lower means the user wins, equal means a draw.
       		  if(cscore<score)
       			  resultMessage=user+" WINS!";
       		  if(cscore.intValue()==score.intValue())
       			  resultMessage="Match DRAW!";
       		  dialogs();
       	  }
       	  else
       	  {
       		  firstInnings=false;
       		  batterLabel.setText(name[team*10]+" is Batting");  
       		  wicket=0;
       	  }
       } 
    }
    /**
     * Saves the score under TSCORE when it beats the best so far. It then
     * resets all match state with firstInnings true, so a new first innings begins.
     */
    public void game(){
    	
    	// Only the user's score counts toward the best; with highscore 40, a finished score of 52
    	// plays the horn and stores "52".
    	if(score>highscore)
    	{
    		AudioHelper.playhorn(Tour.this);
    		highscore=score;
    		getSharedPreferences("USER_PREFER", MODE_PRIVATE).edit().putString("TSCORE", score.toString()).commit();
    	}
    	score=0;
    	cscore=0;
    	previousNumber=0;
    	prec=0;
    	firstInnings=true;
    	wicket=0;
    	// Labels lose their "/wickets" suffix until the next ball rewrites them.
    	userScoreLabel.setText(user+" score: 0");
    	droidScoreLabel.setText(droid+" score: 0");
    }
    /**
     * Shows a win or draw summary, offering to bat first, bowl first or exit.
     */
    public void dialogs(){
      AudioHelper.playcheer(Tour.this);
    	  AlertDialog.Builder ad=new AlertDialog.Builder(this);
    	  ad.setTitle(resultMessage);
    	  // The message reads score and cscore before game() runs below, so it shows the finished
    	  // match.
    	  ad.setMessage("Match summary:\n"+user+" scores: "+score+" runs\n"+droid+" scores: "+cscore+" runs\nDo you wanna start a new game");  
    	  ad.setPositiveButton("BAT", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                  result=true;
                  firstInnings=true;
                  oppose=r.nextInt(6);
    	            while(team==oppose)
    	            {
    	         	   oppose=r.nextInt(6);
    	         	   
    	            }
                  Toast.makeText(getApplication(), "You play as "+items[team]+"\n opposed to team "+items[oppose], Toast.LENGTH_LONG).show();
      	          dialog.cancel();
              }
          });
    	 // BALL sets result false, so play() sends the next first innings to ball() and the user
    	 // bowls first.
    	 ad.setNeutralButton("BALL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result=false;
                firstInnings=true;
                oppose=r.nextInt(6);
		           while(team==oppose)
		           {
		        	   oppose=r.nextInt(6);
		        	   
		           }
		          Toast.makeText(getApplication(), "You play as "+items[team]+"\n opposed to team "+items[oppose], Toast.LENGTH_LONG).show();
	              dialog.cancel();
            }
        });
    	 ad.setNegativeButton("EXIT", new DialogInterface.OnClickListener()  {
	            public void onClick(DialogInterface dialog, int which) {
	            Tour.this.finish();
	            }
	        });
    	
    	ad.create().show();
    	// show() does not wait for a choice, so game() resets the match while the dialog is still
    	// open. The buttons then only set result, firstInnings and a new opponent.
    	game();

     }
    
    /**
     * Loss version of dialogs(): it offers only a bat-first restart or exit, and also resets
     * through game() right after showing.
     */
    public void dialoglost(){
        AudioHelper.playboo(Tour.this);
    	AlertDialog.Builder adl=new AlertDialog.Builder(this);
        adl.setTitle(resultMessage);
  	    adl.setMessage("Match summary:\n"+user+" scores: "+score+" runs\n"+droid+" scores: "+cscore+" runs\n Do you wanna continue?\n"+user+" will Bat first");  
  	    adl.setPositiveButton("Fine", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // firstInnings is already true from game(), so only result needs setting. true puts
                // the user in to bat first.
                result=true;
                oppose=r.nextInt(6);
		           while(team==oppose)
		           {
		        	   oppose=r.nextInt(6);
		        	   
		           }
		        Toast.makeText(getApplication(), "You play as "+items[team]+"\n opposed to team "+items[oppose], Toast.LENGTH_LONG).show();
    	        dialog.cancel();
            }
        });
    	
    	adl.setNegativeButton("Exit", new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int which) {
            Tour.this.finish();
            }
        });
    	adl.create().show();
    	game();

     }
    
    @Override
    public void onResume()
    {
        
        // These are reread on every resume, so NAME, RESULT or TSCORE values written while another
        // activity was in front take effect before the next ball.
        user = getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("NAME", null);
        result=Boolean.parseBoolean(getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("RESULT","true"));
        highscore= Integer.parseInt(getSharedPreferences("USER_PREFER", MODE_PRIVATE).getString("TSCORE","0"));
      	  
        super.onResume();
    }
    
    /**
     * Finishes the activity; the View parameter gives it the signature of a click handler.
     */
    public void exit(View v){finish();}
    
    @Override
	    public boolean onCreateOptionsMenu(android.view.Menu menu) {
	        // Inflates the menu resource, and returning true lets the menu show.
	        getMenuInflater().inflate(R.menu.splash, menu);
	        return true;
	    }


}
