/*
 * Menu screen between the splash and the call setup. It adds a smart banner to the root layout,
 * loads the banner and an interstitial with one shared request, and shows a progress dialog handed
 * to OptionDismissTask on a new thread. Its two image buttons get listeners leading to the custom
 * call screen and the preset caller list. onCreate sets the static context, so getContext returns
 * the most recently created instance.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OptionScreen extends Activity {

	public static Context getContext() {
		return context;
	}

	/**
	 * Null until the first onCreate, then overwritten by each new instance.
	 */
	static Context context;

	AdView bannerAd;
	AdRequest adRequest;
	ProgressDialog progressDialog;

	ImageView customButton, girlFriendButton;
	InterstitialAd interstitialAd = null;
	

	/**
	 * Public so classes that hold this activity can finish it.
	 */
	public void closeScreen() {
		finish();
	}

	/**
	 * Uses adRequest, so it must run after the request is built, as it does in onCreate.
	 */
	public void loadInterstitialAd() {
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(
				getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new OptionAdLoader(
				this, this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		context = this;
		setContentView(R.layout.options);

		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(
				R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		// AdListenerImpl ignores every event it overrides, so banner load failures have no visible
		// effect.
		bannerAd.setAdListener(new AdListenerImpl(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		// The banner spans the full width and takes only its own height.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, rlp);

		// Requests from emulators and from the listed device ids are served as test ads.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("5F2AC1F4C6EFD816566C3E8BCFDB59A4")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D")
				.build();

		// The banner and the interstitial share this single request object.
		bannerAd.loadAd(adRequest);
		loadInterstitialAd();

		progressDialog = ProgressDialog.show(OptionScreen.this, "Please Wait",
				"Loading...", true);
		new Thread(new OptionDismissTask(this)).start();

		customButton = (ImageView) findViewById(R.id.customBtn);
		girlFriendButton = (ImageView) findViewById(R.id.girlFriendBtn);
		customButton.setOnClickListener(new OptionToMainClickListener(this));

		girlFriendButton.setOnClickListener(new OptionToSelectGirlClickListener(
				this));

	

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The interstitial reference is dropped when the screen pauses and when Back is pressed.
		interstitialAd = null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitialAd = null;
	}
	
}
