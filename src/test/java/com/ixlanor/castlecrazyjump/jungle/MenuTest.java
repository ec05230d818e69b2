/*
 * Walks the menu pages by tapping their buttons at the same screen fractions the pages place them
 * at. After each tap's frame it checks that page's flag.
 */
package com.ixlanor.castlecrazyjump.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends GameTest {

	@Test
	public void optionsOpenSettingsThatToggleSoundAndBackReturnsHome()
	{
		boolean sound = ApplicationView.isSoundOn;
		// The options button sits one and a half option-button heights below the 30% line.
		tap(26, (int) (480 * .3) + LoadImage.option.getHeight() * 3 / 2 + 10);
		assertTrue(ApplicationView.isOptionPage);
		tapButton(.35f, .45f);
		assertTrue(ApplicationView.isSettingPage);
		// The same spot is the sound button on the settings page, so this tap toggles sound.
		tapButton(.35f, .45f);
		assertEquals(!sound, ApplicationView.isSoundOn);
		tapButton(.575f, .45f);
		assertFalse(ApplicationView.isSettingPage);
		assertTrue(ApplicationView.isOptionPage);
		tapButton(.575f, .45f);
		assertFalse(ApplicationView.isOptionPage);
		play();
		assertTrue(ApplicationView.isPlayingMode);
	}

	@Test
	public void backOnTheHomePageAsksToQuit()
	{
		backKey();
		assertTrue(ApplicationView.isexitpage);
		tapButton(.52f, .5f);
		assertFalse(ApplicationView.isexitpage);
		assertFalse(activity.isFinishing());
		backKey();
		tapButton(.23f, .5f);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backDuringARunPausesJumpsUntilResumeAndHomeGoesHome()
	{
		play();
		frames(40);
		int ground = ApplicationView.player.y;
		backKey();
		assertTrue(ApplicationView.isBackButtonPress);
		press(400, 400);
		// While the game is paused, a held finger does not lift the runner.
		frames(5);
		assertEquals(ground, ApplicationView.player.y);
		release(400, 400);

		tapButton(.28f, .45f);
		assertFalse(ApplicationView.isBackButtonPress);
		press(400, 400);
		frames(5);
		// After resume, the same hold lifts the runner above the path.
		assertTrue(ApplicationView.player.y < ground);
		release(400, 400);

		backKey();
		tapButton(.645f, .45f);
		assertTrue(ApplicationView.isSettingPage);
		// Back on settings closes only that page, which leaves the pause panel up for the home
		// tap.
		tapButton(.575f, .45f);
		tapButton(.4625f, .45f);
		assertTrue(ApplicationView.ishomepage);
		assertFalse(ApplicationView.isPlayingMode);
	}
}
