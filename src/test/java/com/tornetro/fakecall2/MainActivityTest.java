/*
 * Robolectric tests for the custom-call screen: scheduling a call, and taking a caller photo from
 * the gallery or the camera. Each test reaches MainActivity through OptionScreen's button, acts
 * through clicks and dialog items, and checks the alarm, the broadcast's extras or the saved
 * JPEG's size. A fake media provider covers the camera path on newer Android versions.
 */
package com.tornetro.fakecall2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The content: URI the fake scanner hands back; the camera test expects it as the intent's
	 * output.
	 */
	private static final String SCANNED = "content://media/external/images/media/8";

	/** Stands in for the device's media scanner: a file handed to it gets a content: URI. */
	public static class MediaScanner extends ContentProvider {
		/**
		 * Every call to this provider, whatever its method, answers with SCANNED under
		 * EXTRA_STREAM.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.parse(SCANNED));
			return scanned;
		}

		/**
		 * The remaining overrides do nothing; the tests use only call.
		 */
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Goes through the options screen's custom button, as a user would, rather than building
	 * MainActivity directly.
	 */
	private static MainActivity customCall() {
		OptionScreen options = Screens.options();
		options.customButton.performClick();
		return Screens.next(options, MainActivity.class);
	}

	/**
	 * source is the chooser index, 0 for camera and 1 for gallery; returns the request the
	 * listener then launched.
	 */
	private static IntentForResult choosePhoto(MainActivity main, int source) {
		main.callerImage.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
		return shadowOf(main).getNextStartedActivityForResult();
	}

	/**
	 * Writes an all-black PNG of the given size, which is enough for the resize checks.
	 */
	private static File picture(File file, int width, int height) throws Exception {
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	/**
	 * Reads only the saved file's dimensions, then checks that a custom photo cleared the built-in
	 * caller id and reached the image view.
	 */
	private static void assertCallerPhoto(MainActivity main, int width, int height) {
		BitmapFactory.Options saved = new BitmapFactory.Options();
		saved.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(main.imagePath, saved);
		assertEquals(width, saved.outWidth);
		assertEquals(height, saved.outHeight);
		assertEquals(0, main.girlImageId);
		assertNotNull(main.callerImage.getDrawable());
	}

	@Test
	public void startSchedulesOneCallThatOpensPhoneCall() throws Exception {
		MainActivity main = customCall();
		// Waits until the progress dialog the screen opens with has been dismissed before touching
		// the inputs.
		Screens.awaitDismissed(main.progressDialog);
		main.nameInput.setText("Mom");
		main.numberInput.setText("555-0199");
		((Spinner) main.findViewById(R.id.spinner)).setSelection(2);
		// Lets the spinner's posted selection callback run, so selectedDelay becomes the third
		// entry, which the asserts below show to be 15 seconds.
		shadowOf(getMainLooper()).idle();
		// Both toggles start unchecked, so one click each sets both flags to true.
		main.muteToggle.performClick();
		main.vibrateToggle.performClick();

		long before = System.currentTimeMillis();
		main.callButton.performClick();
		long after = System.currentTimeMillis();
		AlarmManager alarms = main.getSystemService(AlarmManager.class);
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// A second read is null, so exactly one alarm was set.
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
		// Bracketing with before and after allows for the clock moving during the click.
		assertTrue(alarm.triggerAtTime >= before + 15000 && alarm.triggerAtTime <= after + 15000);
		assertEquals("The call will come in 15 seconds", ShadowToast.getTextOfLatestToast());

		// The alarm's broadcast reaches FakeCallReciever, which opens the call.
		alarm.operation.send();
		shadowOf(getMainLooper()).idle();
		// The started call is recorded on the application, not on MainActivity.
		Intent call = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(PhoneCall.class.getName(), call.getComponent().getClassName());
		assertEquals("Mom", call.getStringExtra("name"));
		assertEquals("555-0199", call.getStringExtra("number"));
		// No photo was chosen, so image is null and imageId is 0.
		assertNull(call.getStringExtra("image"));
		assertTrue(call.getBooleanExtra("isMuted", false));
		assertTrue(call.getBooleanExtra("isVibrated", false));
		assertEquals(0, call.getIntExtra("imageId", -1));
	}

	@Test
	public void galleryPhotoIsResizedSavedAndShown() throws Exception {
		MainActivity main = customCall();
		IntentForResult pick = choosePhoto(main, 1);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MainActivity.REQUEST_CODE_PICK_GALLERY_IMAGE, pick.requestCode);

		Uri photo = Uri.parse("content://media/external/images/media/7");
		File big = picture(File.createTempFile("gallery", ".png"), 960, 480);
		// openInputStream on this URI will return the bytes of the 960 by 480 file.
		shadowOf(main.getContentResolver()).registerInputStream(photo, new FileInputStream(big));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		// 960 by 480 scales by 0.5, so the saved photo is PHOTO_SIZE by half of it.
		assertCallerPhoto(main, ImageUtils.PHOTO_SIZE, ImageUtils.PHOTO_SIZE / 2);
	}

	@Test
	public void cameraPhotoIsResizedSavedAndShown() throws Exception {
		// From Android 11 on, the file: output of a camera intent is handed to the media scanner, and
		// the camera writes that file through the content: URI that the scanner gives.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		MainActivity main = customCall();
		IntentForResult capture = choosePhoto(main, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(MainActivity.REQUEST_CODE_PICK_CAMERA_IMAGE, capture.requestCode);
		assertEquals(Uri.parse(SCANNED), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// Acts as the camera: writes the picture into the file the listener prepared.
		picture(new File(main.currentPicturePath), 200, 100);
		// No result data, so the activity must find the picture through currentPicturePath.
		shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
		// 200 by 100 is under PHOTO_SIZE on both sides, so it is saved unscaled.
		assertCallerPhoto(main, 200, 100);
	}
}
