package com.ixlanor.castlecrazyjump.jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws a lock breaking into 8 pieces, each taken from one eighth of the image strip and moved by
 * its own BallAnimation.
 */
public class LockCrackAnimation{
	
	Bitmap img;
	 float x_cor,
				 y_cor;
	public BallAnimation[] lockBox;
	public BallAnimation bombBurst;
	int framecount = 0;
	private int delay = 0;
	
	public LockCrackAnimation(Bitmap img,float x_cor,float y_cor){
		
		this.img= img;
		this.x_cor = x_cor;
		this.y_cor = y_cor;
	}
	
	/**
	 * The framecount argument is not stored, so the field keeps its initial 0.
	 */
	public LockCrackAnimation(Bitmap img,float x_cor,float y_cor,int framecount){
		
		this.img= img;
		this.x_cor = x_cor;
		this.y_cor = y_cor;
	}
	
	
	/**
	 * Only this constructor creates lockBox, so paintBox must only be called on objects built with
	 * it.
	 */
	public LockCrackAnimation(Bitmap img,int x, int y){
		lockBox = new BallAnimation[8];
		bombBurst = new BallAnimation(img, x,y);
		this.img = img;
		
		for(int i=0;i<lockBox.length;i++){
			lockBox[i] = new BallAnimation(x,y,i);
		}
	}
	
	
	protected void paintBox(Canvas c){
			// Piece i draws source column i of width img.getWidth()/lockBox.length, scaled into a
			// rectangle one block in size at that piece's current position. The position is advanced
			// only after drawing, so the first frame appears at the starting point.
			for(int i=0;i<lockBox.length;i++){
			c.drawBitmap(img, 
					new Rect(((img.getWidth()/lockBox.length)*i),0,((img.getWidth()/lockBox.length)*i)+(img.getWidth()/lockBox.length),img.getHeight()), 
					new Rect((int)lockBox[i].animx,(int)lockBox[i].animy,(int)(lockBox[i].animx+ApplicationView.blockW),(int)(lockBox[i].animy+ApplicationView.blockH)), null);
			lockBox[i].projectile_loop();//animation loop
			}
	}
	
}
