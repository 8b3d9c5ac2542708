/*
 * Banner ad callback that stores the given context and overrides the load, failure, open, close
 * and leave-application events with bodies that do nothing, so banner failures pass silently.
 */
package com.tornetro.fakecall2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdListenerImpl extends AdListener {
	private Context context;

	public AdListenerImpl(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		switch (errorCode) {
		default:
			break;
		}
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdLeftApplication() {

	}

	@Override
	public void onAdOpened() {

	}

}
