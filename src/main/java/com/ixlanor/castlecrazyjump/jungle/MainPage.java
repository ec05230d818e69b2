/*
 * Draws the home screen and the menu labels, and turns home-screen touches into navigation.
 * homepagedraw and homeTouch compute the four button positions with the same formulas, so each hit
 * rectangle sits where its bitmap was drawn. On touch down, homeTouch sets a pressed flag, which
 * makes homepagedraw draw the pressed variant. On touch up it clears the flag and acts on the
 * button under the release point: it starts play, opens the default link, shows options or shares.
 * All sizes come from LoadImage's static bitmaps, which must be loaded first.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage{

	/**
	 * Scratch values reused for each button in turn; they hold no state between calls.
	 */
	int btnX,btnY;
	Rect play;
	boolean isPlayBtnPressed = false;
	boolean isPlay1BtnPressed = false;
	boolean isMoreBtnPressed = false;
	boolean isOptionBtnPressed = false;
	boolean isShareBtnPressed = false;
	static boolean isAboutPage = false;
	/**
	 * Static gate for homeTouch: while false, all home-screen touches are ignored. Pressing
	 * options sets it false.
	 */
	static boolean isHomeTouch  = true;
	static boolean isHelpPage = false;
	static boolean isOptionPage = false;
	Paint pp = new Paint();
	Paint wspp = new Paint();
	static Bitmap player;
	int ne_x,ne_y;
	
	int angle = 1;
	int dist = 0;
	
	/**
	 * Buttons are drawn over homebg at their fixed positions, each as its pressed or normal image
	 * according to its flag.
	 */
	public void homepagedraw(Canvas canv){
	// homepage draw
		
		canv.drawBitmap(LoadImage.homebg, 0, 0, null);
		
		// With displayW 800 and displayH 500, play sits at (360, 210).
		btnX = (int)(ApplicationView.displayW*.45);
		btnY = (int)(ApplicationView.displayH*.42);
		dist = 0;
		if(!isPlayBtnPressed)
		canv.drawBitmap(LoadImage.play, btnX, btnY + dist, null);
		else
		canv.drawBitmap(LoadImage.play1, btnX, btnY + dist, null);
		
		btnX = (int)(ApplicationView.displayW*.02);
		btnY = (int)(ApplicationView.displayH*.3);
		dist = 0;
		if(!isMoreBtnPressed)
		canv.drawBitmap(LoadImage.moreapps, btnX, btnY, null);
		else
		canv.drawBitmap(LoadImage.moreapps1, btnX, btnY, null);
		
		
		
		btnX = (int)(ApplicationView.displayW*.02);
		// Buttons in the left column stack down from 30% of display height, each a button height
		// plus half a height lower. With an option height of 60 and displayH 500, moreapps is at y
		// 150, option at 150 + 60 + 30 = 240, and share at 150 + 120 + 60 = 330.
		btnY = (int)(ApplicationView.displayH*.3 + LoadImage.option.getHeight());
		dist = LoadImage.option.getHeight()/2;
		if(!isOptionBtnPressed)
		canv.drawBitmap(LoadImage.option, btnX, btnY + dist, null);
		else
		canv.drawBitmap(LoadImage.option1, btnX, btnY + dist, null);
		
		btnX = (int)(ApplicationView.displayW*.02);
		btnY = (int)(ApplicationView.displayH*.3 + LoadImage.option.getHeight()*2);
		dist = LoadImage.option.getHeight()*2/2;
		if(!isShareBtnPressed)
		canv.drawBitmap(LoadImage.share, btnX, btnY + dist, null);
		else
		canv.drawBitmap(LoadImage.share1, btnX, btnY + dist, null);
		
		
	}
	
	// handle home page touch
	
	Rect moreapp,option,share;
	/**
	 * Rebuilds the hit rectangles on every event, so they follow the current display and bitmap
	 * sizes, and then handles only ACTION_DOWN and ACTION_UP. It always returns true, so the event
	 * counts as consumed even when isHomeTouch is false.
	 */
	public  boolean homeTouch(MotionEvent e){
		
		btnX = (int)(ApplicationView.displayW*.45);
		btnY = (int)(ApplicationView.displayH*.42);
		dist = 0;
		
		play = new Rect(btnX, btnY + dist, btnX+LoadImage.play.getWidth(), btnY + dist +LoadImage.play.getHeight());
		
		btnX = (int)(ApplicationView.displayW*.02);
		btnY = (int)(ApplicationView.displayH*.3);
		dist = 0;
		
		moreapp = new Rect(btnX, btnY + dist, btnX+LoadImage.moreapps.getWidth(), btnY + dist +LoadImage.moreapps.getHeight());
		
		
		btnX = (int)(ApplicationView.displayW*.02);
		btnY = (int)(ApplicationView.displayH*.3 + LoadImage.option.getHeight());
		dist = LoadImage.option.getHeight()/2;
		
option = new Rect(btnX, btnY + dist, btnX+LoadImage.moreapps.getWidth(), btnY + dist +LoadImage.moreapps.getHeight());
		
		btnX = (int)(ApplicationView.displayW*.02);
		btnY = (int)(ApplicationView.displayH*.3 + LoadImage.option.getHeight()*2);
		dist = LoadImage.option.getHeight()/2*2;
		
share = new Rect(btnX, btnY + dist, btnX+LoadImage.share.getWidth(), btnY + dist +LoadImage.share.getHeight());
		
		// Rectangles are still rebuilt while disabled, but no flag changes and no action runs.
		if(isHomeTouch){
			 
			if(e.getAction()==MotionEvent.ACTION_DOWN)
			{

				ne_x = (int)e.getX();
				ne_y = (int)e.getY();
				
				// Priority goes down the else-if chain, so only the first button containing the
				// point is marked pressed.
				if(play.contains(ne_x, ne_y)){
					isPlayBtnPressed = true;
				}else if(moreapp.contains(ne_x, ne_y)){
					isMoreBtnPressed = true;
				}else if(option.contains(ne_x, ne_y)){
					isOptionBtnPressed = true;	
				}else if(share.contains(ne_x, ne_y)){
					isShareBtnPressed = true;	
				}
			}
			
			if(e.getAction()==MotionEvent.ACTION_UP){

				ne_x = (int)e.getX();
				ne_y = (int)e.getY();
				
				// Releasing anywhere clears the highlight, including outside every button. The
				// chain clears only the first flag that is set.
				if(isPlayBtnPressed){
					isPlayBtnPressed = false;
				}else if(isPlay1BtnPressed){
					isPlay1BtnPressed = false;	
				}else if(isMoreBtnPressed){
					isMoreBtnPressed = false;	
				}else if(isOptionBtnPressed){
					isOptionBtnPressed= false;	
				}else if(isShareBtnPressed){
					isShareBtnPressed= false;	
				}
				
				// The action depends on where the finger lifts, not where it went down, so a press
				// that slides onto another button triggers that button.
				if(play.contains(ne_x, ne_y)){
					player = LoadImage.player;
					
					// Leaves the home page and asks ApplicationView to reset the level and enter
					// play mode; the flags are read elsewhere.
					ApplicationView.ishomepage= false;
					ApplicationView.resetGameLevel = true;
					ApplicationView.isPlayingMode = true;
					
					
				}else if(moreapp.contains(ne_x, ne_y)){
					Intent in = new Intent(Intent.ACTION_VIEW , Uri.parse(Data.defaultUrl));   
					ApplicationView.ctx.startActivity(in);  
				}else if(option.contains(ne_x, ne_y)){
					ApplicationView.isOptionPage = true;	
					
					Options.isOptionTouch = true;
					// Turning off home touches keeps the same release from also reaching home
					// buttons while the options page is shown.
					isHomeTouch = false;
					
				}else if(share.contains(ne_x, ne_y)){
					shareTextUrl();
				}
			}
		}
		return true;
	}
	
	/**
	 * Puts Data.RateUrl in a plain-text share intent and opens it through the system chooser
	 * titled "Share".
	 */
	private void shareTextUrl() {
		
		   Intent share = new Intent(Intent.ACTION_SEND);
		   share.setType("text/plain");
		   share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		  
		   // Add data to the intent, the receiving app will decide
		   // what to do with it.
		   share.putExtra(Intent.EXTRA_SUBJECT, "Play with more entertaining games :");
		   share.putExtra(Intent.EXTRA_TEXT,Data.RateUrl );
		  
		   ApplicationView.ctx.startActivity(Intent.createChooser(share, "Share"));
		 
	}
	
	//menudraw
	public void menudraw(Canvas canvas) {
		
		// Both paints are set up again on each call. pp strokes a 2-pixel outline in strokeColor,
		// wspp fills in white, and both use the same typeface and a text size of one twentieth of
		// display height.
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(2);
		wspp.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		pp.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		pp.setTypeface(AppActivity.text);
		wspp.setTypeface(AppActivity.text);
		pp.setTextSize(ApplicationView.displayH/20);
		wspp.setTextSize(ApplicationView.displayH/20);
		
		
		// Labels are centred on x = 77% of display width plus half a home button width, by
		// subtracting half of the measured text width.
		btnX = (int)(ApplicationView.displayW*.77) + LoadImage.homeBtn.getWidth()/2;
		
		btnY = (int)(ApplicationView.displayH*.62 + LoadImage.homeBtn.getHeight()*0.7f);
		dist = 0;
		// The outline is drawn first and the white fill over it, which gives outlined text.
		// Measuring with pp suits both paints because they share typeface and size.
		canvas.drawText(ApplicationView.ctx.getString(R.string.motu), 
				(float) (btnX -(pp.measureText(ApplicationView.ctx.getString(R.string.motu))*0.5)), 
				(btnY + dist) , pp);
		canvas.drawText(ApplicationView.ctx.getString(R.string.motu), 
				(float) (btnX -(pp.measureText(ApplicationView.ctx.getString(R.string.motu))*0.5)), 
				(btnY + dist) , wspp);
		
		btnX = (int)(ApplicationView.displayW*.77) + LoadImage.homeBtn.getWidth()/2;
		
		// The second label is one home button height lower, plus half a height in dist, giving the
		// same stepped spacing as the home-screen column.
		btnY = (int)(ApplicationView.displayH*.62 + LoadImage.homeBtn.getHeight() +(LoadImage.homeBtn.getHeight()*0.7f));
		dist = (LoadImage.homeBtn.getHeight()/2);
		canvas.drawText(ApplicationView.ctx.getString(R.string.patlu), 
				(float) (btnX -(pp.measureText(ApplicationView.ctx.getString(R.string.patlu))*0.5)), 
				(btnY + dist) , pp);
		canvas.drawText(ApplicationView.ctx.getString(R.string.patlu), 
				(float) (btnX -(pp.measureText(ApplicationView.ctx.getString(R.string.patlu))*0.5)), 
				(btnY + dist) , wspp);
	}
	
	
	

}
