package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the run's text in the top 15% of the screen, and the text, panel and button places that
 * the menu pages share.
 */
public class DrawString {

	/**
	 * pp draws the stroke outline and wspp the white fill.
	 */
	Paint pp = new Paint();
	Paint wspp = new Paint();

	public void drawlevelandmovetext(Canvas c)
	{
		// Every label shares a baseline at 9% of the screen height.
		float y = ApplicationView.displayH * .09f;
		// Label centres sit at 9, 29, 50, 69 and 88% of the width.
		drawText(c, "Level " + ApplicationView.levelno, ApplicationView.displayW * .09f, y);
		drawText(c, "Distance " + ApplicationView.distance, ApplicationView.displayW * .29f, y);
		drawText(c, "Coins " + ApplicationView.totalCoinCollected, ApplicationView.displayW * .5f, y);
		drawText(c, "Lives " + AppActivity.life, ApplicationView.displayW * .69f, y);
		drawText(c, "Best " + AppActivity.bestdistance, ApplicationView.displayW * .88f, y);
	}

	/**
	 * Centres the text on x: a stroke outline first, then the white fill on top, as
	 * MainPage.menudraw draws its labels.
	 */
	void drawText(Canvas c, String s, float x, float y)
	{
		pp.setAntiAlias(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(2);
		pp.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		wspp.setAntiAlias(true);
		wspp.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		pp.setTypeface(AppActivity.text);
		wspp.setTypeface(AppActivity.text);
		// On a 480 high screen the text is 20 high.
		pp.setTextSize(ApplicationView.displayH / 24);
		wspp.setTextSize(ApplicationView.displayH / 24);
		// Measured with pp; wspp has the same size and typeface, so both passes line up.
		x = x - pp.measureText(s) / 2;
		c.drawText(s, x, y, pp);
		c.drawText(s, x, y, wspp);
	}

	/**
	 * The panel behind each menu page and result, centred on the screen.
	 */
	static void drawPanel(Canvas c)
	{
		// The panel's top-left corner sits at 20% of the width and 10% of the height.
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * .2f, ApplicationView.displayH * .1f, null);
	}

	/**
	 * The hit area of a button image drawn with its top-left corner at the given screen fractions.
	 */
	static Rect button(Bitmap image, float fx, float fy)
	{
		int x = (int) (ApplicationView.displayW * fx);
		int y = (int) (ApplicationView.displayH * fy);
		// The hit area takes the image's size, so a larger image widens the button.
		return new Rect(x, y, x + image.getWidth(), y + image.getHeight());
	}
}
