/*
 * Checks OptionScreen's ads, the fate of an interstitial that loads after the screen is left, and
 * its two navigation buttons.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OptionScreenTest {

	@Test
	public void opensWithBannerAndInterstitialThenDropsTheProgress() throws Exception {
		// Cleared first, so the count below covers only this screen's logs.
		ShadowLog.clear();
		OptionScreen options = Screens.options();
		LinearLayout root = (LinearLayout) options.findViewById(R.id.rootViewGroup);
		// The banner must be the last child of the root layout.
		assertSame(options.bannerAd, root.getChildAt(root.getChildCount() - 1));
		shadowOf(getMainLooper()).idle();
		// Exactly one Ads log entry once the posted work has run.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		Screens.awaitDismissed(options.progressDialog);
	}

	@Test
	public void noInterstitialOverAScreenThatWasLeft() {
		OptionScreen options = Screens.options();
		shadowOf(getMainLooper()).idle();
		// Cleared after startup's own ad work has settled, so only the reload below is counted.
		ShadowLog.clear();
		options.loadInterstitialAd();
		// Back comes before the looper delivers the load callback, so the listener finds
		// interstitialAd cleared and logs nothing.
		options.onBackPressed();
		shadowOf(getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
	}

	@Test
	public void buttonsOpenCustomCallAndGallery() {
		OptionScreen options = Screens.options();
		options.customButton.performClick();
		Screens.next(options, MainActivity.class);
		options.girlFriendButton.performClick();
		Screens.next(options, SelectGirlFriend.class);
	}
}
