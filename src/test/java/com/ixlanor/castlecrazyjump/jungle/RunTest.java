/*
 * Plays runs frame by frame and moves coins and obstacles by hand to force each case: rising and
 * falling, coins, hits, failing, clearing a level and the speed steps. Saved lives are checked by
 * zeroing the field and reading the preferences back with getState.
 */
package com.ixlanor.castlecrazyjump.jungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RunTest extends GameTest {

	@Test
	public void playStartsARunThatMovesLeft()
	{
		play();
		assertTrue(ApplicationView.isPlayingMode);
		// Each new run builds 10 path tiles and 3 obstacles before the first frame moves them.
		assertEquals(10, ApplicationView.wallsTop.size());
		assertEquals(3, ApplicationView.destructorList.size());
		int background = view.s1.x;
		int obstacle = ApplicationView.destructorList.get(0).x;
		frames(1);
		assertTrue(view.s1.x < background);
		assertTrue(ApplicationView.destructorList.get(0).x < obstacle);
	}

	@Test
	public void holdingRisesAndReleasingFallsBackOntoThePath()
	{
		play();
		// Forty frames let the runner fall onto the path, so its y then holds still.
		frames(40);
		int ground = ApplicationView.player.y;
		frames(1);
		assertEquals(ground, ApplicationView.player.y);
		press(400, 400);
		frames(10);
		assertTrue(ApplicationView.player.y < ground - 40);
		release(400, 400);
		frames(60);
		assertEquals(ground, ApplicationView.player.y);
	}

	@Test
	public void coinPopupIsCountedOffScreenAndDiamondAddsASavedLife()
	{
		play();
		Player p = ApplicationView.player;
		// A coin of index 0 placed on the runner is taken on the next frame. The count only rises
		// once its popup has flown off, within 40 frames.
		ApplicationView.coinList.add(new Wall(p.x, p.y, 0, 0, 0, null));
		frames(1);
		assertTrue(ApplicationView.coinList.isEmpty());
		assertEquals(1, ApplicationView.scorelist.size());
		assertEquals(0, ApplicationView.totalCoinCollected);
		frames(40);
		assertEquals(1, ApplicationView.totalCoinCollected);

		// Index 1 adds a life to the saved value: 3 at launch plus 1 gives 4.
		ApplicationView.coinList.add(new Wall(p.x, p.y, 0, 0, 1, null));
		frames(1);
		AppActivity.life = 0;
		activity.getState();
		assertEquals(4, AppActivity.life);
	}

	@Test
	public void hitCostsOneSavedLifeOnceAndWithNoLivesFailsUntilRetry()
	{
		play();
		Destructor first = ApplicationView.destructorList.get(0);
		first.x = ApplicationView.player.x;
		first.y = ApplicationView.player.y;
		frames(4);
		assertTrue(first.isCollide);
		AppActivity.life = 9;
		activity.getState();
		// One hit saves 3 - 1 = 2, and the 4 frames spent over the obstacle cost only that one
		// life.
		assertEquals(2, AppActivity.life);

		AppActivity.life = 0;
		Destructor second = ApplicationView.destructorList.get(1);
		second.x = ApplicationView.player.x;
		second.y = ApplicationView.player.y;
		// With no lives left, the next hit fails the level and stops updates until retry.
		frames(1);
		assertTrue(ApplicationView.isLevelFailed);
		assertFalse(ApplicationView.isUpdate);

		tapButton(.35f, .55f);
		assertFalse(ApplicationView.isLevelFailed);
		assertTrue(ApplicationView.isUpdate);
		assertTrue(ApplicationView.distance <= 2);
	}

	@Test
	public void goalClearsTheLevelHomeLeavesThePanelAndNextRaisesTheLevel()
	{
		play();
		frames(20);
		assertEquals(200, ApplicationView.player.x);
		ApplicationView.distance = 500;
		// Distance 500 reaches the goal within 150 frames.
		frames(150);
		assertTrue(ApplicationView.islevelCleared);

		tapButton(.575f, .55f);
		assertTrue(ApplicationView.ishomepage);
		assertFalse(ApplicationView.isPlayingMode);
		// levelno reads 1 here, not the 15 that setup put in.
		tapButton(.35f, .55f);
		assertEquals(1, ApplicationView.levelno);

		play();
		ApplicationView.distance = 500;
		frames(150);
		tapButton(.35f, .55f);
		assertEquals(2, ApplicationView.levelno);
		assertEquals(2, AppActivity.gameLevel);
		assertFalse(ApplicationView.islevelCleared);
		assertTrue(ApplicationView.distance <= 2);
	}

	/** At 1920 pixels wide the start speed is 12 and each rise adds 2. */
	@Test
	@Config(qualifiers = "w1920dp-h1080dp-land")
	public void speedRisesEach400UpTo2400AndResetKeepsTheBestDistance()
	{
		play();
		assertEquals(12, ApplicationView.speed);
		ApplicationView.distance = 398;
		frames(5);
		// Crossing 400 raises 12 to 14; crossing 2800 leaves it there, since the rises stop past
		// 2400.
		assertEquals(14, ApplicationView.speed);
		ApplicationView.distance = 2798;
		frames(5);
		assertEquals(14, ApplicationView.speed);

		ApplicationView.resetGameLevel = true;
		frames(1);
		assertEquals(2800, AppActivity.bestdistance);
		assertEquals(12, ApplicationView.speed);
		ApplicationView.distance = 100;
		ApplicationView.resetGameLevel = true;
		// The best distance only grows: a reset at 100 keeps 2800.
		frames(1);
		assertEquals(2800, AppActivity.bestdistance);
	}
}
