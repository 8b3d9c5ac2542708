/*
 * Posted two seconds after the splash opens; it shows the rating dialog unless the isRated
 * preference is already true.
 */
package com.tornetro.fakecall2;

class RatePromptRunnable implements Runnable {
	RatePromptRunnable(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void run() {
		if (!activity.isRated()) {
			activity.showRatingDialog();
		}
	}
}
