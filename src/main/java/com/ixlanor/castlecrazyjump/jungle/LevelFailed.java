package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * The panel shown when the last life is lost: retry starts the run again, home goes to the home
 * page. LevelCleared shows the same panel with next in place of retry.
 */
public class LevelFailed {

	Rect first, home;
	boolean isFirstPressed = false;
	boolean isHomePressed = false;

	public void onlevelFailed(Canvas c)
	{
		drawPanel(c, isFirstPressed ? LoadImage.retry1 : LoadImage.retry);
	}

	void drawPanel(Canvas c, Bitmap firstImage)
	{
		place();
		DrawString.drawPanel(c);
		c.drawBitmap(firstImage, first.left, first.top, null);
		c.drawBitmap(isHomePressed ? LoadImage.home1 : LoadImage.home, home.left, home.top, null);
	}

	void place()
	{
		// Retry or next is given home's size, so its image must match home's to fit the hit area.
		first = DrawString.button(LoadImage.home, .35f, .55f);
		home = DrawString.button(LoadImage.home, .575f, .55f);
	}

	public void onTouchDown(int x, int y)
	{
		place();
		isFirstPressed = first.contains(x, y);
		isHomePressed = home.contains(x, y);
	}

	public void onTouchUp(int x, int y)
	{
		place();
		isFirstPressed = false;
		isHomePressed = false;
		if (first.contains(x, y))
		{
			firstTouch();
		}
		else if (home.contains(x, y))
		{
			((AppActivity) ApplicationView.ctx).view.cleanUp();
		}
	}

	void firstTouch()
	{
		// Retry starts the run again from distance 0.
		ApplicationView.resetGameLevel = true;
	}
}
