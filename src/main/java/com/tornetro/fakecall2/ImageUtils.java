/*
 * One static helper shrinks a chosen image, stores it as a private JPEG and returns the path the
 * call screen loads.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture into the caller photo that the call shows.
 */
class ImageUtils {

	/** The longer side of a saved caller photo, in pixels. */
	static final int PHOTO_SIZE = 480;

	/**
	 * Reads the image behind uri, scales it so its longer side is at most PHOTO_SIZE, and saves it
	 * as a JPEG in the app's files. Returns that file's path, or null if the image can't be read or
	 * saved.
	 */
	static String resizeAndSaveImage(Uri uri, Activity activity) {
		try {
			InputStream in = activity.getContentResolver().openInputStream(uri);
			Bitmap picture = BitmapFactory.decodeStream(in);
			in.close();
			// Never enlarges: 960 by 480 gives min(1, 480/960) = 0.5, so 480 by 240; 200 by 100
			// gives 2.4 capped at 1, so it stays unchanged.
			float scale = Math.min(1f, (float) PHOTO_SIZE
					/ Math.max(picture.getWidth(), picture.getHeight()));
			Bitmap photo = Bitmap.createScaledBitmap(picture,
					Math.round(picture.getWidth() * scale),
					Math.round(picture.getHeight() * scale), true);
			// The millisecond timestamp gives each save its own name; earlier files are not
			// deleted here.
			File file = new File(activity.getFilesDir(), "caller_"
					+ System.currentTimeMillis() + ".jpg");
			OutputStream out = new FileOutputStream(file);
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			return null;
		}
	}
}
