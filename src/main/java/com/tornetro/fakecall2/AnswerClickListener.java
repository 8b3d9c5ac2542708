/*
 * Answers the ringing call: it silences the ringtone and vibration, swaps the buttons to hang-up
 * alone and starts the self-repeating message that keeps the call timer current.
 */
package com.tornetro.fakecall2;

import android.os.SystemClock;
import android.view.View;

/**
 * Answers: silences the call, swaps answer and decline for the hang-up button and starts the
 * timer.
 */
class AnswerClickListener implements View.OnClickListener {
	AnswerClickListener(PhoneCall activity) {
		this.activity = activity;
	}

	final PhoneCall activity;

	@Override
	public void onClick(View v) {
		if (activity.ringtone != null) {
			activity.ringtone.stop();
		}
		if (activity.vibrator != null) {
			activity.vibrator.cancel();
		}
		// Set before message 0 is sent, so the timer's first update measures from this click and
		// shows 00:00 rather than counting from an older startTime.
		activity.startTime = SystemClock.uptimeMillis();
		activity.answerImage.setVisibility(View.GONE);
		activity.endImage.setVisibility(View.GONE);
		activity.hangUpImage.setVisibility(View.VISIBLE);
		activity.handler.sendEmptyMessage(0);
	}
}
