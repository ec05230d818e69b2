package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * An obstacle; isCollide is set once it has cost a life.
 */
public class Destructor {

	Bitmap image;
	int x, y, width, height;
	Rect desRect;
	/**
	 * Stays true, so the frames the obstacle keeps overlapping cost no further life.
	 */
	boolean isCollide = false;

	/**
	 * index is not kept.
	 */
	public Destructor(Bitmap image, int x, int y, int width, int height, int index, Rect desRect)
	{
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.desRect = desRect;
	}
}
