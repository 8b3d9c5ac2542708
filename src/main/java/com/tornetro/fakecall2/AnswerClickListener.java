package com.tornetro.fakecall2;

import android.os.SystemClock;
import android.view.View;

/**
 * Answers: silences the call, swaps answer and decline for the hang-up button and starts the
 * timer. endImage is the answer button, hangUpImage decline and answerImage hang-up.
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
		if (activity.v != null) {
			activity.v.cancel();
		}
		activity.startTime = SystemClock.uptimeMillis();
		activity.endImage.setVisibility(View.GONE);
		activity.hangUpImage.setVisibility(View.GONE);
		activity.answerImage.setVisibility(View.VISIBLE);
		activity.handler.sendEmptyMessage(0);
	}
}
