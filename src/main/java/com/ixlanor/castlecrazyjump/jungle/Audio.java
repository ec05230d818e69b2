/*
 * Keeps one shared instance whose SoundPool plays up to 4 sounds at once. getInstance must create
 * that instance before initSounds, and initSounds must build the pool before loadAudio, playAudio
 * or stopAudio use it.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.content.Context;
import android.media.SoundPool;

/**
 * Plays the game's short sounds by index: 0 jump, 1 coin, 2 level failed, 4 hit, 5 extra life,
 * 6 bonus item. Index 3 has no sound.
 */
public class Audio {

	static final int[] RAW = {R.raw.jump, R.raw.coin, R.raw.failed, 0, R.raw.hit, R.raw.life, R.raw.bonus};
	private static Audio instance;
	private Context context;
	private SoundPool pool;
	/**
	 * Pool sound ids by index; the slot whose RAW entry is 0 is never loaded.
	 */
	private final int[] sounds = new int[RAW.length];
	/**
	 * Only the latest stream for each index is kept, so stopAudio stops the most recent play of
	 * that sound.
	 */
	private final int[] streams = new int[RAW.length];

	public static Audio getInstance()
	{
		if (instance == null)
		{
			instance = new Audio();
		}
		return instance;
	}

	public static void initSounds(Context context)
	{
		instance.context = context;
		instance.pool = new SoundPool.Builder().setMaxStreams(4).build();
	}

	public static void loadAudio()
	{
		for (int i = 0; i < RAW.length; i++)
		{
			if (RAW[i] != 0)
			{
				instance.sounds[i] = instance.pool.load(instance.context, RAW[i], 1);
			}
		}
	}

	public static void playAudio(int index)
	{
		instance.streams[index] = instance.pool.play(instance.sounds[index], 1, 1, 1, 0, 1);
	}

	public static void stopAudio(int index)
	{
		instance.pool.stop(instance.streams[index]);
	}
}
