/*
 * Tests the splash screen's store links, its start button and its rating prompt. prompted builds a
 * splash and runs the main looper two seconds ahead so the delayed prompt shows, and press clicks
 * one prompt button, runs the main looper, checks that the dialog closed and returns the intent
 * that was started, or null.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	private static SplashScreen prompted() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		return splash;
	}

	private static Intent press(SplashScreen splash, int button) {
		splash.ratingDialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(splash.ratingDialog.isShowing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void storeLinksOpenTheMarketElseTheWebPage() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Robolectric does not check for a matching activity by default, so the market: link
		// itself is what gets started.
		splash.findViewById(R.id.imageView3).performClick();
		assertEquals("market://details?id=com.tornetro.electric",
				shadowOf(splash).getNextStartedActivity().getDataString());

		// Only a browser is installed: market: fails, and the https page opens.
		shadowOf(splash.getApplication()).checkActivities(true);
		ShadowPackageManager packages = shadowOf(splash.getPackageManager());
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		packages.addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		packages.addIntentFilterForActivity(browser, web);
		splash.findViewById(R.id.crackimg).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.tornetro.crackmyscreen",
				shadowOf(splash).getNextStartedActivity().getDataString());
	}

	@Test
	public void startButtonOpensTheOptionScreen() {
		Screens.options();
	}

	@Test
	public void laterAndShareKeepThePromptComing() {
		SplashScreen splash = prompted();
		assertTrue(splash.ratingDialog.isShowing());
		// The positive button is the later choice: it starts nothing and leaves the app unrated.
		assertNull(press(splash, AlertDialog.BUTTON_POSITIVE));
		assertFalse(splash.isRated());

		splash = prompted();
		// The negative button shares the store page through a chooser, and it also leaves the app
		// unrated.
		Intent chooser = press(splash, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.tornetro.fakecall2"));
		assertFalse(splash.isRated());
	}

	@Test
	public void rateUsOpensOurStorePageAndEndsThePrompt() {
		SplashScreen splash = prompted();
		assertEquals("market://details?id=com.tornetro.fakecall2",
				press(splash, AlertDialog.BUTTON_NEUTRAL).getDataString());
		assertTrue(splash.isRated());
		// The rated state outlives this activity, so a new splash never creates the dialog, even
		// after two seconds.
		assertNull(prompted().ratingDialog);
	}
}
