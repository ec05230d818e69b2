package com.ixlanor.castlecrazyjump.jungle;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The quit question shown over the home page by the back key: yes closes the game, no closes
 * this page.
 */
public class QuitePage {

	Rect yes, no;
	boolean isYesPressed = false;
	boolean isNoPressed = false;
	DrawString dt = new DrawString();

	public void drawexitbutton(Canvas c)
	{
		place();
		DrawString.drawPanel(c);
		// Centred at 35% of the height, above the buttons at 50%.
		dt.drawText(c, "Quit?", ApplicationView.displayW * .5f, ApplicationView.displayH * .35f);
		c.drawBitmap(isYesPressed ? LoadImage.menubar1 : LoadImage.menubar, yes.left, yes.top, null);
		c.drawBitmap(isNoPressed ? LoadImage.menubar1 : LoadImage.menubar, no.left, no.top, null);
		// The words sit a little below the buttons' middle, so that they look centred.
		dt.drawText(c, "Yes", yes.exactCenterX(), yes.exactCenterY() + ApplicationView.displayH / 60);
		dt.drawText(c, "No", no.exactCenterX(), no.exactCenterY() + ApplicationView.displayH / 60);
	}

	void place()
	{
		// Both buttons use menubar, so they are the same size.
		yes = DrawString.button(LoadImage.menubar, .23f, .5f);
		no = DrawString.button(LoadImage.menubar, .52f, .5f);
	}

	public void exitTouch(MotionEvent e)
	{
		place();
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			isYesPressed = yes.contains(x, y);
			isNoPressed = no.contains(x, y);
		}
		if (e.getAction() == MotionEvent.ACTION_UP)
		{
			isYesPressed = false;
			isNoPressed = false;
			if (yes.contains(x, y))
			{
				// Cleared before finish, since the flag is static and outlives the Activity.
				ApplicationView.isexitpage = false;
				((Activity) ApplicationView.ctx).finish();
			}
			else if (no.contains(x, y))
			{
				ApplicationView.isexitpage = false;
			}
		}
	}
}
