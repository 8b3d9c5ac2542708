/*
 * Tests the caller gallery reached from the option screen: picking a picture fills in the call
 * screen and the scheduled call, and the "dontload" extra decides whether the call screen loads an
 * interstitial ad. pick clicks an item and only peeks at the started intent, so Screens.next can
 * still take it and open that screen.
 */
package com.tornetro.fakecall2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectGirlFriendTest {

	private static SelectGirlFriend gallery(SplashScreen splash) {
		OptionScreen options = Screens.options(splash);
		options.girlFriendButton.performClick();
		return Screens.next(options, SelectGirlFriend.class);
	}

	private static Intent pick(SelectGirlFriend gallery, int position) {
		// Passes no view and uses the position as the id too.
		gallery.gallery.performItemClick(null, position, position);
		return shadowOf(gallery).peekNextStartedActivity();
	}

	@Test
	public void pickingACallerFillsInTheCall() {
		SelectGirlFriend gallery = gallery(Robolectric.buildActivity(SplashScreen.class).setup().get());
		assertEquals(4, gallery.gallery.getAdapter().getCount());
		// Position 2 is the third picture, so it must come from image3.
		ImageView third = (ImageView) gallery.gallery.getAdapter().getView(2, null, gallery.gallery);
		assertEquals(R.drawable.image3, shadowOf(third.getDrawable()).getCreatedFromResId());

		pick(gallery, 2);
		MainActivity main = Screens.next(gallery, MainActivity.class);
		assertEquals("JENNIFER", main.nameInput.getText().toString());
		assertEquals("+15550103", main.numberInput.getText().toString());
		assertEquals(R.drawable.image3, shadowOf(main.callerImage.getDrawable()).getCreatedFromResId());

		main.callButton.performClick();
		AlarmManager alarms = main.getSystemService(AlarmManager.class);
		// The call button schedules an alarm whose PendingIntent holds the call intent; that
		// intent names the picture by resource id, not by an "image" string.
		Intent call = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(R.drawable.image3, call.getIntExtra("imageId", 0));
		assertNull(call.getStringExtra("image"));
	}

	@Test
	public void onlyTheFirstPickSinceTheSplashClosedLoadsTheAd() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		SelectGirlFriend gallery = gallery(splash.get());
		// Closing the splash re-arms the ad: the first pick afterwards has no "dontload", later
		// picks have it set to true, until another splash is opened and closed.
		splash.destroy();

		assertFalse(pick(gallery, 0).hasExtra("dontload"));
		assertNotNull(Screens.next(gallery, MainActivity.class).interstitialAd);
		assertTrue(pick(gallery, 1).getBooleanExtra("dontload", false));
		assertNull(Screens.next(gallery, MainActivity.class).interstitialAd);

		Robolectric.buildActivity(SplashScreen.class).setup().destroy();
		assertFalse(pick(gallery, 3).hasExtra("dontload"));
	}
}
