/*
 * Shows a consent line with a tappable link built from the privacy_url string, and hides
 * privacyLayout at start. It runs PrivacyTask in the background and gives
 * PrivacyAcceptClickListener this activity. finishToSplash leaves for SplashScreen.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PrivacyActivity extends Activity {

	TextView privacyText;
	RelativeLayout privacyLayout;
	Button getStartButton;

	/**
	 * Finishing removes this screen from the back stack, so Back from the splash does not return
	 * here.
	 */
	final void finishToSplash() {
		finish();
		startActivity(new Intent(PrivacyActivity.this, SplashScreen.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_privacy);

		privacyText = (TextView) findViewById(R.id.myprivacytext);

		getSharedPreferences(getPackageName(), MODE_PRIVATE);

		getStartButton = (Button) findViewById(R.id.getstart);

		privacyLayout = (RelativeLayout) findViewById(R.id.privacyLayout);

		privacyLayout.setVisibility(View.GONE);

		privacyText.setClickable(true);
		// LinkMovementMethod makes the anchor in the HTML text respond to taps.
		privacyText.setMovementMethod(LinkMovementMethod.getInstance());

		String text = "By continuing I agree to the <a href='"
				+ getResources().getString(R.string.privacy_url)
				+ "'> Privacy Policy</a>";

		privacyText.setText(Html.fromHtml(text));

		PrivacyTask asynctask = new PrivacyTask(this);

		// From HONEYCOMB on, plain execute runs tasks one at a time on a shared serial executor,
		// so the thread pool is named to run this task without waiting behind others.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			asynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			asynctask.execute();
		}

		getStartButton.setOnClickListener(new PrivacyAcceptClickListener(this));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

}
