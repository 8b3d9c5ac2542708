/*
 * Click handler for a splash-screen image; it sends the user to a fixed package's store page
 * through SplashScreen.openStore.
 */
package com.tornetro.fakecall2;

import android.view.View;

class CrackScreenClickListener implements View.OnClickListener {
	CrackScreenClickListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(View v) {
		activity.openStore("com.tornetro.crackmyscreen");
	}
}
