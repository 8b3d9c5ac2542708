/*
 * Checks that the privacy screen asks on the first launch and goes straight to the splash on the
 * next.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

	private static PrivacyActivity launch() {
		// Runs PrivacyTask inline, then drains the main looper, so the returned screen has already
		// decided.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		return privacy;
	}

	@Test
	public void asksOnceThenAlwaysOpensTheSplash() {
		PrivacyActivity first = launch();
		assertEquals(View.VISIBLE, first.privacyLayout.getVisibility());
		Spanned text = (Spanned) first.privacyText.getText();
		// The text carries the privacy URL as a link span.
		assertEquals(first.getString(R.string.privacy_url),
				text.getSpans(0, text.length(), URLSpan.class)[0].getURL());

		first.getStartButton.performClick();
		assertTrue(first.isFinishing());
		assertEquals(SplashScreen.class.getName(),
				shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		// Stored preferences persist across both launches within one test, so the second launch
		// reads the accepted flag.
		PrivacyActivity second = launch();
		// The layout was never made visible, and the screen finished itself.
		assertEquals(View.GONE, second.privacyLayout.getVisibility());
		assertTrue(second.isFinishing());
		assertEquals(SplashScreen.class.getName(),
				shadowOf(second).getNextStartedActivity().getComponent().getClassName());
	}
}
