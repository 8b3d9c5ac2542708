package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener; no ad service runs here. In this stand-in a() means the
 * ad has loaded and a(int) that it failed with that code; b(), c() and d() are never called.
 */
public abstract class a_2 {

	public void a(int errorCode) {
	}

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
