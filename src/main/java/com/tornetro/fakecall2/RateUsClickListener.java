/*
 * The positive action of the splash's rating dialog; which is ignored, so any button it is
 * attached to acts the same.
 */
package com.tornetro.fakecall2;

import android.content.DialogInterface;

/**
 * Dismisses, records the rating so the prompt stops, and opens this app's own store page.
 */
class RateUsClickListener implements DialogInterface.OnClickListener {
	RateUsClickListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.ratingDialog.dismiss();
		activity.setRated();
		activity.openStore(activity.packageName);
	}
}
