/*
 * Draws a settings button and a back button on the shared panel. It handles touches only while
 * isOptionTouch is set, so a tap meant for the home page is not taken here.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The options page over the home page: settings opens the settings page, back closes this page
 * and gives touches back to the home page.
 */
public class Options {

	static boolean isOptionTouch = false;
	Rect setting, back;
	boolean isBackPressed = false;

	public void drawOptionPage(Canvas c)
	{
		place();
		DrawString.drawPanel(c);
		c.drawBitmap(LoadImage.soundon, setting.left, setting.top, null);
		c.drawBitmap(isBackPressed ? LoadImage.home1 : LoadImage.home, back.left, back.top, null);
	}

	void place()
	{
		setting = DrawString.button(LoadImage.soundon, .35f, .45f);
		back = DrawString.button(LoadImage.home, .575f, .45f);
	}

	public void optionTouch(MotionEvent e)
	{
		if (!isOptionTouch)
		{
			return;
		}
		place();
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Only back has a pressed image to highlight.
			isBackPressed = back.contains(x, y);
		}
		if (e.getAction() == MotionEvent.ACTION_UP)
		{
			isBackPressed = false;
			if (setting.contains(x, y))
			{
				// The options page stays open, so leaving settings lands back here.
				ApplicationView.isSettingPage = true;
			}
			else if (back.contains(x, y))
			{
				ApplicationView.isOptionPage = false;
				isOptionTouch = false;
				// Touches pass back to the home page only once this page has closed.
				MainPage.isHomeTouch = true;
			}
		}
	}
}
