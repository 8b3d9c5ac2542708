/*
 * Decides, as PrivacyActivity starts, whether to show the agreement, using the flag
 * PrivacyAcceptClickListener writes.
 */
package com.tornetro.fakecall2;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

/**
 * Reads the agreement off the main thread. Once agreed, the splash opens at once; otherwise the
 * privacy layout is shown.
 */
class PrivacyTask extends AsyncTask<Void, Void, Boolean> {
	PrivacyTask(PrivacyActivity activity) {
		this.activity = activity;
	}

	final PrivacyActivity activity;

	@Override
	protected Boolean doInBackground(Void... params) {
		// false when the key is absent, so a first launch shows the layout.
		return activity.getSharedPreferences(activity.getPackageName(),
				Context.MODE_PRIVATE).getBoolean("privacyAccepted", false);
	}

	@Override
	protected void onPostExecute(Boolean accepted) {
		// onPostExecute runs on the main thread, where touching views and finishing the activity
		// are allowed.
		if (accepted) {
			activity.finishToSplash();
		} else {
			activity.privacyLayout.setVisibility(View.VISIBLE);
		}
	}
}
