/*
 * Hosts the game as an Android activity that loads the native cocos2dcpp library and shows a
 * Cocos2d-x GL view. onCreate stores the activity in the static mContext, which every static
 * helper below casts back to CandyCrunch, so onCreate must run before any helper is used. Helpers
 * post their work to the UI thread for AdMob interstitials and banners, AdColony videos, Google
 * Play Games leaderboards, analytics hits, share links and dialogs. Outcomes go back to the game
 * through the native methods, and dialog choices are posted to the GL thread. Local notifications
 * are scheduled as AlarmManager broadcasts to LocalNotif.
 */
package com.zentadex.JewelCrush;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.Games;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.nidogames.Game.ads.GameAds;
import com.nidogames.Game.basegameutils.BaseGameActivity;
import com.nidogames.Game.googleplus.GooglePlusHelper;
import com.nidogames.Game.inappbilling.QuizGameInApp;
import com.nidogames.Game.inappbilling.utils.IabHelper;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CandyCrunch extends BaseGameActivity
{
	/**
	 * Only APP_TRACKER is requested by the analytics helpers below.
	 */
	public enum TrackerName
	{
		APP_TRACKER, // Tracker used only in this app.
		GLOBAL_TRACKER, // Tracker used by all the apps from a company.
							// eg: roll-up tracking.
		ECOMMERCE_TRACKER
	}

	private static final String TAG = "Jewel Crush";
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

	/**
	 * Assigned in onCreateView; hideSystemUI dereferences it, so it must not run before that view
	 * exists.
	 */
	private Cocos2dxGLSurfaceView glSurfaceView;
	QuizGameInApp inApp;

    /**
     * Set in onCreate and shared by the notification helpers, which are static.
     */
    private static AlarmManager mAlarmManager;

	IabHelper mHelper;
	private AdColonyListener availabilityListener;
	

	/**
	 * Replaced with a fresh instance after each showing, so the next call has a new ad loading.
	 */
	private static InterstitialAd interstitial;
	static Context mContext;
    
  
    private RelativeLayout mAdsLayout;
    static {
        // Runs when the class loads, so the native methods declared below are bound before any of
        // them is called.
        System.loadLibrary("cocos2dcpp");
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the rater, the interstitial and displayAdmobBaner below all
        // read mContext.
        mContext = this;
        
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Log.i(TAG, "onCreated");
        
        
        // getting Screen relevant details
        new CCAndroidInfo(this);
        
        //  initializing in app billing
        QuizGameInApp inApp = new QuizGameInApp(this);
        // mHelper is kept so that onActivityResult can pass billing results to it.
        mHelper = inApp.init();
        
        
        this.runOnUiThread((new Runnable()
		{
			@Override
			public void run()
			{
				GameAppRater.app_launched(CandyCrunch.mContext);

			}
		}));
		
        // Ads are set up only on Honeycomb or later; the same check guards the banner view in
        // onPause, onResume and onDestroy.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			mAdsLayout= new RelativeLayout(this);
			new GameAds(this, mAdsLayout);
			interstitial = new InterstitialAd(
					CandyCrunch.mContext);
			// Insert the Ad Unit ID
			interstitial.setAdUnitId(getString(R.string.interstitial_admob_id));
			
			// creating empty admob request
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading interstitial.
			interstitial.loadAd(adRequest);

			// Display admob Bannerads
			displayAdmobBaner();
		}
		
		
    	PackageInfo pinfo = null;  
        
        try {          
            pinfo = getPackageManager().getPackageInfo(  
                    getPackageName(), 0);  
        }catch (Exception e) {  }  
        String versionName= pinfo.versionName;  

       
        	// The options string carries the app's version name, for example
        	// "version:1.2,store:google".
        	AdColony.configure( this, 
        	     "version:"+versionName+",store:google", APP_ID, ZONE_ID );
        	
        	// Registers for availability changes; they are handed on to the native game.
        	AdColony.addAdAvailabilityListener( availabilityListener = new AdColonyListener(this) );
			
        	// Method For analytics Report of this game
        	SendScreenEntered("Game Launched");
			
		Log.i(TAG, "Finished oncreate");

	}

    /**
     * Builds the GL view with a 16-bit colour buffer, a 16-bit depth buffer and an 8-bit stencil
     * buffer, then hides the system bars on Honeycomb or later.
     */
    public Cocos2dxGLSurfaceView onCreateView() 
    {
        glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565 color with 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		hideSystemUI();
		return glSurfaceView;
    }

    static  final  String  APP_ID  =  "YOUR_ADCOLONY_APP_ID" ;
    static  final  String  ZONE_ID  =  "YOUR_ADCOLONY_ZONE_ID" ;
    /**
     * Stays null until the first displayAdColonyVideo call creates it.
     */
    private static AdColonyVideoAd ad = null;
    

    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time the window regains focus.
        if (hasFocus && Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            hideSystemUI();
        }
    }

    // This snippet hides the system bars.
    @SuppressLint("NewApi")
	private void hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        // Hide the nav bar and status bar
        glSurfaceView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


	/**
	 * Caches one Tracker per TrackerName, so each one is created once and reused.
	 */
	static HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Synchronized so that two callers can't each create a tracker for the same name; every branch
	 * builds it from PROPERTY_ID.
	 */
	synchronized Tracker getTracker(TrackerName trackerId)
	{
		if (!mTrackers.containsKey(trackerId))
		{

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			
			Tracker t;
			
			if (trackerId == TrackerName.APP_TRACKER)
			{
				t = analytics.newTracker(PROPERTY_ID);
			} 
			else if (trackerId == TrackerName.GLOBAL_TRACKER)
			{
				t = analytics.newTracker(PROPERTY_ID);
			} 
			else
			{
				t = analytics.newTracker(PROPERTY_ID);
			}
			mTrackers.put(trackerId, t);
		}
		return mTrackers.get(trackerId);
	}
	
	/**
	 * The store page URL is encoded so that it survives as the value of the u query parameter.
	 */
	static public void  shareOnFacebook()
	{
		openWebURL("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(GooglePlusHelper.storePage(mContext)));
	}
	
	static public void displayAdmobBaner()
	{
		// The banner is shown only when a network connection is active; with none, the call does
		// nothing.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && ((CandyCrunch) mContext).isConnected(mContext))
		{
			GameAds.displayBannerAds();
		
		}
	}
	
	static public void hideAdmobBaner()
	{
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && ((CandyCrunch) mContext).isConnected(mContext))
		{
			GameAds.hideBannerAds();
		
		}	
	}

	/**
	 * Returns silently if no activity is stored yet; the NEW_TASK flag lets the browser start from
	 * a non-activity context.
	 */
	static public   void openWebURL(String inURL )
	{
		if(mContext == null)
		{
			return;
		}
	  Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( inURL ) );
	  browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	  
	  mContext.startActivity( browse );
	}

	static public void shareOnGooglePlus()
	{
		Intent googleplusIntent = new Intent(mContext, GooglePlusHelper.class);
		mContext.startActivity(googleplusIntent);
	}
	
	static public void shareOnTwitter()
	{
		openWebURL("https://twitter.com/intent/tweet?url=" + Uri.encode(GooglePlusHelper.storePage(mContext)));
	}


	/**
	 * The score is dropped without notice when the player is not signed in or the device runs
	 * Gingerbread or earlier.
	 */
	public static void postArcadeScore(final int score){
		
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD && isSignedIn()){
			((CandyCrunch)mContext).runOnUiThread(new java.lang.Runnable(){
				@Override
				public void run(){
				
					Games.Leaderboards.submitScore(CandyCrunch.getApiClient(),mContext.getString(R.string.leaderboard_LineEscape_HighScore),  score);			
				
				}
			});
		}
		
	}
	
	/**
	 * When the player is not signed in, this starts sign-in instead, so the leaderboard opens only
	 * on a later call; its result code 1001 is only logged by onActivityResult.
	 */
	public static void showLeaderBoard()
	{		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			if(isSignedIn()){
				((CandyCrunch)mContext).runOnUiThread(new java.lang.Runnable(){
					@Override
					public void run(){
						((CandyCrunch) mContext).startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(CandyCrunch.getApiClient()), 1001);
						
					}
				} );
			}
			else
				beginUserInitiatedSignIn(); 
			
		}
			
	}
	
	 /**
	  * Shows a loaded interstitial, then prepares the next one, picking its ad unit from a stored
	  * impression count that starts at 1. For example, with a stored 4, 4 % 5 is not 0, so the
	  * main unit is used and 5 is saved; on the next showing, 5 % 5 is 0, so the temp unit is used
	  * and 6 is saved. If no ad has loaded, nothing is shown, reloaded or counted.
	  */
	 static public void  displayAdmobInterstitial()
	 {
		 if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
			{
		 Log.d("adImpressions","displayAdmobInterstitial");
		 if(((CandyCrunch) mContext).isConnected(mContext))
		 {
		 ((CandyCrunch) mContext).runOnUiThread((new Runnable() {
				public void run() {
					if (interstitial.isLoaded()) {

						interstitial.show();
						int adImpressions=1;
						interstitial  = new InterstitialAd(
								CandyCrunch.mContext);
						// getting the current value of number of ads seen by the user
						SharedPreferences sharedPref = CandyCrunch.mContext.getSharedPreferences(
								mContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
						int	defaultValue = 1;
						adImpressions = sharedPref.getInt(mContext.getString(R.string.interstitial_admob_ad_key), defaultValue);
						
					//This is for Altering Between TempAdd and main Add in Admob
							if(adImpressions%5==0)// displays temporary ad something like play more game ad
							{
								Log.d("adImpressions","0 for :"+adImpressions);
								interstitial.setAdUnitId(mContext.getString(R.string.interstitial_admob_id_temp));
							}
							else// displays revenue ad from admob
							{	
								Log.d("adImpressions","!0 for :"+adImpressions);
								interstitial.setAdUnitId(mContext.getString(R.string.interstitial_admob_id));	 
							}
						adImpressions = adImpressions+1;
						//writing in number of ads seen by user

						SharedPreferences.Editor editor = sharedPref.edit();
						editor.putInt(mContext.getString(R.string.interstitial_admob_ad_key), adImpressions);
						// commit writes the count at once, so the next showing reads the updated
						// value.
						editor.commit();
						AdRequest adRequest = new AdRequest.Builder().build();

											// Begin loading interstitial.
						interstitial.loadAd(adRequest);
				   }
				}


			}));

		 }
	 }
		
	 }
	 
	 static public void displayAdColonyVideo()
	 {
		 // With no network nothing happens, and the native game is not told.
		 if(((CandyCrunch) mContext).isConnected(mContext))
		 {
			((CandyCrunch) mContext).runOnUiThread((new Runnable() {
				public void run() 
				{
					// The first call only creates the ad; later calls show it once it is ready
					if( ad == null )
					{
					    // This first call creates the ad without telling the native game anything;
					    // the video starts loading for a later call.
					    ad = new AdColonyVideoAd(ZONE_ID).withListener( new AdColonyListener(mContext) );
					                
					}    
					
				    else if( ! ad.isReady() )
				    {
				        // ad is not ready
				    	adColonyVideoNotReady();
				    	
				    }
				    else 
				    {
				        ad.show();
				        // A new ad is created right after showing, so a video already shown is
				        // never shown again.
				        ad = new AdColonyVideoAd(ZONE_ID).withListener( new AdColonyListener( mContext) );
				    }
				 
					
				}
				
			}));
		}

	 }
	
	 /**
	  * Asks the player whether to quit; the chosen button then calls quitGame or resumeGame on the
	  * GL thread. Closing the dialog any other way calls neither.
	  */
	 public static void  backButtonClicked()
	 {
		 ((CandyCrunch) mContext).runOnUiThread((new Runnable()
			{
				@Override
				public void run()
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("Quit??");
					builder.setMessage("Do you want to Quit the Game??");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int id) {
								((CandyCrunch)mContext).runOnGLThread(new Runnable()
								{
									@Override
									public void run()
									{
										quitGame();
									}
								});
					          }
					      });
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					          public void onClick(DialogInterface dialog, int id) {
						          	((CandyCrunch)mContext).runOnGLThread(new Runnable()
									{
										@Override
										public void run()
										{
											resumeGame();
										}
									});
					          }
			    });
			    builder.show();
				}
				
			}));
		
	 }
	 
	 /**
	  * Implemented in the native library: finished is sent after a shown AdColony video, status on
	  * availability changes, not-ready when a show is requested too early, and purchase success
	  * via purchaseSucces.
	  */
	 static public native void onAdColonyAdFinished();
	 static public native void onAdColonyAdStatus(boolean isAvailable);
	 static public native void onAdColonyAdNotReady();
	 static public native void quitGame();
	 static public native void onPurchaseSuccess(String productID);
	 static public native void resumeGame();

	    /**
	     * Pauses the banner and AdColony before the activity itself pauses; onResume resumes them
	     * in the same order.
	     */
	    @Override
	    protected void onPause(){
	    	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && GameAds.getmAdView()!=null)
	    			GameAds.getmAdView().pause();
	    	AdColony.pause();
	        super.onPause();
	        
	    }

	    @Override
	    protected void onResume(){
	    	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && GameAds.getmAdView()!=null)
	    			GameAds.getmAdView().resume();
	    	AdColony.resume(this);
	        super.onResume();
	      } 
	   
	    @Override
	    protected void onStart() {
	        super.onStart();
	        showChartboostAd();
	        GoogleAnalytics.getInstance(this).reportActivityStart(this);
	    }

	    @Override
	    protected void onStop() {
	        super.onStop();
	        GoogleAnalytics.getInstance(this).reportActivityStop(this);
	    }
	    
	    
	    /**
	     * Removes the availability listener registered in onCreate.
	     */
	    protected void onDestroy() {
	    	
	    	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && GameAds.getmAdView()!=null)
	        	GameAds.getmAdView().destroy();
	    	AdColony.removeAdAvailabilityListener(availabilityListener);
	    	
	    	super.onDestroy();
	    }
	    
	    /**
	     * The system back key does nothing here; the quit dialog opens only through
	     * backButtonClicked.
	     */
	    @Override
		public void onBackPressed() 
	    {
	    }

    @Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}
	
	/**
	 * Returns true only when an active network exists and is connected; no active network yields
	 * false.
	 */
	public boolean isConnected(Context context) {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	    return networkInfo != null && networkInfo.isConnected();
	}
	
	/**
	 * The native game is told only when the video was actually shown, not when the attempt failed.
	 */
	public static void adColonyVideoFinished(AdColonyAd ad)
	{
		Log.d(TAG, "adColonyVideoFinished");
		
	    if( ad.shown() )
	    {
	    	//on rewarded videos here
	    	onAdColonyAdFinished();
	    }
	}
	
	public static void adColonyVideoNotReady()
	{
		Log.d(TAG, "adColonyVideoNotReady");
		onAdColonyAdNotReady();
	}

	public static void adColonyVideoStatus(boolean isAvailable)
	{
		Log.d(TAG, "adColonyVideoStatus");
		onAdColonyAdStatus(isAvailable);
	}
	
	public static void purchaseSucces(String productID){
		CandyCrunch.onPurchaseSuccess(productID);
	}
	
	/**
	 * Only in-app billing requests reach mHelper; any other result, such as the leaderboard's
	 * 1001, is only logged.
	 */
	public   void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult("+requestCode+","+resultCode+","+data);
		
		// in app billing request
		if (requestCode == QuizGameInApp.RC_REQUEST) {
			mHelper.handleActivityResult(requestCode, resultCode, data);
		}
	}
	// schedules a local notification after the given number of seconds
	public static void fireLocalNotification(float secs){

		// Uses request code 0 and no extras, so each call replaces the last one scheduled this
		// way. The delay is secs × 1000 ms, truncated: 1.5 s gives 1500 ms.
		Log.d(TAG, "Notification in"+String.valueOf(secs));

		Intent intent = new Intent(mContext, LocalNotif.class);
		
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		
		mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) (1000*secs), pendingIntent);

	}

	// schedules a local notification with message, title and id after the given number of seconds
	public static void fireLocalNotification(float secs, int day, String msg, String title, boolean isDailyChallenge, int uniqueNotificationID){

		Log.d(TAG, "Notification in"+String.valueOf(secs));

		Intent intent = new Intent(mContext, LocalNotif.class);
		// These extras are what LocalNotif receives; "DAYS" carries the day value passed in.
		intent.putExtra("NOTIFICATION_MSG", msg);
		intent.putExtra("NOTIFICATION_TITLE", title);
		intent.putExtra("DAYS", day);
		intent.putExtra("IS_DAILY_CHALANGE", isDailyChallenge);
		
		// The request code keeps each notification apart, so a later call with the same id
		// replaces the earlier one, message and title included.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, uniqueNotificationID, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
		
		// The alarm is set on wall-clock time, so it can wake the device to deliver the broadcast.
		mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) (1000*secs), pendingIntent);

	}
	
	/**
	 * The intent matches the scheduled one without its extras, since extras don't count when
	 * pending intents are matched, so the same id finds that alarm. The pending intent and the
	 * alarm are both cancelled.
	 */
	public static void cancelLocalNotification(int uniqueNotificationID){

		Intent intent = new Intent(mContext, LocalNotif.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, uniqueNotificationID, intent,
				PendingIntent.FLAG_ONE_SHOT);
		pendingIntent.cancel();
		mAlarmManager.cancel(pendingIntent);
		
	}

	// only logs; no ad is shown
	public static void showChartboostAd(){
		
		((CandyCrunch) CandyCrunch.mContext).runOnUiThread((new Runnable()
		{
			@Override
			public void run()
			{
				Log.d(TAG, "showAd");
			}
		}));
	}
	
	
	// for analytics Report
	public static void SendScreenEntered(final String screenName)
	{
		// The tracker lookup and the hit are both posted to the UI thread.
		Log.d("analytics", "screenname "+screenName);
		((CandyCrunch) mContext).runOnUiThread((new Runnable() {
			public void run() {
				Tracker t = ((CandyCrunch) mContext).getTracker(
						TrackerName.APP_TRACKER);

				// Set screen name.
				// Where path is a String representing the screen name.
				t.setScreenName(screenName);

				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());

			}
		}));
	}

	// for analytics Report
	public static void SendEventFired(final String screenName)
	{
		// Sends an event in category "Game" whose action and label are both the given name.
		Log.d("analytics", "screenname "+screenName);

		((CandyCrunch) mContext).runOnUiThread((new Runnable() {
			public void run() {
				Tracker t = ((CandyCrunch) mContext).getTracker(
						TrackerName.APP_TRACKER);

				// sending event
				t.send(new HitBuilders.EventBuilder().setCategory("Game")
						.setAction(screenName).setLabel(screenName).build());

			}
		}));
	}

	// for analytics Report
	public static void SendEventFiredForDevice(final String screenName)
	{
		Log.d("analytics", "screenname "+screenName);
		((CandyCrunch) mContext).runOnUiThread((new Runnable() {
			public void run() {
				Tracker t = ((CandyCrunch) mContext).getTracker(
						TrackerName.APP_TRACKER);

				// sending event
				String androidID = Settings.Secure.getString(
						mContext.getContentResolver(),
						Settings.Secure.ANDROID_ID);

				// The label joins the device's ANDROID_ID and the name, for example "<id>:Level
				// 3".
				t.send(new HitBuilders.EventBuilder().setCategory("Game")
						.setAction(screenName)
						.setLabel(androidID + ":" + screenName).build());

			}

		}));
	}
	
	// for open a url in android Default Browser
	 public static void openURL(final String url)
	 {

		 // Unlike openWebURL, this has no null check and adds no NEW_TASK flag, so it relies on
		 // mContext being the running activity.
		 Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
		    
		    mContext.startActivity(browserIntent);

	 }
	 
}
