package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A background that moves left by speed each frame; two copies side by side keep the screen
 * covered, and x wraps after one image width.
 */
public class ScrollImage {

	Bitmap image;
	int speed, x, y;

	public ScrollImage(Bitmap image, int speed, int x, int y)
	{
		this.image = image;
		this.speed = speed;
		this.x = x;
		this.y = y;
	}

	public void rightToLeft(Canvas c)
	{
		// Drawing two copies covers the screen only while the image is at least as wide as the
		// screen.
		c.drawBitmap(image, x, y, null);
		c.drawBitmap(image, x + image.getWidth(), y, null);
		x = x - speed;
		// The overshoot is kept: at width 800, x = -803 becomes -3. A speed above the width would
		// need more than one wrap.
		if (x <= -image.getWidth())
		{
			x = x + image.getWidth();
		}
	}
}
