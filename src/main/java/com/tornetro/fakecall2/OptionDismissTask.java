/*
 * Closes OptionScreen's progress dialog a fixed two seconds after the thread starts.
 */
package com.tornetro.fakecall2;

import android.os.SystemClock;

/**
 * Runs on its own thread: waits a little, then dismisses "Please Wait". dismiss hands itself over to
 * the dialog's thread.
 */
class OptionDismissTask implements Runnable {
	OptionDismissTask(OptionScreen activity) {
		this.activity = activity;
	}

	final OptionScreen activity;

	@Override
	public void run() {
		// Sleeping 2000 ms on the main thread instead would freeze the screen.
		SystemClock.sleep(2000);
		activity.progressDialog.dismiss();
	}
}
