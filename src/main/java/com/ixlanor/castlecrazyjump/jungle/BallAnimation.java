package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;

/**
 * One piece of the lock-crack effect, thrown from the hit point and pulled down by gravity.
 */
public class BallAnimation {

	float animx, animy;
	float speedX, speedY;

	/**
	 * The image is not kept.
	 */
	public BallAnimation(Bitmap img, int x, int y)
	{
		animx = x;
		animy = y;
	}

	/**
	 * The 8 pieces fan out an eighth of a turn apart, all thrown upward a little.
	 */
	public BallAnimation(int x, int y, int piece)
	{
		this(null, x, y);
		// piece runs 0 to 7; piece 2 gives a quarter turn and a straight vertical throw.
		double angle = Math.PI * 2 * piece / 8;
		speedX = (float) (Math.cos(angle) * ApplicationView.blockW / 8);
		speedY = (float) (Math.sin(angle) * ApplicationView.blockW / 8) - ApplicationView.blockW / 6;
	}

	public void projectile_loop()
	{
		animx = animx + speedX;
		animy = animy + speedY;
		// Gravity adds blockW / 60 to the downward speed each frame.
		speedY = speedY + ApplicationView.blockW / 60;
	}
}
