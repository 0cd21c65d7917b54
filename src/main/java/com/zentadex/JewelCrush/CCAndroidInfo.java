/*
 * Answers device display questions for the game: the constructor stores a Context in a static
 * field, and the static methods read display metrics or the configuration from it. Those methods
 * return DPI, a screen size class, the diagonal in inches, and the pixel height and width. Each
 * query catches NullPointerException, so a call made before any context is stored falls back to 0.
 * For DPI, that fallback is the last value read.
 */
package com.zentadex.JewelCrush;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

public class CCAndroidInfo {

	private static Context mContext;
	/**
	 * Holds the last DPI read and starts at 0; calculateDPIValue returns it unchanged when the
	 * lookup fails.
	 */
	private static int dpiValue;
	public CCAndroidInfo(Context inContext)
	{
		 mContext = inContext;
	}

	// for getting the DPI value in android
		public static int calculateDPIValue()
		{
			Log.d("", "dpivalue");
			DisplayMetrics metrics;
			try{
			metrics = mContext.getResources().getDisplayMetrics();
			dpiValue = metrics.densityDpi;
			}
			catch(NullPointerException e)
			{
			}
			Log.d("", "dpivalue" + dpiValue);
	
			return  dpiValue;
				
		}

		// maps the screen size class to 0 (small) .. 3 (xlarge)
		static int calculateScreenLayout()
		{
			// If no size class matches, as with an undefined size, the result stays 0, the same as
			// small.
			int value = 0;
			
		
			try{
			if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
			{
				value=0;

			}
			else if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
			{
				value=1;
			}
			else if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
			{
				value=2;
			}
			else if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
			{
				value=3;
			}
			}
			catch(NullPointerException e)
			{

			}
			return value;
		}
		
		// for calculating the screen's diagonal length in inches
		
		public static double  calculateScreenSizeInInches()
		{
			double diagonalInches = 0;
			try{
			DisplayMetrics metrics =  mContext.getResources().getDisplayMetrics();
			int widthPixels = metrics.widthPixels;
			int heightPixels = metrics.heightPixels;
		
			float widthDpi = metrics.xdpi;
			float heightDpi = metrics.ydpi;
			// Pixels divided by dots per inch give inches; for example, 1080 px at 480 dpi gives
			// 2.25 in.
			double widthInches = widthPixels / widthDpi;
			double heightInches = heightPixels / heightDpi;
			diagonalInches = Math.sqrt( (Math.pow (widthInches, 2) + (Math.pow (heightInches, 2))));	
			// Rounds to a whole number of inches: 2.25 by 4.0 in gives sqrt(21.0625), about 4.59,
			// so the method returns 5.0.
			diagonalInches= Math.round (diagonalInches);
			}
			catch(NullPointerException e)
			{
		
			}
			return diagonalInches;
		}
		
		//to get the height of the screen in pixels
		static double  getScreenHeight()
		{
			double heightPixels = 0;
			DisplayMetrics metrics;
			try
			{
			metrics = mContext.getResources().getDisplayMetrics();
			 heightPixels = metrics.heightPixels;
			}
			catch(NullPointerException e)
			{
			}
			
			return heightPixels;

		}
		
		//to get width of the screen in pixels
		static double  getScreenWidth()
		{
			double widthPixels = 0;
			DisplayMetrics metrics;
			try
			{
			metrics = mContext.getResources().getDisplayMetrics();
			 widthPixels = metrics.widthPixels;
			}
			catch(NullPointerException e)
			{
			}
			
			return widthPixels;

		}
}
