/*
 * The constructor keeps the activity and init() makes the IabHelper, both in static fields, so
 * both must run before purchase(), which starts the store's buy screen from the UI thread and
 * passes on only a reported success.
 */
package com.nidogames.Game.inappbilling;

import android.app.Activity;

import com.nidogames.Game.inappbilling.utils.IabHelper;
import com.zentadex.JewelCrush.CandyCrunch;

/**
 * In-app purchases: the native game buys a product through purchase(); a paid answer credits it
 * through CandyCrunch.purchaseSucces.
 */
public class QuizGameInApp
{
	/**
	 * IabHelper claims an activity result only when it carries this code.
	 */
	public static final int RC_REQUEST = 10001;

	private static Activity mActivity;
	private static IabHelper mHelper;

	public QuizGameInApp(Activity activity)
	{
		mActivity = activity;
	}

	public IabHelper init()
	{
		mHelper = new IabHelper();
		return mHelper;
	}

	public static void purchase(final String productID)
	{
		mActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mHelper.launchPurchaseFlow(mActivity, productID, RC_REQUEST,
						new IabHelper.OnIabPurchaseFinishedListener()
						{
							@Override
							public void onIabPurchaseFinished(boolean success, String productID)
							{
								if (success)
									CandyCrunch.purchaseSucces(productID);
							}
						});
			}
		});
	}
}
