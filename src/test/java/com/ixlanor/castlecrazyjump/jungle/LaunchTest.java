/*
 * Checks what a player gets right after launch: the home page, saved values that survive a
 * relaunch, sound that follows the ringer mode, and the two home page links.
 */
package com.ixlanor.castlecrazyjump.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends GameTest {

	@Test
	public void launchShowsHomePageAndReadsSavedState()
	{
		assertTrue(ApplicationView.ishomepage);
		assertEquals(3, AppActivity.life);
		assertEquals(800, (int) ApplicationView.displayW);
		// The player strip holds 8 frames side by side, and the game background is twice the
		// scaled width.
		assertEquals((int) (801 * .075), LoadImage.play.getWidth());
		assertEquals((int) (801 * .12) * 8, LoadImage.player.getWidth());
		assertEquals(801 * 2, LoadImage.gamebg.getWidth());
		frames(1);

		AppActivity.life = 7;
		AppActivity.bestdistance = 120;
		activity.saveState();
		// Zeroing the field first shows that the second launch read 7 back from the saved
		// preferences.
		AppActivity.life = 0;
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(7, AppActivity.life);
		assertEquals(120, AppActivity.bestdistance);
	}

	@Test
	public void soundFollowsRingerMode()
	{
		assertTrue(ApplicationView.isSoundOn);
		ActivityController<AppActivity> silent = Robolectric.buildActivity(AppActivity.class);
		((AudioManager) silent.get().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		silent.setup();
		assertFalse(ApplicationView.isSoundOn);
	}

	@Test
	public void moreAppsAndShareOpenTheirPages()
	{
		tapButton(.02f, .3f);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Data.defaultUrl, more.getDataString());

		// Share sits three option-button heights below the 30% line that more-apps starts on; 480
		// is the screen height.
		tap(26, (int) (480 * .3) + LoadImage.option.getHeight() * 3 + 10);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Data.RateUrl, share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
