/*
 * Drives the call timer on the main looper: one message starts a chain that redraws and reposts
 * itself every second until message 0 is removed.
 */
package com.tornetro.fakecall2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The answered call's timer: each message shows the time since startTime as mm:ss and asks for
 * the next one a second later.
 */
class CallTimerHandler extends Handler {
	CallTimerHandler(PhoneCall activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void handleMessage(Message msg) {
		// Whole seconds, truncated: startTime 5000 ms and now 67500 ms give 62 s, shown as 01:02.
		long seconds = (SystemClock.uptimeMillis() - activity.startTime) / 1000;
		activity.timerLabel.setText(String.format("%02d:%02d", seconds / 60,
				seconds % 60));
		sendEmptyMessageDelayed(0, 1000);
	}
}
