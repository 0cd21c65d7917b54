package com.nidogames.Game.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zentadex.JewelCrush.R;

/**
 * The banner at the bottom of the screen, over the game. The native game shows and hides it from
 * its own thread, so the changes are made on the UI thread.
 */
public class GameAds
{
	/**
	 * Static, so the native game's static calls reach the one banner. A second GameAds replaces
	 * both fields.
	 */
	private static Activity mActivity;
	private static AdView mAdView;

	public GameAds(Activity activity, RelativeLayout adsLayout)
	{
		mActivity = activity;
		mAdView = new AdView(activity);
		mAdView.setAdUnitId(activity.getString(R.string.banner_admob_id));
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adsLayout.addView(mAdView, params);
		activity.addContentView(adsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Callable from any thread. It needs a GameAds built first, or mActivity is null.
	 */
	public static void displayBannerAds()
	{
		setBannerVisibility(View.VISIBLE);
	}

	public static void hideBannerAds()
	{
		setBannerVisibility(View.GONE);
	}

	/**
	 * Views may only change on the UI thread, so this posts the change. It takes effect later, not
	 * by the time this returns.
	 */
	private static void setBannerVisibility(final int visibility)
	{
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mAdView.setVisibility(visibility);
			}
		});
	}

	public static AdView getmAdView()
	{
		return mAdView;
	}
}
