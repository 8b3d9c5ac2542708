/*
 * The ad listener for MainActivity's interstitial.
 */
package com.tornetro.fakecall2;

import android.content.Context;

/**
 * Shows the interstitial once it has loaded, unless the screen was left in the meantime: onPause
 * and back clear interstitialAd.
 */
class MainAdLoader extends AdListenerImpl {
	MainAdLoader(Context context, MainActivity activity) {
		super(context);
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onAdLoaded() {
		// The field is read when the callback fires, not when it is built, so clearing it later
		// still takes effect.
		if (activity.interstitialAd != null) {
			activity.interstitialAd.show();
		}
	}
}
