package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the view's frames on its surface at a steady rate until setRunning(false).
 */
public class AppThread extends Thread {

	/**
	 * 33 ms per frame gives about 30 frames a second.
	 */
	static final long FRAME_TIME = 33;
	private SurfaceHolder holder;
	private ApplicationView view;
	private volatile boolean running = false;

	public AppThread()
	{
	}

	public AppThread(SurfaceHolder holder, ApplicationView view)
	{
		this.holder = holder;
		this.view = view;
	}

	public void setRunning(boolean running)
	{
		this.running = running;
	}

	@Override
	public void run()
	{
		// An interrupt only cuts the sleep short; the loop ends only when setRunning(false) clears
		// the flag.
		while (running)
		{
			long start = System.currentTimeMillis();
			Canvas c = holder.lockCanvas();
			// A surface that is not ready gives no canvas; that frame is skipped.
			if (c != null)
			{
				try
				{
					synchronized (holder)
					{
						view.onDraw(c);
					}
				}
				finally
				{
					// Posted in finally so the canvas is released even when onDraw throws; the
					// next lockCanvas needs it back.
					holder.unlockCanvasAndPost(c);
				}
			}
			// A 10 ms frame sleeps 23 ms; a frame slower than 33 ms starts the next one at once.
			long wait = FRAME_TIME - (System.currentTimeMillis() - start);
			if (wait > 0)
			{
				try
				{
					sleep(wait);
				}
				catch (InterruptedException e)
				{
				}
			}
		}
	}
}
