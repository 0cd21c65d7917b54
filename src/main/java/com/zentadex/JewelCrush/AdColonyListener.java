package com.zentadex.JewelCrush;

import android.content.Context;
import android.util.Log;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;

public class AdColonyListener implements AdColonyAdListener, AdColonyAdAvailabilityListener{

	/**
	 * Reference to the game activity; it is never assigned in this class, so results go through
	 * the static CandyCrunch.adColonyVideoFinished instead.
	 */
	public CandyCrunch mActivity;
	private static Context mContext;


	public AdColonyListener(Context context) 
	{
		mContext = context;
	}

	//Triggered as soon as a video has begun playing
	public void onAdColonyAdStarted (AdColonyAd ad) 
	{
		Log.d("AdColony", "onAdColonyAdStarted");
	}

	//Triggered as soon as a video attempt has finished
	public void onAdColonyAdAttemptFinished (AdColonyAd ad) 
	{
		// Runs for every finished attempt; the reward callback fires only if ad.shown() is true.
		CandyCrunch.adColonyVideoFinished(ad);
		Log.d("AdColony", "onAdColonyAdAttemptFinished " + ad.shown());
	}

	//Triggered whenever the availability of one or more ad zones changes
	public void onAdColonyAdAvailabilityChange (boolean available, String zone_id) 
	{
		Log.d("AdColony", "onAdColonyAdAvailabilityChange " + available + " " + zone_id);
		CandyCrunch.adColonyVideoStatus(available);
	}

}
