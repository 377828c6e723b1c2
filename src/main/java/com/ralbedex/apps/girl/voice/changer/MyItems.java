/*
 * The three values are set once in the constructor and there are no setters, so changing a row
 * means building a new MyItems.
 */
package com.ralbedex.apps.girl.voice.changer;

/**
 * One row of MyConvertActivity's list: the play/pause image, the effect's name and its icon.
 */
public class MyItems {
	private int imageId;
	private String title;
	private int iconId;

	public MyItems(int imageId, String title, int iconId) {
		this.imageId = imageId;
		this.title = title;
		this.iconId = iconId;
	}

	public int getImageId() {
		return imageId;
	}

	public String getTitle() {
		return title;
	}

	public int getIconId() {
		return iconId;
	}
}
