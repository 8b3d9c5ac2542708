/*
 * Builds four preset callers and shows them in a Gallery; SelectGirlClickListener handles taps.
 * Each GalleryItem gets a drawable, a name as title and a phone number as description, all taken
 * from parallel lists by index. The static clickCount lives here, so it persists across instances
 * of this screen. SplashScreen.onDestroy resets it to 0.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Gallery;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SelectGirlFriend extends Activity {

	public static Context getContext() {
		return context;
	}

	/**
	 * Set in onCreate, so getContext returns the most recently created instance.
	 */
	static Context context;
	Gallery gallery;
	GalleryAdapter adapter;
	ArrayList<GalleryItem> girlFriends;
	ArrayList<String> phoneNumbers, names;

	AdRequest adRequest;
	/**
	 * Counts item taps across screens; a value of 1 marks the first tap, which still lets
	 * MainActivity load its interstitial.
	 */
	public static int clickCount=0;

	public void closeScreen() {
		finish();
	}

	InterstitialAd interstitialAd = null;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitialAd = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		setContentView(R.layout.selectgf);

		// Requests from emulators and from the listed device ids are served as test ads.
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("DD93D51D38861811E38FA219388CD49A")
				.addTestDevice("FA222733B014AA327DD9FD3BDBB4A781")
				.addTestDevice("65A21F742F9DA4BF8AA71F937DA1E444")
				.addTestDevice("4F8610AF75D84ABDD1FA8D7E168B6CAC")
				.addTestDevice("5F2AC1F4C6EFD816566C3E8BCFDB59A4")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D")
				.build();

		girlFriends = new ArrayList<GalleryItem>();
		names = new ArrayList<String>();
		names.add("LINDA");
		names.add("BARBARA");
		names.add("JENNIFER");
		names.add("LISA");

		phoneNumbers = new ArrayList<String>();
		phoneNumbers.add("+1-555-0101");
		phoneNumbers.add("555-0102");
		phoneNumbers.add("+15550103");
		phoneNumbers.add("5550104");

		// Index i of names, phoneNumbers and girlImages together form one caller. The loop runs to
		// names.size(), so the other two lists must be at least as long.
		int[] girlImages = { R.drawable.image1, R.drawable.image2,
				R.drawable.image3, R.drawable.image4 };

		for (int i = 0; i < names.size(); i++) {
			GalleryItem item = new GalleryItem();
			item.setImageResId(girlImages[i]);
			item.setTitle(names.get(i));
			item.setDescription(phoneNumbers.get(i));

			girlFriends.add(item);
		}

		gallery = (Gallery) findViewById(R.id.gallery);

		adapter = new GalleryAdapter(this, girlFriends);

		gallery.setAdapter(adapter);

		gallery.setOnItemClickListener(new SelectGirlClickListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
		interstitialAd = null;
	}
}
