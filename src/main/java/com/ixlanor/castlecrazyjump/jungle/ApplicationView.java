/*
 * Runs one endless-runner game screen on a SurfaceView. It holds the game state in static fields
 * and dispatches each frame and each touch to the menu, setting, exit, option or back-button pages
 * according to boolean flags. During play, onDraw calls update() to scroll and recycle path
 * segments, obstacles and pickups and to test collisions, then gamePlay() to draw the scene and
 * advance animation counters, distance and speed. Touch input turns the player's upward flight on
 * and off. surfaceCreated starts the AppThread and surfaceDestroyed stops and joins it.
 */
package com.ixlanor.castlecrazyjump.jungle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback{
	
	 /**
	  * Current level; 15 is the value gameLevel() turns into 1, and the distance goal in update()
	  * is 500 times this.
	  */
	 static int levelno = 15;
	AppThread thread = new AppThread();
	LoadImage lobo = new LoadImage();
	
	MainPage hp = new MainPage();
	public static SurfaceHolder mSurfaceHolder;
	QuitePage epo = new QuitePage();
	SettingPage sp = new SettingPage();
	static Context ctx;
	DrawString dt = new DrawString();
	Random random = new Random();
	/**
	 * Score popups from collected coins; gamePlay draws them and drops each one once it has moved
	 * past the left edge.
	 */
	public static Vector<Points> scorelist = new Vector<Points>();
	public static ArrayList<LockCrackAnimation> lockcracklist = new ArrayList<LockCrackAnimation>();
	
	static int downX = 0;
	static int downY = 0;
	/**
	 * Run distance, raised by 2 every fifth animated frame; it drives the speed ramp, diamond
	 * spawning and the level goal.
	 */
	static int distance =0;

	static int upX = 0;
	static int upY = 0;
	static int dY = 0;
	/**
	 * Set while a level-failed or level-cleared panel is showing; it blocks flight input and the
	 * release handling in onTouchEvent.
	 */
	static boolean backmove = false;
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean isSettingPage = false;
	static boolean isBackButtonPress = false;
	static boolean isReset = false;
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean islevelCleared = false;
	static boolean isLevelFailed = false;
	static boolean isNextBtnPressed =false;
	static boolean isSoundOn = true;
	static boolean isMenuBtnPressed =false;
	static boolean isRetryBtnPressed =false;
	static boolean isOptionPage = false;
	/**
	 * Gates update() and all animation and distance counters; it is cleared when a level ends,
	 * which freezes the scene under the result panel.
	 */
	static boolean isUpdate = true;
	
	static boolean isMyBannerShow = true;
	 
	public static float blockW;
	public static float blockH;
	/**
	 * Parallel to wallsTop: both lists are added to and removed from together, so index y names
	 * the same segment in each.
	 */
	public static ArrayList<Wall> surfaceList;
	public static Player player;
	public static boolean isTouchEnable =true;
	int framecount = 0;
	int delayCounter = 0;
	/**
	 * Sprite strips for the player and destructors are laid out as totalframe equal-width frames
	 * side by side.
	 */
	int totalframe = 8;
	
	int framecount1 = 0;
	int delayCounter1 = 0;
	int totalframe1 = 8;
	
	int des_delay = 0;
	int dest_frame_counter = 0;
	int dest_total_frame = 3;
	
	/**
	 * Set when the player flies above 13% of the screen height; it suspends player.update until
	 * the finger is lifted.
	 */
	boolean isOutOfScreen = false;
	
	public  static ArrayList<Wall> wallsTop;
	public static ArrayList<Destructor> destructorList,ninjaChakraList;
	static int speed;
	public static  ArrayList<Wall> coinList;
	public static float displayH;
	public static float displayW;
	 Paint p =new Paint();
	 boolean isCollisionDetected =false;
	 boolean isCollisionWithSurface =false;
	 
	 static int totalCoinCollected =0;
	 int currentIndex = 0;
	 
	 boolean isPathMovement = true;
	 int x;
	 int x1 =0;
	 int movingPathCounter = 0;

	 int index = 3;

	private boolean isUpDown= false;
	private int speedAdjust;
	private int scrollspeed;
	private int maxFallSpeed;
	private double gravity;
	ScrollImage s1;
	LevelCleared lc;
	LevelFailed lf;
	BackButtonPress bp;
	Options op;
	/**
	 * Sizes everything from the display. For example, with a 720 px display height, speedAdjust =
	 * 1, scrollspeed = 5 and gravity = 0.25 + 0.05 = 0.30.
	 */
	@SuppressWarnings("static-access")
	public ApplicationView(Context context,AttributeSet attr) 
	{
		super(context,attr);
		ctx=context;
		getHolder().addCallback(this);
		mSurfaceHolder = getHolder();
		setFocusable(true);
		
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		displayW = metrics.widthPixels;
		displayH = metrics.heightPixels;
		

		ishomepage =true;
		blockW = displayH/11;
		blockH = blockW ;
		// Base scroll speed is 0.625% of screen width, e.g. 5 px per frame on an 800 px wide
		// screen.
		speed = (int) (displayW*0.00625f);
		ninjaChakraList = new ArrayList<Destructor>();
		lobo.loadBitmap(context);
		
		s1 = new ScrollImage(LoadImage.gamebg,speed,0,0);
		
		lc = new LevelCleared();
		lf = new LevelFailed();
		bp = new BackButtonPress();
		op = new Options();
		
		speedAdjust = (int) (displayH*0.0021f);
		
		scrollspeed = (int) (displayH*0.0083f);
		maxFallSpeed = scrollspeed;
		gravity = scrollspeed *0.05;
		maxFallSpeed += speedAdjust;
		gravity +=  speedAdjust*0.05;
		player = new Player(LoadImage.player,scrollspeed,speedAdjust);
		player.x = (int) (displayW*0.25f);
		// Starts the player standing on the path, one path-tile height above the screen bottom.
		player.y = (int) (displayH - LoadImage.path[2].getHeight())-player.image.getHeight();
		
		Audio.getInstance();
		Audio.initSounds(ctx);
		Audio.loadAudio();
		
		sound_initialization();
		
		
	}
	/**
	 * Silent and vibrate ringer modes mute game sounds and normal mode enables them; any other
	 * mode leaves isSoundOn as it was.
	 */
	private void sound_initialization()
	{
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_SILENT)
		{
			isSoundOn=false;
		}
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_VIBRATE)
		{
			isSoundOn=false;
		}
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_NORMAL)
		{
			isSoundOn=true;
		}
	}
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
	}

	/**
	 * Each surface creation starts a fresh AppThread bound to this view's holder.
	 */
	public void surfaceCreated(SurfaceHolder holder) 
	{
		thread = new AppThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();	
	}

	@Override
	protected void onDraw(Canvas c) 
	{
		super.onDraw(c);
		try{

			if(ishomepage)
			{
				hp.homepagedraw(c);
				
			}
		else if(isPlayingMode)
		{
			// The reset runs before update(), so the lists it nulls are rebuilt in the same frame.
			if (resetGameLevel) 
			{
				resetGameLevel=false;
				resetGameLevel();
			}
			if (isUpdate) {
				update();
			}
			
			gamePlay(c);
		}
			// These overlays are drawn after the main content, so they appear on top of the home
			// page or the game.
			if(isexitpage)
			{
				epo.drawexitbutton(c);
			}
			if(isOptionPage)
			{
				op.drawOptionPage(c);
			}
			if(isSettingPage)
			{
				sp.settingpageDraw(c);
			}
		}catch(Exception e){
			// Any exception aborts the rest of this frame only; the next frame starts again from
			// the flags.
			Log.e("ApplicationView", "frame failed", e);
		}
	}
	
	/**
	 * Draws one play frame in back-to-front order: background, pickups, obstacles, chakras, score
	 * popups, player, crack effects and text. It then advances the counters and handles the
	 * level-end and back-button panels.
	 */
	public void gamePlay(Canvas c)
	{
		
		drawBackGround(c);

		for(Wall coin : coinList)
		{
			// Index 0 is drawn as a coin and 1 as a diamond; index 2 has no image here.
			if(coin.index ==0)
			{
				c.drawBitmap(LoadImage.coin,coin.x,coin.y, null);
			}
			else if(coin.index ==1)
			{
				c.drawBitmap(LoadImage.diamond,coin.x,coin.y, null);
				
			}
			else if(coin.index ==2)
			{
			}
		}
		for(Destructor dest: destructorList)
		{
		
			// The source rectangle picks frame framecount from the strip. For an 800 px wide
			// strip, frame 3 covers x 300 to 400.
			c.drawBitmap(dest.image,new Rect(framecount*(dest.image.getWidth()/totalframe),0,framecount*(dest.image.getWidth()/totalframe)+dest.image.getWidth()/totalframe,dest.image.getHeight()),new Rect(dest.x, dest.y, dest.x+dest.image.getWidth()/totalframe, dest.y+dest.image.getHeight()), null);
		}
		for (int i = 0; i < ninjaChakraList.size(); i++) 
		{
			Destructor chakra = ninjaChakraList.get(i);
			
			c.drawBitmap(chakra.image,new Rect(framecount1*(chakra.image.getWidth()/totalframe1),0,framecount1*(chakra.image.getWidth()/totalframe1)+chakra.image.getWidth()/totalframe1,chakra.image.getHeight()),new Rect(chakra.x, chakra.y, chakra.x+chakra.image.getWidth()/totalframe1, chakra.y+chakra.image.getHeight()), null);

		}
		for(int i=0;i<scorelist.size();i++)
		{
			Points ms=scorelist.elementAt(i);
			ms.display(c);
			// A score popup counts toward totalCoinCollected only once it has moved left of the
			// screen edge.
			if(ms.tempX<0)
			{
				scorelist.removeElementAt(i);
				totalCoinCollected++;
			}
		}
		// When standing on the path, the player shows the running animation; while airborne, a
		// fixed slice one frame width from the left.
		if(isCollisionWithSurface)
		{
			c.drawBitmap(MainPage.player,new Rect(framecount*(MainPage.player.getWidth()/totalframe),0,framecount*(MainPage.player.getWidth()/totalframe)+MainPage.player.getWidth()/totalframe,MainPage.player.getHeight()),new Rect(player.x, player.y, player.x+MainPage.player.getWidth()/totalframe, player.y+MainPage.player.getHeight()), null);
		}
		else
		{
			c.drawBitmap(MainPage.player,new Rect(LoadImage.player.getWidth()/totalframe,0,LoadImage.player.getWidth()/totalframe+LoadImage.player.getWidth()/totalframe,LoadImage.player.getHeight()),new Rect(player.x, player.y, player.x+LoadImage.player.getWidth()/totalframe, player.y+LoadImage.player.getHeight()), null);
		}
		
		p.setColor(Color.RED);
		for(int i=0;i<lockcracklist.size();i++)
		{
			lockcracklist.get(i).paintBox(c);
		}

		
		if(isUpdate)
		{
			delayCounter++;
			
			// Frames advance only every fifth tick, so distance grows by 2 per 5 frames.
			if(delayCounter%5 == 0)
			{
				framecount++;
				distance = distance+2;
				// Distance is always even, so every multiple of 500 is hit exactly once; at that
				// moment a single diamond is placed a fifth of the screen past the last pickup.
				if(distance%500==0)
				{
					
					if(coinList.size() > 0)
					{
						addCoin(coinList.get(coinList.size()-1).x+LoadImage.coin.getWidth()+displayW/5, displayH*0.5f, 1,1);
					}
				}
				if(distance%400==0)
				{
					if(distance <=2400)
					{
						// Speed steps up by one sixth of the base at each 400 of distance, up to
						// 2400. With a base of 5.0, distance 1200 gives 5 + 3 × 0.833 = 7.5,
						// truncated to 7.
						speed = (int) (displayW*0.00625f+distance/400*(displayW*0.00625f /6.0f));
						s1.speed = speed;
					}
				}
			
			}
			if(framecount == totalframe)
			{
				framecount =0;
			}

			
			delayCounter1++;
			// Any value mod 1 is 0, so framecount1 advances every tick.
			if(delayCounter1%1 == 0)
			{
				framecount1++;
			}
			if(framecount1 == totalframe1)
			{
				framecount1 =0;
			}
			
			des_delay++;
			if(des_delay%8 == 0)
			{
				dest_frame_counter++;
				
			}
			if(dest_frame_counter == dest_total_frame)
			{
				dest_frame_counter =0;
			}
			
		}
		
		if(isUpdate && !isOutOfScreen)
		{
			// The vertical step is skipped while isOutOfScreen holds, so the player hangs at the
			// top until release.
			player.update(isUpDown,gravity,scrollspeed*2);
		}
		if(isUpDown)
		{
			if( player.y < displayH*0.13f)
			{
				isOutOfScreen = true;
			}
			
		}
		
		dt.drawlevelandmovetext(c);
		if (isLevelFailed) 
		{
			// Both end states stop updates and block flight input, leaving the panel to handle
			// touches.
			backmove = true;
			isUpdate = false;
			lf.onlevelFailed(c);

		} 
		else if (islevelCleared) 
		{
			backmove = true;
			isUpdate = false;
			lc.onlevelcompleted(c);
			
		}
		if(isBackButtonPress && !isSettingPage)
		{
			// Disables gameplay touches while the back-button panel is shown.
			isTouchEnable = false;
			bp.drawbutton(c);
		}
			
	}
	private void drawBackGround(Canvas c)
	{

		if(s1!=null)
		{
			s1.rightToLeft(c);
		}
	}
	
	/**
	 * Advances the world by one step. It lazily builds missing lists, moves segments, obstacles,
	 * chakras and pickups, and applies hits and pickups. It then recycles objects that have left
	 * the screen, snaps the player to the path and runs the level-end walk.
	 */
	private void update() 
	{

		if(wallsTop == null)
		{
			wallsTop = new ArrayList<Wall>();
			surfaceList = new ArrayList<Wall>();
			// Ten path segments are laid end to end along 90% of the screen height, starting at x
			// = 0.
			for(int x =0;x<10;x++)
			{
				if(wallsTop.size() == 0 )
				{
						addWalls(x*LoadImage.path[0].getWidth()+x*1, (int) (displayH*0.9), 0);
				}
				else
				{
					addWalls(wallsTop.get(wallsTop.size()-1).x+wallsTop.get(wallsTop.size()-1).width, (int) (displayH*0.9), 0);
				}
			}
		}
		
		
		if(ninjaChakraList == null)
		{
			ninjaChakraList = new ArrayList<Destructor>();
		}
		if(destructorList == null)
		{
			destructorList = new ArrayList<Destructor>();
			// Three obstacles: the first starts 1.5 screen widths to the right, and each later one
			// is half a screen plus up to one more screen past the previous one's end.
			for(int x =0;x<3;x++)
			{
					int index = random.nextInt(6);
				if(destructorList.size() == 0 )
				{
					addDestructor((int)(displayW*1.5f), (int) (displayH*0.9), index);
				}
				else
				{
					addDestructor( (int) (destructorList.get(destructorList.size()-1).x+destructorList.get(destructorList.size()-1).width+displayW/2+random.nextInt((int)displayW)), (int)(displayH*0.9), index);

				}
			}
		}
				
		if(coinList == null)
		{
			coinList = new ArrayList<Wall>();
		}
		for(int y = 0 ;y< wallsTop.size();y++)
		{
			if(isPathMovement)
			{
				wallsTop.get(y).x = wallsTop.get(y).x - speed;
				surfaceList.get(y).x =surfaceList.get(y).x -speed;
			}
			// The wall rectangle sits one player height below the segment top; the surface
			// rectangle is a thin strip, 0.32% of the screen height, at the top.
			wallsTop.get(y).wallRect = new Rect(wallsTop.get(y).x, wallsTop.get(y).y+LoadImage.player.getHeight(), wallsTop.get(y).x+wallsTop.get(y).width, wallsTop.get(y).y+LoadImage.player.getHeight()+wallsTop.get(y).height);
			surfaceList.get(y).wallRect = new Rect(surfaceList.get(y).x, surfaceList.get(y).y, surfaceList.get(y).x+surfaceList.get(y).width, surfaceList.get(y).y+(int) (displayH*0.003208f));
		}
		for(int y = 0 ;y< destructorList.size();y++)
		{
			if(isPathMovement)
			{
				// Obstacles move 1.2 times the scroll speed, so they approach faster than the
				// path.
				destructorList.get(y).x = (int) ((destructorList.get(y).x - (speed*1.2)));
				destructorList.get(y).desRect = new Rect(destructorList.get(y).x, destructorList.get(y).y,destructorList.get(y).x+destructorList.get(y).width,destructorList.get(y).y+destructorList.get(y).height);
			}
			if(!destructorList.get(y).isCollide)
			{
				// With no lives left, touching an obstacle that has not already hit fails the
				// level, unless a result or back panel is up.
				if (AppActivity.life ==0) 
				{
					if (!isLevelFailed && !islevelCleared && !isBackButtonPress) 
					{
						if (getCollisionWithDestructor(player,destructorList.get(y))) 
						{
							isLevelFailed = true;
							if(isSoundOn)
							{
								Audio.stopAudio(4);	
								Audio.playAudio(4);
							}
							if(isSoundOn)
							{
								Audio.stopAudio(2);	
								Audio.playAudio(2);
							}
						}

					}
				}
			}
			
			// This runs after the zero-life test. A hit that takes the last life (1 → 0) does not
			// fail the level, and marking isCollide keeps that obstacle from failing it later.
			if(!destructorList.get(y).isCollide)
			{
				if (getCollisionWithDestructor(player,destructorList.get(y)))
				{
					destructorList.get(y).isCollide=true;
					if(AppActivity.life>0)
					{
						AppActivity.life--;
						lockcracklist.add(new LockCrackAnimation(LoadImage.cloth1, player.x, player.y));
						AppActivity main =(AppActivity)ctx ;
						main.saveState();
						main.getState();
						
						if(isSoundOn)
						{
							Audio.stopAudio(4);	
							Audio.playAudio(4);
						}
						
					}
				}
			}
		}
		for(int y = 0 ;y< ninjaChakraList.size();y++)
		{
			if(isPathMovement)
			{
				// Chakras travel rightward at twice the scroll speed.
				ninjaChakraList.get(y).x += (speed *2);
				ninjaChakraList.get(y).desRect = new Rect(ninjaChakraList.get(y).x, ninjaChakraList.get(y).y,ninjaChakraList.get(y).x+ninjaChakraList.get(y).width,ninjaChakraList.get(y).y+ninjaChakraList.get(y).height);
			}
		}
		for(int y = 0;y<coinList.size();y++)
		{
			if(isUpdate)
			{
				coinList.get(y).x = coinList.get(y).x - speed;
				coinList.get(y).wallRect = new Rect(coinList.get(y).x, coinList.get(y).y, coinList.get(y).x+LoadImage.coin.getWidth(), coinList.get(y).y+LoadImage.coin.getHeight());
			}
			// Coins add a score popup, diamonds add a life and save state, and index 2 only plays
			// a sound; each is removed on contact.
			if(Rect.intersects(player.playerRect, coinList.get(y).wallRect))
			{
				
				if(coinList.get(y).index ==0)
				{	
					scorelist.add(new Points(coinList.get(y).x,coinList.get(y).y,0));
					coinList.remove(y);
					if(isSoundOn)
					{
						Audio.stopAudio(1);	
						Audio.playAudio(1);
					}
				}
				else if(coinList.get(y).index ==1)
				{
					coinList.remove(y);
					AppActivity.life++;
					AppActivity main =(AppActivity)ctx ;
					main.saveState();
					main.getState();
					if(isSoundOn)
					{
						Audio.stopAudio(5);	
						Audio.playAudio(5);
					}
				}
				else if(coinList.get(y).index ==2)
				{
					coinList.remove(y);
					if(isSoundOn)
					{
						Audio.stopAudio(6);	
						Audio.playAudio(6);
					}
				}	
			}
		}
		
		
		if(destructorList.size() >0)
		{
		// Once the leftmost obstacle is fully off screen, it is replaced by a new one placed past
		// the last obstacle.
		if((destructorList.get(0).x+destructorList.get(0).width) < 0)
		{
			destructorList.remove(0);
			int index = random.nextInt(6);
			x = (int) (destructorList.get(destructorList.size()-1).x+destructorList.get(destructorList.size()-1).width+displayW/2+random.nextInt((int)displayW));
			addDestructor(x,(int) (displayH*0.9), index);
			// coins start right after the newly added destructor
			x = destructorList.get(destructorList.size()-1).x+destructorList.get(destructorList.size()-1).width;
		
			// The coin row has 2 to 6 coins, with its baseline between 10% and 75% of the screen
			// height.
			addCoin(x+LoadImage.coin.getWidth(), displayH*0.1f+random.nextInt((int)(displayH*0.65f)),random.nextInt(5)+2, 0);
			
		}
	}
		
		// Segments are recycled in both lists together to keep indices aligned.
		if((wallsTop.get(0).x+wallsTop.get(0).width) < 0)
		{
			wallsTop.remove(0);
			surfaceList.remove(0);
			x = wallsTop.get(wallsTop.size()-1).x+wallsTop.get(wallsTop.size()-1).width;
			addWalls(x, (int) (displayH*0.9), 0);
		}
		for(int y=0;y<surfaceList.size();y++)
		{
			// The first surface under the player's feet snaps the player onto that segment and
			// records its index; if none matches, the flag ends false.
			if(getCollisionWithSurface(player,surfaceList.get(y)))
			{
				isCollisionWithSurface = true;
				player.y = wallsTop.get(y).y-player.image.getHeight();
				currentIndex = wallsTop.get(y).index;

				break;
			}
			else
			{
				isCollisionWithSurface = false;
			}
		}
		
		// Path movement stops at the level's distance goal, 500 per level number.
		if (distance >= 500 * levelno)
		{
			isPathMovement = false;
		}
		// Once the goal is reached, the path stops and the player walks right until it touches the
		// right edge, which clears the level.
		if (!isPathMovement) 
		{
			if (player.x < (displayW - (player.image.getWidth() /totalframe))) 
			{
				
				player.x = player.x + speed;

			} 
			else 
			{
				if (!islevelCleared && !isBackButtonPress) 
				{
					islevelCleared = true;
				}
			}
		}
		// At most one off-screen pickup is dropped per frame, from the front of the list.
		if (coinList.size() >0)
		{ 
			if((coinList.get(0).x+LoadImage.coin.getWidth()) < 0){
				coinList.remove(0);
			}
			
		}
	}
	
	/**
	 * Lays noOfCoins items in a row one coin width apart, giving a zigzag pattern.
	 */
	private void addCoin(float xx,float y,int noOfCoins,int index)
	{
		// Starting at xx, coin i sits i coin widths to the right, so 3 coins 40 px wide land at
		// xx, xx+40 and xx+80.
		for(int i=0;i<noOfCoins;i++)
		{
			float x = xx +(LoadImage.coin.getWidth() )*i;
			
			// odd coins sit one coin height higher
			if(i%2 ==0)
			{
				coinList.add(new Wall((int)x, (int)y, LoadImage.coin.getWidth(), LoadImage.coin.getHeight(),index, new Rect((int)x, (int)y, (int)(x+LoadImage.coin.getWidth()),(int)y+LoadImage.coin.getHeight())));
			}
			else
			{
				coinList.add(new Wall((int)x, (int)(y-LoadImage.coin.getHeight()), LoadImage.coin.getWidth(), LoadImage.coin.getHeight(),index, new Rect((int)x, (int)(y-LoadImage.coin.getHeight()), (int)(LoadImage.coin.getWidth()/8+x),(int)(y-LoadImage.coin.getHeight())+LoadImage.coin.getHeight())));
			}
			
		}
	}

	
	private void addDestructor(int x,int y, int index)
	{
		// Types 4 and 5 float: their bottom edge is raised by 20% to 70% of the screen height
		// above y.
		if( index == 4 || index == 5)
		{
			int y1 =(int)(y-(displayH*0.2f +random.nextInt((int)(displayH*0.5f))));
			destructorList.add(new Destructor(LoadImage.destructor[index],x,y1-LoadImage.destructor[index].getHeight(),LoadImage.destructor[index].getWidth()/totalframe,LoadImage.destructor[index].getHeight(),index,new Rect(x,y1-LoadImage.destructor[index].getHeight(),LoadImage.destructor[index].getWidth()/totalframe+x,y1)));
		}
		else
		{
			// Other types stand with their bottom edge on y. Width is one animation frame of the
			// strip.
			destructorList.add(new Destructor(LoadImage.destructor[index],x,y-LoadImage.destructor[index].getHeight(),LoadImage.destructor[index].getWidth()/totalframe,LoadImage.destructor[index].getHeight(),index,new Rect(x,y-LoadImage.destructor[index].getHeight(),LoadImage.destructor[index].getWidth()/totalframe+x,y)));
		}
		
	}
	
	/**
	 * Each segment is stored twice: once as a wall whose box is offset down by the player's
	 * height, and once as a thin standing surface at y.
	 */
	private void addWalls(float x,int y, int index)
	{
		wallsTop.add(new Wall(LoadImage.path[index], (int) x, y, LoadImage.path[index].getWidth(), LoadImage.path[index].getHeight(), index, new Rect((int)x, y+LoadImage.player.getHeight(),(int)(LoadImage.path[index].getWidth()+x), y+LoadImage.player.getHeight()+LoadImage.path[index].getHeight())));
		surfaceList.add(new Wall(LoadImage.path[index], (int) x, y, LoadImage.path[index].getWidth(), LoadImage.path[index].getHeight(), index, new Rect((int)x, y,(int)(LoadImage.path[index].getWidth()+x), (int) (y+displayH*0.003208))));
	}
	private boolean getCollisionWithSurface(GameObject player,Wall wall)
	{
		// Only the bottom quarter of the player's frame is tested, so the player lands by its feet
		// rather than by brushing a segment with its head.
		Rect r = new Rect(player.x, player.y+ (int) (player.image.getHeight()*0.75f), player.x+LoadImage.player.getWidth()/totalframe, player.y + player.image.getHeight());
		return r.intersect(wall.wallRect);
	}
	
	private boolean getCollisionWithDestructor(Player player,Destructor destructor)
	{
		return Rect.intersects(player.playerRect, destructor.desRect);
	}
	
	/**
	 * Page handlers are tried in order (exit, setting, option, home, back), and only the first
	 * active one gets the event. Gameplay handling then runs whenever touches are enabled.
	 */
	public boolean onTouchEvent(MotionEvent event) 
	{
		if(isexitpage)
		{
			epo.exitTouch(event);
		}
		else if(isSettingPage)
		{
			sp.settingtouch(event);
		}
		else if(isOptionPage)
		{
			System.out.println(" Option Touch **************************");
			op.optionTouch(event);
		}
		else if(ishomepage)
		{
			hp.homeTouch(event);
		}
		else if(isBackButtonPress)
		{
			bp.backtouch(event);
		}
		if(isTouchEnable)
		{
			switch(event.getAction())
			{

			case MotionEvent.ACTION_DOWN:
				downX = (int) event.getX();
				downY = (int) event.getY();
				if (!backmove) 
				{
					// Flight starts only for presses below the top 15% of the screen, while the
					// player is below the 13% line and no page or panel is open.
					if(new Rect(0, (int)(displayH*0.15), (int)displayW, (int)displayH).contains(downX, downY))
					{
						if(player.y > displayH*0.13f)
						{
							if(!isexitpage && !ishomepage && !islevelCleared && !isLevelFailed && !isOptionPage && !isSettingPage && !isBackButtonPress)
				            {
								isUpDown = true;
								if(isSoundOn)
								{
									Audio.stopAudio(0);	
									Audio.playAudio(0);
								}
								
				            }
							
						}
						
					}
				}
				if (islevelCleared) 
				{
					lc.onTouchDown(downX,downY);
				}
				if (isLevelFailed) 
				{
					lf.onTouchDown(downX, downY);
				}
				
				break;

			case MotionEvent.ACTION_UP:
				upX = (int) event.getX();
				upY = (int) event.getY();
				if (!backmove) 
				{
					// Releasing the touch ends flight and clears the out-of-screen hold, so
					// gravity resumes.
					isUpDown = false;
					isOutOfScreen = false;
					isCollisionWithSurface =false;
					
				}
				if (isLevelFailed) 
				{
					lf.onTouchUp(upX, upY);
				}
				if (islevelCleared) 
				{
					lc.onTouchUp(upX, upY);
					// goToNextLevel is checked right after the cleared panel handles the release
					// and is consumed once.
					if (goToNextLevel) 
					{
						goToNextLevel = false;
						nextLevel();
					}
				}
				break;

			case MotionEvent.ACTION_MOVE:
				
				if (!backmove) {
				}
				break;
			}
		}
		
		
		// Returning true keeps this view receiving the rest of each gesture.
		return true;
	}
	
	
	
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		boolean retry = true;
		thread.setRunning(false);
		// Keeps joining until the thread has really ended, ignoring interrupts, so the thread does
		// not outlive the surface.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}
	
	
	public void gameLevel() 
	{

		
		// Wraps level 15 to 1; for example, nextLevel from 14 yields 15, which becomes 1.
		if (levelno == 15) 
		{
			levelno = 1;
		}
	}
	public void nextLevel() 
	{
		levelno++;
		System.out.println("level:"+levelno);
		// The highest unlocked level rises when the new level passes it, before any wrap.
		if(levelno > AppActivity.gameLevel) 
		{
			AppActivity.gameLevel++;}
		gameLevel();
	}
	


	/**
	 * Restores the start-of-run state. Nulling the lists makes update() rebuild the path,
	 * obstacles and pickups from scratch.
	 */
	private void resetGameLevel()
	{
		gameLevel();
		isBackButtonPress=false;
		isMyBannerShow = true;
		isLevelFailed = false;
		islevelCleared = false;
		isUpdate = true;
		isTouchEnable = true;
		backmove = false;
		player = new Player(LoadImage.player,scrollspeed,speedAdjust);
		player.x = (int) (displayW*0.25f);
		player.y = (int) (displayH - LoadImage.path[2].getHeight())-player.image.getHeight();
		
		surfaceList = null;
		wallsTop = null;
		destructorList = null;
		ninjaChakraList = null;
		coinList = null;
		isUpDown =false;
		totalCoinCollected =0;
		isPathMovement =true;
	
		// The best distance is recorded before distance is zeroed.
		if(distance>AppActivity.bestdistance)
		{
			AppActivity.bestdistance = distance;
		}
		distance=0;
		speed = (int) (displayW*0.00625f);
		s1.speed = speed;
		
	}

	public  void cleanUp()
	{
		// Switching back to the home page happens under the holder's monitor, so it does not
		// interleave with other code synchronized on it.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage=true;
			isLevelFailed = false;
			islevelCleared = false;
		}

		
	}

}
