/*
 * The accept button on the privacy screen.
 */
package com.tornetro.fakecall2;

import android.content.Context;
import android.view.View;

/**
 * Stores the agreement, so PrivacyTask skips this screen from now on, and opens the splash.
 */
class PrivacyAcceptClickListener implements View.OnClickListener {
	PrivacyAcceptClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	final PrivacyActivity activity;

	@Override
	public void onClick(View v) {
		// commit writes synchronously, so the flag is stored before the splash opens; the file
		// name and key must match what PrivacyTask reads.
		activity.getSharedPreferences(activity.getPackageName(),
				Context.MODE_PRIVATE).edit().putBoolean("privacyAccepted", true)
				.commit();
		activity.finishToSplash();
	}
}
