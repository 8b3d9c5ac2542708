/*
 * Starts SelectGirlFriend with an intent that carries no extras, and leaves OptionScreen running
 * since it is not finished here.
 */
package com.tornetro.fakecall2;

import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery of built-in callers, SelectGirlFriend.
 */
class OptionToSelectGirlClickListener implements View.OnClickListener {
	OptionToSelectGirlClickListener(OptionScreen activity) {
		this.activity = activity;
	}

	final OptionScreen activity;

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SelectGirlFriend.class));
	}
}
