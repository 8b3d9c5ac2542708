/*
 * Helpers for Robolectric tests that walk the app as a user does: next asserts that the last
 * screen started the expected activity and builds it from that same intent, so its extras arrive;
 * options reaches the option screen through a splash; awaitDismissed polls a dialog closed from
 * another thread.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Moves through the app as a user does: each screen is opened from the intent that the screen
 * before it started.
 */
final class Screens {

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Takes and consumes the latest started intent; if nothing was started it is null and the
		// next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The splash's start button, as after the privacy screen. */
	static OptionScreen options(SplashScreen splash) {
		splash.startButton.performClick();
		return next(splash, OptionScreen.class);
	}

	static OptionScreen options() {
		return options(Robolectric.buildActivity(SplashScreen.class).setup().get());
	}

	/** Waits for a dismiss task's thread, which hands the dismissal to the main thread. */
	static void awaitDismissed(Dialog dialog) throws InterruptedException {
		// Gives up after 500 rounds of 10 ms, about five seconds, and then the assert fails.
		for (int i = 0; i < 500 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(dialog.isShowing());
	}
}
