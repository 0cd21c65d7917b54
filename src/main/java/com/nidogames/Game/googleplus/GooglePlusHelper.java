package com.nidogames.Game.googleplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shares the game's store page on Google+ through the network's share page in the browser, then
 * finishes.
 */
public class GooglePlusHelper extends Activity
{
	public static String storePage(Context context)
	{
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Encoded, so the store page's ? and = stay inside the url parameter.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://plus.google.com/share?url=" + Uri.encode(storePage(this)))));
		// Finishes at once, so this activity never shows a screen of its own.
		finish();
	}
}
