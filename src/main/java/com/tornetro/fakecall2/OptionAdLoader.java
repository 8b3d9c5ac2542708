/*
 * The ad listener for OptionScreen's interstitial.
 */
package com.tornetro.fakecall2;

import android.content.Context;

/**
 * Shows the interstitial once it has loaded, unless the screen was left in the meantime: onPause
 * and back clear interstitialAd.
 */
class OptionAdLoader extends AdListenerImpl {
	OptionAdLoader(Context context, OptionScreen activity) {
		super(context);
		this.activity = activity;
	}

	final OptionScreen activity;

	@Override
	public void onAdLoaded() {
		// The field is read when the callback fires, not when it is built, so clearing it later
		// still takes effect.
		if (activity.interstitialAd != null) {
			activity.interstitialAd.show();
		}
	}
}
