package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;

/**
 * A taken coin flying off to the left, twice as fast as the world moves.
 */
public class Points {

	int tempX, tempY;

	public Points(int x, int y, int index)
	{
		tempX = x;
		tempY = y;
	}

	public void display(Canvas c)
	{
		c.drawBitmap(LoadImage.coin, tempX, tempY, null);
		// There is no removal here; the owner of the list drops it.
		tempX = tempX - ApplicationView.speed * 2;
	}
}
