package com.tornetro.fakecall2;

import android.content.Context;

import com.google.android.gms.ads.a_2;

/**
 * Every callback is empty and every error code falls to the default branch, so ad events change
 * nothing.
 */
public class AdListenerImpl extends a_2 {
	private Context context;

	public AdListenerImpl(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void a(int errorCode) {
		switch (errorCode) {
		default:
			break;
		}
	}

	@Override
	public void a() {

	}

	@Override
	public void b() {
	}

	@Override
	public void c() {

	}

	@Override
	public void d() {

	}

}
