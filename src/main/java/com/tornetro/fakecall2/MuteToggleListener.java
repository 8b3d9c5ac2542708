/*
 * Copies the mute toggle into MainActivity.muteFlag on every change, so the flag always holds the
 * last checked state.
 */
package com.tornetro.fakecall2;

import android.widget.CompoundButton;

/**
 * Keeps muteFlag equal to the toggle; it travels into the call as "isMuted".
 */
class MuteToggleListener implements CompoundButton.OnCheckedChangeListener {
	MuteToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.muteFlag = isChecked;
	}
}
