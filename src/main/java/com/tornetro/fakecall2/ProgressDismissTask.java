/*
 * MainActivity's counterpart of OptionDismissTask: it dismisses that screen's progress dialog
 * after a fixed 2000 ms sleep, on its own thread so the main thread stays free.
 */
package com.tornetro.fakecall2;

import android.os.SystemClock;

/**
 * Runs on its own thread: waits a little, then dismisses "Please Wait". dismiss hands itself over to
 * the dialog's thread.
 */
class ProgressDismissTask implements Runnable {
	ProgressDismissTask(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void run() {
		SystemClock.sleep(2000);
		activity.progressDialog.dismiss();
	}
}
