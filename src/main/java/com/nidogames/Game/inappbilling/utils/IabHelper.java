/*
 * Holds the request code and listener of the latest launchPurchaseFlow call, so one purchase is
 * pending at a time and a new launch replaces the earlier listener. The activity's result has to
 * be passed to handleActivityResult, which reports success only for an OK result whose response
 * code is 0 and whose purchase data parses with a productId.
 */
package com.nidogames.Game.inappbilling.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the store's buy screen and reads its answer: a response code, and the purchase's data with
 * its product id.
 */
public class IabHelper
{
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(boolean success, String productID);
	}

	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public void launchPurchaseFlow(Activity act, String productID, int requestCode,
			OnIabPurchaseFinishedListener listener)
	{
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		Intent buy = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
		act.startActivityForResult(buy.putExtra("ITEM_ID", productID), requestCode);
	}

	/** Returns whether the result was this helper's; only then the listener is told. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode != mRequestCode || mPurchaseListener == null)
			return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Cleared before the listener runs, so a repeated result with this code is not claimed and
		// the listener is told once.
		mPurchaseListener = null;
		String productID = null;
		if (resultCode == Activity.RESULT_OK && data != null
				&& data.getIntExtra(RESPONSE_CODE, -1) == BILLING_RESPONSE_RESULT_OK)
		{
			try
			{
				// getString throws JSONException when productId is absent, so that case ends as a
				// failure too.
				productID = new JSONObject(data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA)).getString("productId");
			}
			catch (JSONException e)
			{
				Log.e("IabHelper", "unreadable purchase data", e);
			}
		}
		listener.onIabPurchaseFinished(productID != null, productID);
		return true;
	}
}
