/*
 * Reads MainActivity's inputs when start is tapped, packs them into a broadcast for
 * FakeCallReciever and arms a one-shot alarm to send it later.
 */
package com.tornetro.fakecall2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Schedules the fake call: after the chosen delay, an alarm sends FakeCallReciever the caller and
 * the two flags.
 */
class StartCallClickListener implements View.OnClickListener {
	StartCallClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	/**
	 * The delay is the number before the first space of selectedDelay: "15 Sec" gives 15, and a
	 * label without a leading integer throws NumberFormatException.
	 */
	@Override
	public void onClick(View v) {
		// selectedDelay is a spinner label such as "15 Sec".
		int seconds = Integer.parseInt(activity.selectedDelay.split(" ")[0]);

		Intent intent = new Intent(activity, FakeCallReciever.class);
		intent.putExtra("name", activity.nameInput.getText().toString());
		intent.putExtra("number", activity.numberInput.getText().toString());
		intent.putExtra("image", activity.imagePath);
		intent.putExtra("isMuted", activity.muteFlag);
		intent.putExtra("isVibrated", activity.vibrateFlag);
		intent.putExtra("imageId", activity.girlImageId);

		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent with fresh extras, and
		// set on the same PendingIntent replaces the earlier alarm, so only the latest call stays
		// scheduled.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) activity
				.getSystemService(Context.ALARM_SERVICE);
		// The long multiplier keeps the milliseconds in long arithmetic; RTC_WAKEUP fires even
		// while the device sleeps.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
				+ seconds * 1000L, pendingIntent);

		Toast.makeText(activity, "The call will come in " + seconds + " seconds",
				Toast.LENGTH_SHORT).show();
	}
}
