package com.ixlanor.castlecrazyjump.jungle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The launcher Activity: it reads the saved state, then shows the game's ApplicationView, which
 * needs audio and text to be set before it is built.
 */
public class AppActivity extends Activity {

	static AudioManager audio;
	static Typeface text;
	static int life;
	static int bestdistance;
	static int gameLevel;
	ApplicationView view;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		text = Typeface.DEFAULT_BOLD;
		prefs = getPreferences(MODE_PRIVATE);
		// State is read before the view is built, so the first frame already shows the saved lives
		// and best distance.
		getState();
		view = new ApplicationView(this, null);
		setContentView(view);
	}

	public void saveState()
	{
		// All three values go in one edit; commit writes them before it returns.
		prefs.edit().putInt("life", life).putInt("bestdistance", bestdistance).putInt("gameLevel", gameLevel).commit();
	}

	/**
	 * A fresh install starts with 3 lives at level 1.
	 */
	public void getState()
	{
		life = prefs.getInt("life", 3);
		bestdistance = prefs.getInt("bestdistance", 0);
		gameLevel = prefs.getInt("gameLevel", 1);
	}

	/**
	 * The back key asks to quit on the home page and opens the pause panel during a run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK)
		{
			// Other keys keep the default handling.
			return super.onKeyDown(keyCode, event);
		}
		if (ApplicationView.ishomepage)
		{
			ApplicationView.isexitpage = true;
		}
		else if (ApplicationView.isPlayingMode)
		{
			ApplicationView.isBackButtonPress = true;
		}
		// Back is always consumed, so it never closes the Activity; leaving goes only through the
		// quit page's yes. On other pages back does nothing.
		return true;
	}
}
