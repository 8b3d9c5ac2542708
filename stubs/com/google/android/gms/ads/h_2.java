package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner view. No network: a load reports to the listener on the
 * main thread that it loaded, and the view stays empty.
 */
public class h_2 extends View {

	private a_2 adListener;

	public h_2(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(g_2 adSize) {
	}

	public void setAdListener(a_2 adListener) {
		this.adListener = adListener;
	}

	public void a(d_2 request) {
		post(new Runnable() {
			@Override
			public void run() {
				adListener.a();
			}
		});
	}
}
