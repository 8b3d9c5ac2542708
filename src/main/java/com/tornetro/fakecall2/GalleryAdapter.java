/*
 * Feeds the caller gallery straight from the items list: a position means the same entry for
 * getItem, getItemId and the view, so a tapped position indexes that list directly.
 */
package com.tornetro.fakecall2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each GalleryItem's image, in list order, so a tapped position indexes the same list.
 */
class GalleryAdapter extends BaseAdapter {
	GalleryAdapter(SelectGirlFriend activity, ArrayList<GalleryItem> items) {
		this.activity = activity;
		this.items = items;
	}

	final SelectGirlFriend activity;
	final ArrayList<GalleryItem> items;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled view when it is an ImageView and builds a new one otherwise.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(activity);
		imageView.setImageResource(items.get(position).getImageResId());
		// 240 by 240 is in raw pixels, not density units; CENTER_CROP fills that square by
		// cropping the longer side.
		imageView.setLayoutParams(new Gallery.LayoutParams(240, 240));
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}
}
