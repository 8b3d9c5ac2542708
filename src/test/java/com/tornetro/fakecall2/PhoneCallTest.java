/*
 * Drives a fake call end to end: a broadcast to FakeCallReciever, PhoneCall built from the intent
 * it starts, then decline, answer and hang-up, or the timeout. The virtual main-looper clock is
 * moved with idleFor to check the timer and the 50-second end.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void deviceHasARingtone() {
		// Gives the default ringtone URI a 1000 ms duration and no prepare delay, so the shadow
		// player can play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A nonzero ring volume for the test device.
		app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
	}

	/** The scheduled broadcast arrives, and FakeCallReciever opens the call. */
	private PhoneCall ring(boolean sound, boolean vibration, String image, int imageId) {
		// The sound argument travels as isMuted; in these tests true rings and false leaves
		// ringtone null.
		app.sendBroadcast(new Intent(app, FakeCallReciever.class).putExtra("name", "Mom")
				.putExtra("number", "555-0199").putExtra("image", image)
				.putExtra("isMuted", sound).putExtra("isVibrated", vibration)
				.putExtra("imageId", imageId));
		// Delivers the broadcast, so the receiver runs and starts PhoneCall.
		shadowOf(getMainLooper()).idle();
		// The start is only recorded, so the activity is built from that intent and taken through
		// its lifecycle here.
		return Robolectric.buildActivity(PhoneCall.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
	}

	private boolean vibrating() {
		return shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
	}

	@Test
	public void ringsVibratesAndDeclines() {
		// image2 as the built-in picture, with no file path.
		PhoneCall call = ring(true, true, null, R.drawable.image2);
		assertEquals("Mom", call.nameLabel.getText().toString());
		assertEquals("555-0199", call.numberLabel.getText().toString());
		assertEquals(R.drawable.image2, shadowOf(call.callerImage.getDrawable()).getCreatedFromResId());
		assertTrue(call.ringtone.isPlaying());
		assertTrue(vibrating());

		call.findViewById(R.id.endButton).performClick();
		assertTrue(call.isFinishing());
		assertFalse(call.ringtone.isPlaying());
		assertFalse(vibrating());
	}

	@Test
	public void answerCountsUntilHangUp() throws Exception {
		File photo = File.createTempFile("caller", ".png");
		// A 40 by 40 PNG file serves as the chosen photo, with imageId 0.
		ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
		PhoneCall call = ring(true, true, photo.getPath(), 0);
		assertNotNull(call.callerImage.getDrawable());

		call.findViewById(R.id.answerButton).performClick();
		assertFalse(call.ringtone.isPlaying());
		assertFalse(vibrating());
		assertEquals(View.GONE, call.findViewById(R.id.answerButton).getVisibility());
		assertEquals(View.GONE, call.findViewById(R.id.endButton).getVisibility());
		View hangUp = call.findViewById(R.id.hangUpButton);
		assertEquals(View.VISIBLE, hangUp.getVisibility());
		// Each idleFor moves the virtual clock one second, firing one timer message.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:01", call.timerLabel.getText().toString());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:02", call.timerLabel.getText().toString());

		hangUp.performClick();
		assertTrue(call.isFinishing());
		// After hang-up the label stays at 00:02, so the reposting message was removed.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00:02", call.timerLabel.getText().toString());
	}

	/** The screen stays lit and unlocked for the call, and both are given back when it ends. */
	@Test
	public void silentCallEndsByItselfAfter50Seconds() {
		PhoneCall call = ring(false, false, null, R.drawable.image1);
		assertNull(call.ringtone);
		assertFalse(vibrating());
		// One second before the timeout the call is still up, the wake lock is held and the
		// keyguard is off.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(49));
		assertFalse(call.isFinishing());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(shadowOf(FakeCallReciever.keyguardLock).isEnabled());
		// The fiftieth second runs the posted end of the call, and both the wake lock and the
		// keyguard are expected back.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(call.isFinishing());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(shadowOf(FakeCallReciever.keyguardLock).isEnabled());
	}
}
