package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Launches AppActivity as a player would and drives its view: taps go through onTouchEvent and
 * frames are drawn by calling onDraw, as AppThread does. The game keeps its state in static
 * fields, which Robolectric does not reset, so each test starts from a fresh run state. Native
 * graphics draw as a device does: legacy ones fail on bitmaps that reach past the canvas.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	AppActivity activity;
	ApplicationView view;
	/**
	 * An 800 by 480 canvas; launch takes the 800 display width from it.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void launch()
	{
		// The static page flags outlive each Activity, so every test clears them first.
		ApplicationView.isPlayingMode = false;
		ApplicationView.isexitpage = false;
		ApplicationView.isOptionPage = false;
		ApplicationView.isSettingPage = false;
		ApplicationView.isBackButtonPress = false;
		ApplicationView.isLevelFailed = false;
		ApplicationView.islevelCleared = false;
		ApplicationView.levelno = 15;
		MainPage.isHomeTouch = true;
		Options.isOptionTouch = false;
		// Cleared so that coin counts in each test start from nothing.
		ApplicationView.scorelist.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		view = activity.view;
	}

	void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			view.onDraw(canvas);
		}
	}

	void press(int x, int y)
	{
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	void release(int x, int y)
	{
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	void tap(int x, int y)
	{
		press(x, y);
		release(x, y);
		// One frame is drawn so the view acts on the tap before anything is checked.
		frames(1);
	}

	/** Taps the middle of a button drawn with its top-left corner at these screen fractions. */
	void tapButton(float fx, float fy)
	{
		// The 10 pixel step stays inside any button wider and taller than 10 pixels.
		tap((int) (ApplicationView.displayW * fx) + 10, (int) (ApplicationView.displayH * fy) + 10);
	}

	void backKey()
	{
		// Down then up, as a real key press; onKeyDown acts on the down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** Presses play on the home page and draws the run's first frame. */
	void play()
	{
		// The play button's corner sits at 45% of the width and 42% of the height.
		tapButton(.45f, .42f);
	}
}
