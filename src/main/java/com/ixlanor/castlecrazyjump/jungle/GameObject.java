/*
 * Position and image that Player extends and moves each frame.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;

public class GameObject {

	int x, y;
	Bitmap image;
}
