/*
 * Starts MainActivity with an intent that carries no extras, and leaves OptionScreen running since
 * it is not finished here.
 */
package com.tornetro.fakecall2;

import android.content.Intent;
import android.view.View;

/**
 * Opens the custom-call screen, MainActivity, with nothing filled in.
 */
class OptionToMainClickListener implements View.OnClickListener {
	OptionToMainClickListener(OptionScreen activity) {
		this.activity = activity;
	}

	final OptionScreen activity;

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
	}
}
