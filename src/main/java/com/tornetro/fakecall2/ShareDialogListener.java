/*
 * Handles the rating dialog's share button: it dismisses the stored dialog, then calls
 * SplashScreen.shareApp to open the share chooser.
 */
package com.tornetro.fakecall2;

import android.content.DialogInterface;

class ShareDialogListener implements DialogInterface.OnClickListener {
	ShareDialogListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.ratingDialog.dismiss();
		activity.shareApp();
	}
}
