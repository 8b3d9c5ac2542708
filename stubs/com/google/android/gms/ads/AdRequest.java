package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request; it carries nothing, since no ad service runs here.
 */
public final class AdRequest {

	/** The id that marks the emulator as a test device. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	AdRequest() {
	}

	/**
	 * Stand-in for the request builder: addTestDevice takes a test device id, build builds the
	 * request.
	 */
	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			// Ignores the id, which the real builder records.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
