/*
 * Keeps its state in the private preferences file named by PREFS: the launch count, the first
 * launch's time, and a flag that Rate or No, thanks sets to stop all counting. Each call counts
 * one launch and commits it before checking, so after Later the player is asked again on every
 * following launch.
 */
package com.zentadex.JewelCrush;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the game's launches and, once both enough launches and enough days since the first have
 * passed, asks the player to rate the game until the player rates it or says no.
 */
public class GameAppRater
{
	static final int DAYS_UNTIL_PROMPT = 3;
	static final int LAUNCHES_UNTIL_PROMPT = 7;
	static final String PREFS = "apprater";

	public static void app_launched(Context mContext)
	{
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		long launchCount = prefs.getLong("launch_count", 0) + 1;
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no launch was recorded; the current time is saved once and kept from
		// then on.
		if (firstLaunch == 0)
			firstLaunch = System.currentTimeMillis();
		prefs.edit().putLong("launch_count", launchCount).putLong("date_firstlaunch", firstLaunch).commit();

		// Example: the seventh launch two days after the first passes the count but not the time,
		// so the prompt waits for a launch at least 259,200,000 ms (3 days) after the first.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
			showRateDialog(mContext, prefs);
	}

	static void showRateDialog(final Context mContext, final SharedPreferences prefs)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Rate " + mContext.getString(R.string.app_name));
		builder.setMessage("If you enjoy playing " + mContext.getString(R.string.app_name)
				+ ", please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				prefs.edit().putBoolean("dontshowagain", true).commit();
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			}
		});
		builder.setNeutralButton("Later", null);
		builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				prefs.edit().putBoolean("dontshowagain", true).commit();
			}
		});
		builder.show();
	}
}
