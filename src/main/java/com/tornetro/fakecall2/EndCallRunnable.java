/*
 * Gathers the teardown shared by the timeout and both buttons in one place.
 */
package com.tornetro.fakecall2;

/**
 * Ends the call: stops ringtone, vibration and timer, locks the keyguard again and closes the
 * screen. Posted for 50 s after the call opens, and run by the decline and hang-up buttons.
 */
class EndCallRunnable implements Runnable {
	EndCallRunnable(PhoneCall activity) {
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void run() {
		// ringtone is null for a silent call, hence these checks.
		if (activity.ringtone != null) {
			activity.ringtone.stop();
		}
		if (activity.vibrator != null) {
			activity.vibrator.cancel();
		}
		// Drops the timer's self-reposting message 0; without it the label would keep changing
		// after the screen finishes.
		activity.handler.removeMessages(0);
		// keyguardLock is a static field on FakeCallReciever and stays null if it was never set.
		if (FakeCallReciever.keyguardLock != null) {
			FakeCallReciever.keyguardLock.reenableKeyguard();
		}
		activity.finish();
	}
}
