/*
 * Screen where the user sets up a fake call: caller name, number, picture, ring and vibrate
 * toggles, and a delay picked from a spinner. It can receive a GalleryItem under "object", which
 * pre-fills the fields and records the item's drawable id. It can also receive a "dontload" flag,
 * which skips loading the interstitial ad. The user can choose a picture from the gallery or the
 * camera instead; onActivityResult resizes it through ImageUtils, keeps the resulting path and
 * clears the drawable id. Listener objects created in onCreate receive this activity.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends Activity implements
		AdapterView.OnItemSelectedListener {

	// CONSTANTS
	static final int REQUEST_CODE_PICK_CAMERA_IMAGE = 103;
	/**
	 * These request codes tell gallery results apart from camera results in onActivityResult.
	 */
	static final int REQUEST_CODE_PICK_GALLERY_IMAGE = 104;

	String imagePath;
	EditText nameInput, numberInput;
	ImageView callerImage;
	Button callButton;
	/**
	 * Drawable id of a preset caller picture, taken from the GalleryItem extra; 0 marks that no
	 * preset picture applies.
	 */
	int girlImageId;
	boolean muteFlag, vibrateFlag;
	ToggleButton muteToggle, vibrateToggle;
	AdRequest adRequest;
	GalleryItem selectedGirl;
	/**
	 * Spinner label such as "10 Sec", updated by onItemSelected.
	 */
	String selectedDelay;
	/**
	 * Path of the file the camera writes into; it is read back when the camera result arrives.
	 */
	String currentPicturePath;
	ProgressDialog progressDialog;
	/**
	 * Refers to this activity once onCreate runs, and is passed to ImageUtils as its context.
	 */
	public Activity activity;


	InterstitialAd interstitialAd = null;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled pick leaves the current picture and path unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			case MainActivity.REQUEST_CODE_PICK_GALLERY_IMAGE:

				// A gallery result carries the chosen image's URI in the data intent.
				if (data != null) {
					Uri photoUri = data.getData();
					// Clearing the preset id lets the picked photo replace the bundled picture as
					// the caller image.
					girlImageId =0;
					// ImageUtils returns the path of the resized copy, and that copy is what the
					// preview decodes and shows.
					imagePath = ImageUtils.resizeAndSaveImage(photoUri,
							MainActivity.this.activity);
					callerImage.setImageBitmap(BitmapFactory
							.decodeFile(imagePath));
				}
				break;

			case MainActivity.REQUEST_CODE_PICK_CAMERA_IMAGE:

				Log.d(getClass().getName(), "currentPicturePath==========  "
						+ currentPicturePath);

				// The camera result is read from the path prepared earlier rather than from data,
				// so a null path means there is nothing to load.
				if (currentPicturePath != null) {
					girlImageId =0;
					imagePath = ImageUtils.resizeAndSaveImage(
							Uri.fromFile(new File(currentPicturePath)),
							MainActivity.this.activity);
					callerImage.setImageBitmap(BitmapFactory
							.decodeFile(imagePath));
				}

				break;
			}

		}
	}

	/**
	 * Returns a folder named after the app inside the public Pictures directory. Returns null when
	 * external storage is not mounted or the folder cannot be created.
	 */
	private File createPictureDirectory() {
		File picDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			picDir = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					getResources().getString(R.string.app_name));
			if (picDir != null) {
				// mkdirs also returns false when the folder already exists, so exists() decides
				// whether it really failed.
				if (!picDir.mkdirs()) {
					if (!picDir.exists()) {
						return null;
					}
				}
			}
		}

		return picDir;
	}

	/**
	 * Creates an empty file named IMG_, a yyyyMMdd_HHmmss stamp and an underscore, then a random
	 * part added by createTempFile, ending in .jpg. A null picDir makes createTempFile use the
	 * default temporary folder. Any exception is swallowed and null is returned.
	 */
	public File createImageFile() {

		File imageFile = null;

		try {
			File picDir = createPictureDirectory();
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
					.format(new Date());
			String imageFileName = "IMG_" + timeStamp + "_";

			imageFile = File.createTempFile(imageFileName, /* prefix */
			".jpg", /* suffix */
			picDir /* directory */
			);
		} catch (Exception ex) {

		}

		return imageFile;
	}


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_main);

		activity = this;

		// Requests from the listed test device ids are served as test ads.
		adRequest = new AdRequest.Builder().addTestDevice(
				"5F2AC1F4C6EFD816566C3E8BCFDB59A4").addTestDevice(
				"0AE6D3A9EBC25BBFA3C3A9132EF49E0E").build();
		
		Log.e("Check Alex", ""+getIntent().getBooleanExtra("dontload", false));
		
		// SelectGirlClickListener sets "dontload" after the first counted tap, so only that first
		// visit loads the interstitial.
		boolean dontLoad =getIntent().getBooleanExtra("dontload", false);
		if(!dontLoad){
		loadInterstitialAd();
		}else{
			Log.e("Check Alex", "Entered"); 

		}

		// The indeterminate dialog is shown at once and handed, through this activity, to
		// ProgressDismissTask, which runs on a new thread.
		progressDialog = ProgressDialog.show(MainActivity.this, "Please Wait",
				"Loading...", true);
		new Thread(new ProgressDismissTask(this)).start();



		muteToggle = (ToggleButton) findViewById(R.id.muteButton);
		vibrateToggle = (ToggleButton) findViewById(R.id.vibrateButton);
		vibrateToggle
				.setOnCheckedChangeListener(new VibrateToggleListener(this));
		muteToggle.setOnCheckedChangeListener(new MuteToggleListener(this));

		callButton = (Button) findViewById(R.id.btn);
		nameInput = (EditText) findViewById(R.id.nameTxt);
		numberInput = (EditText) findViewById(R.id.numberTxt);
		callerImage = (ImageView) findViewById(R.id.callerImg);
		
		// Null when no preset item was passed, and then the fields keep their layout defaults.
		selectedGirl = (GalleryItem) getIntent().getSerializableExtra("object");
		
		if(selectedGirl!=null){

		// SelectGirlFriend stores the phone number as the item's description and the name as its
		// title.
		numberInput.setText(selectedGirl.getDescription());
		nameInput.setText(selectedGirl.getTitle());
		callerImage.setImageResource(selectedGirl.getImageResId());
		girlImageId=selectedGirl.getImageResId();
		Log.e("alex MainAc", "selectgirl"+girlImageId);
		
		}

	
		


		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		spinner.setOnItemSelectedListener(this);

		// Each label is a number of seconds followed by " Sec"; the chosen label is kept as text
		// in selectedDelay.
		List<String> categories = new ArrayList<String>();
		categories.add("5 Sec");
		categories.add("10 Sec");
		categories.add("15 Sec");
		categories.add("30 Sec");
		categories.add("60 Sec");
		categories.add("120 Sec");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);

		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(dataAdapter);

		callerImage.setOnClickListener(new PhotoOptionsClickListener(this));

		callButton.setOnClickListener(new StartCallClickListener(this));

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Stores the label, not the position; for example, position 2 gives "15 Sec".
		selectedDelay = parent.getItemAtPosition(pos).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The interstitial reference is cleared whenever the screen pauses or is left with Back.
		interstitialAd = null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitialAd = null;
	}

	

	/**
	 * Builds a fresh interstitial from the ad_unit_id string and loads it with the shared
	 * adRequest, so adRequest must already be built, as onCreate does. MainAdLoader is attached
	 * after loadAd is called.
	 */
	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(
				getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new MainAdLoader(
				this, this));
	}




}
