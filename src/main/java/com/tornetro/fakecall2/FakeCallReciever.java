/*
 * Broadcast receiver that starts the fake incoming call. It wakes the screen and disables the
 * keyguard, switches a system auto-lock setting on, then copies the caller extras into a new
 * intent for PhoneCall: name, number, image path, image resource id, mute flag and vibrate flag.
 * The keyguard lock is kept in a static field so it stays reachable after onReceive returns.
 * setAutoLock depends on contentResolver, which onReceive stores just before calling it.
 */
package com.tornetro.fakecall2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

public class FakeCallReciever extends BroadcastReceiver {
	private PowerManager.WakeLock wakeLock;
	static KeyguardManager.KeyguardLock keyguardLock;
	private static ContentResolver contentResolver;

	private static void putLockSetting(String key, boolean value) {
		// System settings hold integers, so true is written as 1 and false as 0.
		Settings.System.putInt(contentResolver, key, value ? 1 : 0);
	}

	public static void setAutoLock(boolean on) {
		putLockSetting("lock_pattern_autolock", on);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		PowerManager powerManager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on even if it was off. ON_AFTER_RELEASE keeps it
		// lit briefly once the lock is released, which it is after the 50 s that a call lasts.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, "wakelock");
		wakeLock.acquire(50000);

		KeyguardManager keyguardManager = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("");
		// With the keyguard disabled, the call screen appears without the user unlocking first.
		keyguardLock.disableKeyguard();

		String name = intent.getStringExtra("name");
		String number = intent.getStringExtra("number");
		String imagePath = intent.getStringExtra("image");
		// Missing extras fall back to false and 0; an imageId of 0 means no bundled picture, and
		// PhoneCall checks for that before using it.
		boolean muteBool = intent.getBooleanExtra("isMuted", false);
		boolean vibrateBool = intent.getBooleanExtra("isVibrated", false);
		int imageId = intent.getIntExtra("imageId", 0);
		
		Log.d("FAkceREciever Call", "vibrateBool========>"+vibrateBool+" muteBool======  "+muteBool);

		// Must be set before setAutoLock runs, because putLockSetting reads this static field.
		contentResolver = context.getContentResolver();

		setAutoLock(true);

		Intent i = new Intent(context, PhoneCall.class);
		i.setAction("com.example.fakecall.MyService");

		// A receiver's context is not an activity, so NEW_TASK is required to start one from here.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		i.putExtra("name", name);
		i.putExtra("number", number);
		i.putExtra("image", imagePath);
		i.putExtra("isMuted", muteBool);
		i.putExtra("isVibrated", vibrateBool);
		i.putExtra("imageId", imageId);

		context.startActivity(i);

	}

}
