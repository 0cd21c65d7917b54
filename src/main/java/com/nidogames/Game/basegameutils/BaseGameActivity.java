package com.nidogames.Game.basegameutils;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the game's activity: keeps the Google Play games client. Sign-in starts only when the
 * player asks for it, and its end reaches onSignInSucceeded or onSignInFailed.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * Static, so the native game's static calls can reach it. Each onCreate replaces it.
	 */
	private static GoogleApiClient mApiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).build();
	}

	public static GoogleApiClient getApiClient() {
		return mApiClient;
	}

	/**
	 * Gives false before onCreate builds the client, instead of throwing.
	 */
	public static boolean isSignedIn() {
		return mApiClient != null && mApiClient.isConnected();
	}

	/**
	 * Needs onCreate first. This only starts connecting; the result arrives through the callbacks.
	 */
	public static void beginUserInitiatedSignIn() {
		mApiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		onSignInSucceeded();
	}

	/**
	 * A suspended connection is not reported as a failed sign-in.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		onSignInFailed();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
