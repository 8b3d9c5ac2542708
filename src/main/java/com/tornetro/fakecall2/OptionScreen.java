package com.tornetro.fakecall2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.h_2;

/**
 * Menu screen with a banner ad and an interstitial. Its two buttons lead to the custom-call screen
 * and the gallery screen.
 */
public class OptionScreen extends Activity {

	public static Context getContext() {
		return context;
	}

	/**
	 * Static; getContext returns the most recently created instance.
	 */
	static Context context;

	h_2 bannerAd;
	d_2 adRequest;
	ProgressDialog progressDialog;

	ImageView customButton, girlFriendButton;
	com.google.android.gms.ads.k interstitialAd = null;
	

	public void closeScreen() {
		finish();
	}

	/**
	 * Creates a new interstitial on each call, using the unit id from resources.
	 */
	public void loadInterstitialAd() {
		
		interstitialAd = new com.google.android.gms.ads.k(this);
		interstitialAd.a(
				getResources().getString(R.string.ad_unit_id));
		interstitialAd.a(adRequest);
		interstitialAd.a(new OptionAdLoader(
				this, this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		context = this;
		setContentView(R.layout.options);

		bannerAd = new h_2(this);
		bannerAd.setAdUnitId(getResources().getString(
				R.string.ad_unit_idb));
		bannerAd.setAdSize(g_2.g);
		bannerAd.setAdListener(new AdListenerImpl(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, rlp);

		// Must be built before both the banner load and loadInterstitialAd, since both read
		// adRequest.
		adRequest = new f_2().b(d_2.a)
				.b("5F1CFF770BF9A3CACDF85AACB8A39A35")
				.b("0AE6D3A9EBC25BBFA3C3A9132EF49E0E")
				.a();

		bannerAd.a(adRequest);
		loadInterstitialAd();

		progressDialog = ProgressDialog.show(OptionScreen.this, "Please Wait",
				"Loading...", true);
		Thread m = new Thread(new OptionDismissTask(this));
		m.start();

		customButton = (ImageView) findViewById(R.id.customBtn);
		girlFriendButton = (ImageView) findViewById(R.id.girlFriendBtn);
		customButton.setOnClickListener(new OptionToMainClickListener(this));

		girlFriendButton.setOnClickListener(new OptionToSelectGirlClickListener(
				this));

	

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The reference is cleared whenever the screen is paused or left with back.
		interstitialAd = null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitialAd = null;
	}
	
}
