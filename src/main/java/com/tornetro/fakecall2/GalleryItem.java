/*
 * A plain serializable holder for one built-in caller; any field never set stays null, and
 * imageResId stays 0.
 */
package com.tornetro.fakecall2;

import java.io.Serializable;

/**
 * One built-in caller: the name, the phone number as its description, and a drawable id. Passed
 * to MainActivity as the "object" extra.
 */
public class GalleryItem implements Serializable {

	/**
	 * Fixed, so a serialized item still reads back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String description;
	/**
	 * A drawable resource id, which GalleryAdapter shows.
	 */
	private int imageResId;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}
}
