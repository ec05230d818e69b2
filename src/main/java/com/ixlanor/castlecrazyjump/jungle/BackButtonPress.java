/*
 * Rebuilds its three button areas from the screen size on every draw and every touch, and
 * highlights a button while it is pressed. It acts when the finger lifts, and hands each result
 * back to ApplicationView through static flags.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The pause panel that the back key opens during a run: resume goes back to the run, home goes
 * to the home page, settings opens the settings page.
 */
public class BackButtonPress {

	Rect resume, home, setting;
	boolean isResumePressed = false;
	boolean isHomePressed = false;

	public void drawbutton(Canvas c)
	{
		place();
		DrawString.drawPanel(c);
		c.drawBitmap(isResumePressed ? LoadImage.play1 : LoadImage.play, resume.left, resume.top, null);
		c.drawBitmap(isHomePressed ? LoadImage.home1 : LoadImage.home, home.left, home.top, null);
		c.drawBitmap(LoadImage.soundon, setting.left, setting.top, null);
	}

	void place()
	{
		resume = DrawString.button(LoadImage.play, .28f, .45f);
		home = DrawString.button(LoadImage.home, .4625f, .45f);
		setting = DrawString.button(LoadImage.soundon, .645f, .45f);
	}

	public void backtouch(MotionEvent e)
	{
		place();
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			// A press outside both buttons clears both highlights; the settings button has no
			// pressed image.
			isResumePressed = resume.contains(x, y);
			isHomePressed = home.contains(x, y);
		}
		if (e.getAction() == MotionEvent.ACTION_UP)
		{
			isResumePressed = false;
			isHomePressed = false;
			// The action follows where the finger lifts, not where it went down.
			if (resume.contains(x, y))
			{
				ApplicationView.isBackButtonPress = false;
				ApplicationView.isTouchEnable = true;
			}
			else if (home.contains(x, y))
			{
				((AppActivity) ApplicationView.ctx).view.cleanUp();
			}
			else if (setting.contains(x, y))
			{
				// The pause flag stays set, so closing the settings page returns to this panel.
				ApplicationView.isSettingPage = true;
			}
		}
	}
}
