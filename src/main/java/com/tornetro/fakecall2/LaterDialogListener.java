/*
 * Handles the rating dialog's Later button by dismissing the dialog that SplashScreen keeps in
 * ratingDialog; the rated flag is left unchanged.
 */
package com.tornetro.fakecall2;

import android.content.DialogInterface;

class LaterDialogListener implements DialogInterface.OnClickListener {
	LaterDialogListener(SplashScreen activity) {
		this.activity = activity;
	}

	final SplashScreen activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {

		activity.ratingDialog.dismiss();

	}
}
