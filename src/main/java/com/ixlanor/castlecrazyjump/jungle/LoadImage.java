/*
 * Decodes every game image from the app's drawable resources and replaces each with a copy scaled
 * to the current display, storing the results in static fields that other classes read directly,
 * as MainPage does with play, option and share. Sizes come from ApplicationView's displayW,
 * displayH, blockW and blockH, so those must be set before loadBitmap runs. loadBitmap must also
 * finish before anything draws or hit-tests with these bitmaps, because every field stays null
 * until then. Most images are sized as a fraction of display width or height, and square buttons
 * use width for both sides.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {
	
	/**
	 * Each plain bitmap has a "1" partner, which MainPage draws instead while that button is held
	 * down.
	 */
	public static Bitmap play,play1;
	public static Bitmap moreapps,moreapps1;
	public static Bitmap option,option1;
	public static Bitmap share,share1;
	public static Bitmap homeBtn,homeBtn1;
	public static Bitmap menubar,menubar1;
	public static Bitmap retry,retry1;
	public static Bitmap home,home1;
	public static Bitmap soundon;
	public static Bitmap next,next1;
	public static Bitmap homebg,gamebg,loading;
	/**
	 * Allocated and filled inside loadBitmap, with four entries for path and six for destructor.
	 */
	public static Bitmap[] path;
	public static Bitmap player,levelcomp;
	public static Bitmap coin,diamond;
	public static Bitmap cloth1;
	public static Bitmap[] destructor;
	public static Bitmap pause;
	
	/**
	 * Static copies of ApplicationView's block size, taken at the start of loadBitmap and used to
	 * scale cloth1.
	 */
	public static float blockW,blockH; 
	/**
	 * Instance copies of the display size, each one pixel larger than ApplicationView's value.
	 */
	public float displayW,displayH,screenHeight;
	
	/**
	 * Each image is decoded at its resource size and then replaced by createScaledBitmap with
	 * filtering enabled. Calling this again builds a new set and overwrites every static field.
	 */
	public void loadBitmap(Context ctx){
				
		blockH = ApplicationView.blockH;
		blockW = ApplicationView.blockW;
		
		// New arrays on every call, so earlier references to path or destructor keep the old
		// bitmaps.
		path = new Bitmap[4];
		destructor = new Bitmap[6];
		
		// The extra pixel lets the full-screen background cover the last column and row after int
		// truncation: with displayW 800, images are scaled against 801.
		displayW = ApplicationView.displayW + 1;
		displayH = ApplicationView.displayH + 1;
		
		levelcomp = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcomplete);
		// The level-complete panel takes 60% of the width and 80% of the height.
		levelcomp = Bitmap.createScaledBitmap(levelcomp, (int)(displayW*.6), (int)(displayH*.8f),true);
		
		homebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homebg);
		homebg = Bitmap.createScaledBitmap(homebg, (int)displayW,(int) displayH,true);
		
		gamebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.gamebg);
		// The cast applies before the doubling, so with displayW 801 the background is 1602 pixels
		// wide: two screens wide at display height.
		gamebg = Bitmap.createScaledBitmap(gamebg, (int)displayW*2,(int) displayH,true);
		
		menubar = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		menubar = Bitmap.createScaledBitmap(menubar, (int) (displayW*.25),(int) (displayH*.15),true);
		
		menubar1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (displayW*.25),(int) (displayH*.15),true);
		
		homeBtn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		homeBtn = Bitmap.createScaledBitmap(homeBtn, (int) (displayW*.2),(int) (displayH*.1),true);
		
		homeBtn1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		homeBtn1 = Bitmap.createScaledBitmap(homeBtn1, (int) (displayW*.2),(int) (displayH*.1),true);
		
		play = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		// Round buttons are square, with both sides taken from width: (int)(801 * .075) = 60
		// pixels, whatever the display height.
		play = Bitmap.createScaledBitmap(play, (int) (displayW*.075),(int) (displayW*.075),true);
		
		play1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next1);
		play1 = Bitmap.createScaledBitmap(play1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
		home = Bitmap.createScaledBitmap(home, (int) (displayW*.075),(int) (displayW*.075),true);
		
		home1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home1);
		home1 = Bitmap.createScaledBitmap(home1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		next = Bitmap.createScaledBitmap(next, (int) (displayW*.075),(int) (displayW*.075),true);
		
		next1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next1);
		next1 = Bitmap.createScaledBitmap(next1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		retry = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
		retry = Bitmap.createScaledBitmap(retry, (int) (displayW*.075),(int) (displayW*.075),true);
		
		retry1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry1);
		retry1 = Bitmap.createScaledBitmap(retry1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		soundon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
		soundon = Bitmap.createScaledBitmap(soundon, (int) (displayW*.075),(int) (displayW*.075),true);
		
		option = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option);
		option = Bitmap.createScaledBitmap(option, (int) (displayW*.075),(int) (displayW*.075),true);
		option1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option1);
		option1 = Bitmap.createScaledBitmap(option1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		share = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share);
		share = Bitmap.createScaledBitmap(share, (int) (displayW*.075),(int) (displayW*.075),true);
		
		share1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share1);
		share1 = Bitmap.createScaledBitmap(share1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		moreapps = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps);
		moreapps = Bitmap.createScaledBitmap(moreapps, (int) (displayW*.075),(int) (displayW*.075),true);
		
		moreapps1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps1);
		moreapps1 = Bitmap.createScaledBitmap(moreapps1, (int) (displayW*.075),(int) (displayW*.075),true);
		
		
		pause = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pause);
		// Smaller than the other square buttons: 5% of width, so 40 pixels when displayW is 801.
		pause = Bitmap.createScaledBitmap(pause, (int) (displayW*.05),(int) (displayW*.05),true);
		
		// All four entries decode the same btn resource separately, giving four distinct bitmaps
		// of equal size, 20% by 30% of the display.
		path[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		path[0] = Bitmap.createScaledBitmap(path[0], (int)(displayW*.2),(int)( displayH*.3),true);
		
		path[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		path[1] = Bitmap.createScaledBitmap(path[1], (int)(displayW*.2),(int)( displayH*.3),true);
		
		path[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		path[2] = Bitmap.createScaledBitmap(path[2], (int)(displayW*.2),(int)( displayH*.3),true);
		
		path[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		path[3] = Bitmap.createScaledBitmap(path[3], (int)(displayW*.2),(int)( displayH*.3),true);
			
		player = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.player);
		// The width is truncated before it is multiplied, so it is an exact multiple of eight:
		// (int)(801 * .12) = 96, giving 768.
		player = Bitmap.createScaledBitmap(player, (int)(displayW*.12)*8,(int)( displayH*.33),true);
		
		coin = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coin);
		// Coin and diamond both size from display height only, so their on-screen size does not
		// depend on screen width.
		coin = Bitmap.createScaledBitmap(coin, (int)(displayH*.08),(int)( displayH*.05),true);
		
		diamond = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.diamond);
		diamond = Bitmap.createScaledBitmap(diamond, (int)(displayH*.12),(int)( displayH*.12),true);
		
		
		destructor[0] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.des);
		// As with player, each width is a truncated fraction times eight; des3 is larger (15% by
		// 30%) and des4 smaller (10% by 10%).
		destructor[0] = Bitmap.createScaledBitmap(destructor[0], (int) (displayW*.09)*8, (int) (displayH*.25),true);
		
		destructor[1] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.des1);
		destructor[1] = Bitmap.createScaledBitmap(destructor[1], (int) (displayW*.09)*8, (int) (displayH*.25),true);
		
		destructor[2] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.des2);
		destructor[2] = Bitmap.createScaledBitmap(destructor[2], (int) (displayW*.09)*8, (int) (displayH*.25),true);
		
		destructor[3] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.des3);
		destructor[3] = Bitmap.createScaledBitmap(destructor[3], (int) (displayW*.15)*8, (int) (displayH*.30),true);
		
		destructor[4] = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.des4);
		destructor[4] = Bitmap.createScaledBitmap(destructor[4], (int) (displayW*.1)*8, (int) (displayH*.1),true);
		
		// Slot 5 holds the same Bitmap object as slot 4, not a second decode, so any change to one
		// shows in both.
		destructor[5] = destructor[4];
		
		cloth1 = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.cloth);
		// Here the cast comes after the multiplication, so the width is eight block widths rounded
		// once.
		cloth1 = Bitmap.createScaledBitmap(cloth1, (int) (blockW*8), (int) (blockH),true);
		
		
	}


	
}
