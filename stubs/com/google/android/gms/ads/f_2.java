package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request builder: b takes a test device id, a builds the request.
 */
public final class f_2 {

	public f_2 b(String testDevice) {
		return this;
	}

	public d_2 a() {
		return new d_2();
	}
}
