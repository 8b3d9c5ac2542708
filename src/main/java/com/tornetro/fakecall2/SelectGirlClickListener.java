/*
 * Handles a tap on a preset caller by incrementing the static SelectGirlFriend.clickCount and
 * opening MainActivity with the tapped GalleryItem. Only the tap that makes the count 1 leaves the
 * interstitial on; later taps add dontload. SplashScreen.onDestroy resets the count to 0.
 */
package com.tornetro.fakecall2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SelectGirlClickListener implements AdapterView.OnItemClickListener {
	SelectGirlClickListener(SelectGirlFriend selectGirlFriend) {
		this.activity = selectGirlFriend;
	}

	final SelectGirlFriend activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		activity.interstitialAd=null;
		SelectGirlFriend.clickCount++;
		Log.e("Alex count", ""+SelectGirlFriend.clickCount);
		
		// pos indexes girlFriends directly, since the adapter is built from that same list.
		GalleryItem item = activity.girlFriends.get(pos);
		Log.v("CCCCCCCCCCCCCCCCCCCCCCCCC", ""+item.getImageResId()+"");

		Intent intent;
		
		
		if(SelectGirlFriend.clickCount==1){
			 intent = new Intent(activity, MainActivity.class);
				intent.putExtra("object", item);
				activity.startActivity(intent);
				
		}else{
			
			intent= new Intent(activity, MainActivity.class).putExtra("dontload", true);

			intent.putExtra("object", item);
			activity.startActivity(intent);
		}
		
		
		

	}
}
