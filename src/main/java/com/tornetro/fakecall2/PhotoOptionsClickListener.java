/*
 * Handles both clicks of the photo flow: the view click opens a two-item chooser with this object
 * as its item listener, and the item click starts the camera or the gallery under the request
 * codes that MainActivity's result handling tells apart.
 */
package com.tornetro.fakecall2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Offers the camera or the gallery for the caller's photo; onActivityResult takes the picture.
 */
class PhotoOptionsClickListener implements View.OnClickListener,
		DialogInterface.OnClickListener {
	PhotoOptionsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle("Caller photo")
				.setItems(new String[] { "Camera", "Gallery" }, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the item's index in the array: 0 is Camera, any other value Gallery.
		if (which == 0) {
			// The camera writes into this file; the result intent carries no picture.
			File imageFile = activity.createImageFile();
			// Kept on the activity so the result handler can read the file back once the camera
			// returns.
			activity.currentPicturePath = imageFile.getAbsolutePath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
			activity.startActivityForResult(intent,
					MainActivity.REQUEST_CODE_PICK_CAMERA_IMAGE);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent,
					MainActivity.REQUEST_CODE_PICK_GALLERY_IMAGE);
		}
	}
}
