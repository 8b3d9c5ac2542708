/*
 * Click handler for the splash logo; it opens another fixed package's store page through
 * SplashScreen.openStore.
 */
package com.tornetro.fakecall2;

import android.view.View;

class LogoClickListener implements View.OnClickListener {
	LogoClickListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(View v) {
		activity.openStore("com.tornetro.electric");
	}
}
