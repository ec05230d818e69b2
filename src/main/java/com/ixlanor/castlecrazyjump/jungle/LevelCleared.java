package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;

/**
 * The panel shown when the level is cleared: next goes on to the next level, home goes to the
 * home page.
 */
public class LevelCleared extends LevelFailed {

	public void onlevelcompleted(Canvas c)
	{
		drawPanel(c, isFirstPressed ? LoadImage.next1 : LoadImage.next);
	}

	@Override
	void firstTouch()
	{
		// The same reset as retry, with goToNextLevel set so that it also raises the level.
		ApplicationView.goToNextLevel = true;
		ApplicationView.resetGameLevel = true;
	}
}
