package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size; g is the full-width banner.
 */
public final class g_2 {

	public static final g_2 g = new g_2();

	private g_2() {
	}
}
