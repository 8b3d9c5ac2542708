/*
 * The hang-up button runs the same end-of-call steps as decline, synchronously on the click.
 */
package com.tornetro.fakecall2;

import android.view.View;

/**
 * Hangs up the answered call.
 */
class HangUpClickListener implements View.OnClickListener {
	HangUpClickListener(PhoneCall activity) {
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void onClick(View v) {
		new EndCallRunnable(activity).run();
	}
}
