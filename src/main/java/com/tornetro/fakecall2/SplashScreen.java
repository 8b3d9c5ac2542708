/*
 * Entry screen reached from the privacy screen. It fades in two promo images that open store pages
 * and wires the start button to OptionScreen. Two seconds after creation, it asks for a rating
 * unless "isRated" in the "prefs" file is true. The dialog is kept in ratingDialog so its button
 * listeners can dismiss it. onDestroy resets SelectGirlFriend.clickCount, so the next preset pick
 * loads MainActivity's interstitial again.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {
 
    public static Context getContext() {
        return context;
    }
 
    /**
     * Overwritten by each new instance in onCreate.
     */
    static Context context;
    ImageView  startButton;
    public Animation fadeAnimation;
    AdRequest adRequest;
 
    AlertDialog ratingDialog = null;
    SharedPreferences preferences;
    String packageName;
  
    private InterstitialAd interstitialAd = null;
 
    public void closeScreen() {
        finish();
    }
    
 
   
 
    /**
     * Defaults to false, so the prompt appears on every launch until setRated stores true.
     */
    final boolean isRated() {
        return preferences.getBoolean("isRated", false);
    }
 
    /**
     * Tries the market: scheme first, which an installed store app handles. If starting it throws,
     * for example when no app handles the scheme, it falls back to the web store page for the same
     * package id.
     */
    public void openStore(String appPackageName) {
        try {
            String str = "market://details?id=" + appPackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        } catch (Exception anfe) {
            String str = "https://play.google.com/store/apps/details?id="
                    + appPackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }
 
    final void setRated() {
        // commit writes synchronously, so the flag is stored before the call returns.
        preferences.edit().putBoolean("isRated", true).commit();
    }
 
    /**
     * Builds a new dialog on each call and replaces ratingDialog, which the Later and Share
     * listeners dismiss.
     */
    final void showRatingDialog() {
 
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(
                "Dear user, Please a momement to rate us. your appreciation will "
                        + "improve the product and provide you the most quality product.");
        builder.setTitle("Rate us");
 
        // Positive is Later, negative is Share app and neutral is Rate Us.
        builder.setPositiveButton("Later", new LaterDialogListener(this));
        builder.setNegativeButton("Share app", new ShareDialogListener(this));
        builder.setNeutralButton(" Rate Us", new RateUsClickListener(this));
        ratingDialog = builder.create();
        ratingDialog.show();
 
    }
 
    public void shareApp() {
 
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Hi,\nCheck out this cool fun app "
                        + "https://play.google.com/store/apps/details?id="
                        + packageName);
        // A chooser makes the user pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share Fake Call"));
 
    }
 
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
        setContentView(R.layout.splash);
        // The "prefs" file holds the isRated flag read by isRated.
        preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        startButton = (ImageView) findViewById(R.id.startBtn);
        packageName = getApplicationContext().getPackageName();
		adRequest = new AdRequest.Builder().addTestDevice("5F2AC1F4C6EFD816566C3E8BCFDB59A4")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D").build();
 
		
		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.somet);
        ImageView logoImage= (ImageView) findViewById(R.id.imageView3);
        ImageView crackImage= (ImageView) findViewById(R.id.crackimg);
        
        // Both views share one Animation object, so they fade together.
        logoImage.startAnimation(fadeAnimation);
        crackImage.startAnimation(fadeAnimation);
        
        logoImage.setOnClickListener(new LogoClickListener(this));
        crackImage.setOnClickListener(new CrackScreenClickListener(this));
        startButton.setOnClickListener(new StartClickListener(this));
         // RatePromptRunnable runs on the main thread after 2000 ms and checks isRated only then.
         new Handler().postDelayed(new RatePromptRunnable(this), 2000);

    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("Check Alex", "onDestroy called");
		// Resetting the count lets the next preset pick in SelectGirlFriend load MainActivity's
		// interstitial again.
		SelectGirlFriend.clickCount=0;
	}

 
    @Override
    protected void onPause() {
        super.onPause();
        interstitialAd = null;
    }
 
}
