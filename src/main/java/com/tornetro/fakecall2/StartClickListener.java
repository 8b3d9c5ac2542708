/*
 * Start button handler on the splash screen; it opens OptionScreen without finishing the splash,
 * so Back returns to the splash.
 */
package com.tornetro.fakecall2;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
	StartClickListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				OptionScreen.class);
		activity.startActivity(intent);

	}
}
