/*
 * Copies the vibrate toggle into MainActivity.vibrateFlag on every change, so the flag always
 * holds the last checked state.
 */
package com.tornetro.fakecall2;

import android.widget.CompoundButton;

/**
 * Keeps vibrateFlag equal to the toggle; it travels into the call as "isVibrated".
 */
class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
	VibrateToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.vibrateFlag = isChecked;
	}
}
