package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; no ad service runs here. Of its callbacks this stand-in
 * calls only onAdLoaded.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
