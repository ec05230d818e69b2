package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The runner: rises while the finger is held and otherwise falls, faster each frame by gravity
 * up to scrollspeed + speedAdjust.
 */
public class Player extends GameObject {

	Rect playerRect = new Rect();
	private int maxFallSpeed;
	private double fallSpeed = 0;

	public Player(Bitmap image, int scrollspeed, int speedAdjust)
	{
		this.image = image;
		maxFallSpeed = scrollspeed + speedAdjust;
	}

	/**
	 * playerRect is rebuilt from one of the strip's 8 frames.
	 */
	public void update(boolean isUpDown, double gravity, int risingSpeed)
	{
		if (isUpDown)
		{
			// Holding drops the fall speed to 0, so each release starts falling from rest.
			fallSpeed = 0;
			y = y - risingSpeed;
		}
		else
		{
			// With gravity 1.5 and a cap of 10, the fall speed runs 1.5, 3, 4.5 and so on, then
			// stays at 10.
			fallSpeed = Math.min(fallSpeed + gravity, maxFallSpeed);
			y = (int) (y + fallSpeed);
		}
		// The strip holds 8 frames, so the runner is one eighth of its width.
		playerRect = new Rect(x, y, x + image.getWidth() / 8, y + image.getHeight());
	}
}
