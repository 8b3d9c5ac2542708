package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial. No network: a load reports to the listener on the
 * main thread that it loaded; b() shows it, which displays nothing and only logs under "Ads".
 */
public class k {

	private final Context context;
	private String adUnitId;
	private a_2 adListener;

	public k(Context context) {
		this.context = context;
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(a_2 adListener) {
		this.adListener = adListener;
	}

	public void a(d_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.a();
				}
			}
		});
	}

	public void b() {
		Log.i("Ads", "interstitial " + adUnitId + " shown over " + context.getClass().getSimpleName());
	}
}
