package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size; SMART_BANNER is the full-width banner.
 */
public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
