package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A path tile or a coin; index tells the kind. Path tiles are not drawn on their own: the ground
 * is part of the game background.
 */
public class Wall {

	int x, y, width, height, index;
	Rect wallRect;

	public Wall(int x, int y, int width, int height, int index, Rect wallRect)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.wallRect = wallRect;
	}

	/**
	 * The image is not kept.
	 */
	public Wall(Bitmap image, int x, int y, int width, int height, int index, Rect wallRect)
	{
		this(x, y, width, height, index, wallRect);
	}
}
