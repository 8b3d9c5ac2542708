/*
 * A CountDownTimer subclass whose tick and finish callbacks are both empty, so even a started
 * instance would change nothing on screen.
 */
package com.tornetro.fakecall2;

import android.os.CountDownTimer;

/**
 * PhoneCall builds one and never starts it, so neither callback runs; the call timer is
 * CallTimerHandler.
 */
class CallCountdownTimer extends CountDownTimer {
	CallCountdownTimer(PhoneCall activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
	}
}
