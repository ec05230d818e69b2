package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The settings page over Options or the pause panel: the sound button switches sound on and off
 * and shows faded while it is off; back closes only this page.
 */
public class SettingPage {

	Rect sound, back;
	boolean isBackPressed = false;
	Paint soundOff = new Paint();

	public void settingpageDraw(Canvas c)
	{
		place();
		// 80 of 255 alpha fades the button while sound is off.
		soundOff.setAlpha(80);
		DrawString.drawPanel(c);
		c.drawBitmap(LoadImage.soundon, sound.left, sound.top, ApplicationView.isSoundOn ? null : soundOff);
		c.drawBitmap(isBackPressed ? LoadImage.home1 : LoadImage.home, back.left, back.top, null);
	}

	void place()
	{
		sound = DrawString.button(LoadImage.soundon, .35f, .45f);
		back = DrawString.button(LoadImage.home, .575f, .45f);
	}

	public void settingtouch(MotionEvent e)
	{
		place();
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			isBackPressed = back.contains(x, y);
		}
		if (e.getAction() == MotionEvent.ACTION_UP)
		{
			isBackPressed = false;
			if (sound.contains(x, y))
			{
				// Each release over the button flips sound; there is no separate on or off button.
				ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
			}
			else if (back.contains(x, y))
			{
				// Only this page closes; Options or the pause panel stays open below.
				ApplicationView.isSettingPage = false;
			}
		}
	}
}
