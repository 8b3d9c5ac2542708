package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request; it carries nothing, since no ad service runs here.
 */
public final class d_2 {

	/** The id that marks the emulator as a test device. */
	public static final String a = "EMULATOR";

	d_2() {
	}
}
