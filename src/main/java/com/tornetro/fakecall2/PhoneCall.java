/*
 * Full-screen fake incoming call. onCreate reads the caller extras and shows the picture; a
 * non-zero imageId overrides a file path when both are present. It plays the default ringtone when
 * isMuted is true, vibrates for 50 s when isVibrated is true, and posts EndCallRunnable to run
 * after 50000 ms. A CallCountdownTimer is created with this activity and the values 0 and 1000,
 * and the handler field holds a CallTimerHandler. The static current field points at the latest
 * instance.
 */
package com.tornetro.fakecall2;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class PhoneCall extends Activity {
	TextView nameLabel, numberLabel, incomingLabel, timerLabel;
	ImageView callerImage, endImage, answerImage, hangUpImage;

	String callerName, callerNumber, imagePath;
	long startTime;
	int imageId;

	Ringtone ringtone;
	Vibrator vibrator;

	String SMS_SENT_ACTION = "SMS_SENT";
	String SMS_DELIVERED_ACTION = "SMS_DELIVERED";
	public static PhoneCall current;

	@Override
	public void onBackPressed() {

		// Back works only when the API level is above ICE_CREAM_SANDWICH (14) and below JELLY_BEAN
		// (16), so only on 15; elsewhere the press is ignored and the call screen stays.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets code outside the activity reach the running call screen; each new instance replaces
		// it.
		PhoneCall.current = this;

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.incoming_call);
		nameLabel = (TextView) findViewById(R.id.incomingName);
		incomingLabel = (TextView) findViewById(R.id.incomingTxt);
		timerLabel = (TextView) findViewById(R.id.timerTxt);
		callerImage = (ImageView) findViewById(R.id.image);

		callerName = getIntent().getStringExtra("name");
		callerNumber = getIntent().getStringExtra("number");
		imagePath = getIntent().getStringExtra("image");
		boolean alarmBool=getIntent().getBooleanExtra("isMuted", false);
		boolean vibrateBool=getIntent().getBooleanExtra("isVibrated", false);

		imageId = getIntent().getIntExtra("imageId", 0);

		Log.d(getClass().getName(), "imagePath========  " + imagePath);


		// The file path is applied first; a non-zero imageId then replaces it, so the drawable
		// wins when both arrive.
		if (imagePath != null) {
			callerImage.setImageURI(Uri.parse(imagePath));
		}
		if (imageId != 0) {
			callerImage.setImageResource(imageId);
		}

		// //PLAY SOUND
		if (alarmBool) {
			// The default ringtone plays when the isMuted extra is true.
			Uri ringtoneUri = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			ringtone = RingtoneManager.getRingtone(getApplicationContext(),
					ringtoneUri);
			ringtone.play();
		}


		if (vibrateBool) {

			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			// Vibrates for 50000 ms, the same span after which EndCallRunnable runs.
			vibrator.vibrate(50000);

		}

		// The timer is not kept in a field; it is given this activity, 0 and 1000.
		new CallCountdownTimer(this, 0, 1000);

		endImage = (ImageView) findViewById(R.id.endButton);
		hangUpImage = (ImageView) findViewById(R.id.hangUpButton);
		answerImage = (ImageView) findViewById(R.id.answerButton);

		endImage.setOnClickListener(new EndCallClickListener(this));

		answerImage.setOnClickListener(new AnswerClickListener(this));

		hangUpImage.setOnClickListener(new HangUpClickListener(this));

		numberLabel = (TextView) findViewById(R.id.incomingnum);

		nameLabel.setText(callerName);

		numberLabel.setText(callerNumber);

		// Ends the call after 50000 ms, matching the vibration and the receiver's wake lock
		// timeout.
		new Handler().postDelayed(new EndCallRunnable(this), 50000);

	}

	/**
	 * Field initializers run at construction, so handler is set before onCreate starts.
	 */
	public Handler handler = new CallTimerHandler(this);

}
