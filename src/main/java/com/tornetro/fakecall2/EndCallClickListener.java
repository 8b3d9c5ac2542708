/*
 * The decline button runs the shared end-of-call steps at once, on the click's own thread.
 */
package com.tornetro.fakecall2;

import android.view.View;

/**
 * Declines the ringing call.
 */
class EndCallClickListener implements View.OnClickListener {
	EndCallClickListener(PhoneCall activity) {
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void onClick(View v) {
		new EndCallRunnable(activity).run();
	}
}
