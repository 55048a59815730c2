/*
 * Runs a two-innings, limited-overs cricket game on a full-screen canvas. A background thread runs
 * a tick about every 55 ms that moves the aim, the power meter and the ball through the shared
 * GameState, then forces a repaint. Key and pointer handlers only change flags and indices. The
 * tick and paint read them. GameState.screen picks the stage: 0 team pick, 1 settings, 2 coin
 * call, 3 toss, 4 bat or bowl choice, 10 delivery, 5 shot, 6 ball travel and 7 result. paint also
 * moves the bowler run-up, the ball after a shot, the coin and the result overlay, so it changes
 * game state as well as drawing it. When play is paused or the canvas is hidden, the thread
 * records best scores, saves, hands control back to the midlet and waits until showNotify calls
 * notify.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CricketCanvas extends Canvas implements Runnable
{
	/**
	 * Owning midlet. It supplies the soft key codes, sound play and stop by slot number, text
	 * drawing through its settings object, and resumeMidlet, which run calls when the game pauses.
	 */
	private Worldcw midlet;
	/**
	 * Loop thread. resetMatch, resumeGame and showNotify each start one only when this is null.
	 * run keeps looping only while the thread running it is still the one stored here.
	 */
	private Thread gameThread;
	/**
	 * Shared match, menu and animation state. Input handlers on the event thread and the tick loop
	 * on gameThread both read and write it without locks, so field changes made by one can land
	 * between steps of the other.
	 */
	private GameState gameState;
	/**
	 * Scale for fixed-point slopes. A slope of -0.804 is kept as -804. Multiplying by fixedScale
	 * before dividing, and dividing after multiplying, keeps whole-pixel precision in integer
	 * math.
	 */
	private static int fixedScale = 1000;
	/**
	 * Slope that computeSlope returns when both points share an x (10,000,000 at scale 1000). With
	 * target (146,94) the intercept becomes 94 - 1,460,000 = -1,459,906, and every later ballX
	 * computes back to 146, so the ball moves straight up the screen. The products stay below the
	 * int limit only while targetX stays near the 138..162 range the aim code allows.
	 */
	private static int infiniteSlope = 10000 * fixedScale;
	/**
	 * Default size used until the constructor reads the real canvas size. Run overlays and
	 * soft-key touch zones use these fields, while most menus call getWidth and getHeight
	 * directly.
	 */
	private int screenWidth = 320;
	private int screenHeight = 240;
	 
	/**
	 * Local copy of the pause request. After the tick loop leaves its inner loop, run checks this
	 * flag to do the record-save-wait sequence once, then clears it. gameState.pauseRequested
	 * stays set until resumeGame clears it.
	 */
	private boolean pauseRequested = false;
	/**
	 * Set by hideNotify and cleared by showNotify. While true, keyPressed ignores every key and
	 * the inner tick loop stops.
	 */
	private boolean hidden;
	/**
	 * Direction flags set by keyPressed only when the user is not batting. run moves the aim
	 * target 4 px for one flag and clears that flag, so each press moves the target at most once.
	 * keyReleased also clears them.
	 */
	private boolean leftPressed;
	private boolean rightPressed;
	private boolean upPressed;
	private boolean downPressed;
	boolean running;
	 
	/**
	 * Result label chosen by drawBallTrajectory: a run count such as "4", or "Out". finishDelivery
	 * compares it to "4" and "6" to pick the boundary sound. drawRunOverlay builds the image name
	 * "/runs/run"+status+".png" from it.
	 */
	private String statusText = "";
    private Random random;
	  
	/**
	 * Index 0 holds the stance strip, drawn as five 40-px-wide frames. Indices 1 to 8 hold the
	 * shot strips that drawShotAnimation picks by shotType. They load from /char/1.png to
	 * /char/9.png, and paint replaces them with tinted copies.
	 */
	private Image[] batterSprites = new Image[9];
	private Image background = null;
	private Image stumpIconNormal;
	private Image targetImage;
	private Image stumpIconHigh;
	private Image ballImage;
	private Image shadowImage;
	private Image bowlerImage;
	private Image blinkImage;
	private Image coinImage;
	private Image ballBarEmpty;
	private Image ballBarFull;
	private Image stumpIconLow;
	private Image selectionImage;  
	/**
	 * Ball y at which the delivery stops climbing and is aimed at the target. It is indexed by
	 * heightIndex 0..7. Every entry is 85, so all heights currently straighten at the same row.
	 */
	private short[] heightTable = { 85, 85, 85, 85, 85, 85, 85, 85 };
	/**
	 * Ball x for each shot, indexed [shotType][shotStep]. Row 0 is empty because shotType 0 means
	 * no shot. drawShotAnimation reads only steps 1..8 of a row, so each row needs nine entries.
	 * For example, shotType 2 at step 6 puts the ball at x 236.
	 */
	private short[][] shotXTable = {
	    new short[0],
	    {149, 143, 140, 139, 136, 109, 58, 26, 2},
	    {155, 154, 152, 150, 148, 185, 236, 281, 315},
	    {151, 146, 142, 140, 137, 103, 66, 39, 8},
	    {151, 148, 144, 143, 138, 97, 63, 32, 7},
	    {154, 153, 153, 152, 151, 153, 153, 153, 153},
	    {153, 153, 153, 153, 153, 160, 170, 188, 199},
	    {153, 153, 153, 156, 156, 155, 153, 153, 153},
	    {153, 155, 155, 181, 218, 249, 278, 294, 317}
	};
	/**
	 * Ball y matching shotXTable entry for entry. For example, shotType 2 at step 3 gives
	 * (150,60): the ball rises for four steps and then falls away.
	 */
	private short[][] shotYTable = {
	    new short[0],
	    {83, 72, 64, 55, 51, 56, 72, 90, 102},
	    {86, 77, 68, 60, 53, 61, 76, 96, 112},
	    {88, 78, 70, 65, 60, 70, 86, 98, 110},
	    {90, 78, 68, 60, 57, 85, 114, 152, 187},
	    {88, 84, 78, 74, 70, 100, 149, 190, 235},
	    {92, 87, 83, 77, 74, 96, 129, 174, 229},
	    {88, 79, 74, 107, 129, 154, 182, 208, 238},
	    {88, 85, 80, 89, 96, 103, 113, 120, 129}
	};
	/**
	 * Counts 100 ms waits on the match-end screen. After 60 of them, about six seconds, run
	 * requests a pause and stops the result sounds.
	 */
	private byte pauseTicks;
	/**
	 * Team display names. The index matches teamA and teamB, and the teamFlags, teamNameImages and
	 * hexColors arrays.
	 */
	private String[] teamNames = {
		    "India",         // 0
		    "New Zealand",  // 1
		    "Pakistan",      // 2
		    "South Africa",  // 3
		    "Sri Lanka",     // 4
		    "West Indies",   // 5
		    "Zimbabwe",      // 6
		    "Australia",     // 7
		    "Bangladesh",    // 8
		    "England"        // 9
		};
	private Image teamSelectBoard;
	private Image keeperImage;
	/**
	 * Flag and name images loaded as "/teamsFlag/flag (n).png" and "name (n).png" for n = 1..10,
	 * so entry i belongs to team i.
	 */
	private  Image[] teamFlags = new Image[10]; 
    private  Image[] teamNameImages = new Image[10];
	private Image nextArrow;
	private Image prevArrow;
	private Image headImage;
	private Image tailImage;
	
 	/**
 	 * On screen 2, true shows the line-ups instead of the coin call. The first confirm press there
 	 * clears it and only the second one confirms the side. Screen 3 sets it every paint, so the
 	 * next visit to screen 2 opens on the line-up.
 	 */
 	private boolean showLineUps = false;
	/**
	 * Cleared on screen 5 so the stance sprite does not draw under the shot sprite.
	 * drawBallTrajectory sets it again.
	 */
	private boolean drawBatter = true;
	/**
	 * Set by drawBallTrajectory to start the keeper's 16-paint cycle. paint clears it at the last
	 * keeper frame.
	 */
	private boolean ballAnimating = false;
	/**
	 * Line-up text position. drawTeamPlayers overwrites these on every call, so the initial values
	 * here are never used for drawing.
	 */
	private int labelX = 20;
	private int labelY = 97;
	private int labelSpacing = 13;	
	/**
	 * Toggles between 0 and 1 on each play-view paint, so the stance frame advances every second
	 * paint.
	 */
	private int batterTicks = 0;
	    /**
	     * Counts paints during the bowler's delivery stride. bowlerStep advances only when this is
	     * above 0 and then resets it, so each step lasts two paints.
	     */
	    private int frameCounter = 0;
	    /**
	     * Keeper animation position, 0..15. Each value selects a strip frame and the next value.
	     */
	    private int keeperFrame = 0;
	    /**
	     * Cycles 0..5 over the six target images, one per paint.
	     */
	    private int targetFrame = 0;
	    /**
	     * Horizontal shadow drift for lofted balls. The shadow moves one way while the ball climbs
	     * and back as it lands, which suggests height. It is reset to 0 whenever a delivery ends.
	     */
	    private int shadowOffsetX = 0;
	    /**
	     * Team colours as "0x"-prefixed hex RGB strings, indexed like teamNames. paint and
	     * drawRunOverlay strip the prefix with substring(2) and parse in radix 16 to get the tint
	     * colour.
	     */
	    private String[] hexColors = {
	        "0x3399ff", "0x606060", "0x009900", "0x33ff99", "0x000066",
	        "0x660033", "0x990000", "0xffff00", "0x00cc00", "0xff0000"
	    };
	    /**
	     * Colour of the side the batter sprites show. paint picks it from teamA or teamB according
	     * to battingChosen. drawRunOverlay also uses it to tint the dismissal animation.
	     */
	    private String hexColorA;
	    /**
	     * Colour of the fielding side, used for the keeper and bowler tint.
	     */
	    private String hexColorB;
	
	    /**
	     * Frame counter for the dismissal animation in drawRunOverlay. Each frame also shifts the
	     * figure 20 px left. It is reset when the overlay hands over.
	     */
	    private int outFrame = 0;
	
	    private byte blinkPhase = 0; // 0 or 1 to toggle images
	    /**
	     * Counts ticks. A multiple of 3 is what lets blinkPhase switch to 1.
	     */
	    private int tickCounter = 0;	
	/**
	 * Loaded in showNotify only when null. hideNotify sets it to null, so each show reloads it.
	 */
	private Image bordImage;      
	/**
	 * Counts ticks after the computer bowler finishes its ten aim moves. Once it passes 50, about
	 * 2.8 s at 55 ms per tick, run calls computeDelivery, which resets it to 0.
	 */
	private int delayCounter = 0;
	/**
	 * Base batter x. batterOffset adds a user shift in steps of 2 that keyPressed keeps between
	 * -10 and 12. resetBall returns both to their starting values.
	 */
	private short batterX = 145;
	private short batterOffset = 0;
    private byte batterY = 22;
	/**
	 * Returns every menu and match field to the start-of-match defaults: team pick screen, teams 0
	 * and 1, 2 overs, and zero wins and losses. It also starts the loop thread if there is none.
	 * resetInnings runs first and, through resetBall, sets screen to 10, so the screen = 0
	 * assignment must come after it or the match would open on the delivery view.
	 */
	public final void resetMatch()
    {
 		running = false;
		// The midlet reads gameState.hidden. run sets it to true when pausing mid-match and to
		// false when the match has ended.
		gameState.hidden = true;
		gameState.pauseRequested = false; 
		gameState.confirmPending = false;
		gameState.matchEnded = false;
		gameState.batting = false;
		gameState.inningsEnded = false;
		gameState.selectionMade = false;
		gameState.playing = false;
		gameState.delivered= false;
		gameState.innings=0;
		resetInnings();
 		gameState.screen = 0;
		gameState.teamSelection = 0;
		gameState.menuMode = 0;
		gameState.overs = 2;
		gameState.slideLeft =1;
		gameState.slideRight =1;
		gameState.matchesWon=0;
		gameState.matchesLost=0;
		batterOffset = 0;
		batterX = 145;
		if(gameThread == null){
			gameThread=new Thread(this);
			gameThread.start();
		}
		shadowOffsetX=0;
		drawBatter = true;
		showLineUps = false;
		ballAnimating = false;
		gameState.oversA=0;
		gameState.oversB=0;
		// The two picks start different. The arrow handlers step past the other team's index on
		// that basis, so starting both on one value would let the two teams match.
		gameState.teamA=0;
		gameState.teamB=1;
		gameState.overEndShown=false;
		gameState.battingChosen=false;
		gameState.colorsLoaded=false; 
	}

	/**
	 * Clears runs, wickets, over counts and the power meter, puts the teams back to 0 and 1, and
	 * readies the first ball through resetBall. keyPressed also calls it after the confirm screen,
	 * so a new match started there begins with the default teams again.
	 */
	private void resetInnings(){
		gameState.phase=0;
		gameState.runs=0;
	 	gameState.otherRuns =0;
 		gameState.outCount =0;
 		gameState.wicketsA=0;
		gameState.wicketsB=0;
		gameState.oversDone =0;
		gameState.ballsInOver =0;
		gameState.powerMeter=0;
		gameState.lastShot=0;
		shadowOffsetX = 0;
		gameState.teamA=0;
		gameState.teamB=1;
		gameState.oversA=0;
		gameState.oversB=0;
		resetBall();
	}
	
	/**
	 * Keeps the three best values of gameState.runs in descending order. For example, bests 50,
	 * 30, 10 and runs 40 give 50, 40, 30. Runs equal to an entry go below it: runs 30 gives 50,
	 * 30, 30. Runs of 10 or less change nothing.
	 */
	private void recordBestRuns()
    {
		if (gameState.runs > gameState.bestRun1) {
			gameState.bestRun3 = gameState.bestRun2;
			gameState.bestRun2 = gameState.bestRun1;
			gameState.bestRun1 = gameState.runs;
		} else if (gameState.runs > gameState.bestRun2 && gameState.runs <= gameState.bestRun1) {
			gameState.bestRun3 = gameState.bestRun2;
			gameState.bestRun2 = gameState.runs;
		} else if (gameState.runs > gameState.bestRun3 && gameState.runs <= gameState.bestRun2) {
			gameState.bestRun3 = gameState.runs;
		}
	}
    
	/**
	 * Always clears colorsLoaded so paint tints the sprites again after resuming, because
	 * showNotify reloads them untinted. Both pause flags are set only on the first request, so
	 * repeated calls from the soft key and hideNotify do not retrigger it.
	 */
	private void requestPause()
    {
		gameState.colorsLoaded = false;
		if (!gameState.pauseRequested)
        {
			pauseRequested = true;
			gameState.pauseRequested = true;
		}
	}
    
	/**
	 * Draws one frame of a strip of equal-width frames laid side by side. The clip is width by
	 * height+2 at the destination, and the image is shifted left by width*frameIndex. Example:
	 * frame 2 of the 40-px batter strip at x 145 puts the image origin at 65, so columns 80..119
	 * show. The full-screen clip is restored afterwards for the next draw.
	 */
	private void drawClipped(Graphics g, Image img, int width, int height, int destX, int destY, int frameIndex)              
    {
		g.setClip(destX, destY, width, height + 2);
		g.drawImage(img, destX - width * frameIndex, destY, Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, getWidth(), getHeight());
	}
    
	/**
	 * Clears the pause request and starts a loop thread only when none exists. A thread parked in
	 * run's wait is not woken here. showNotify's notify does that.
	 */
	public final void resumeGame()
    {
		try {
			running = false;
			gameState.pauseRequested = false;
			if (gameThread == null)
            {
				gameThread = new Thread(this);
				gameThread.start();
			}
		} catch (Exception exception) {
			// No handler
		}
	}
    
	/**
	 * Full-screen mode is switched on before the size is read, so screenWidth and screenHeight
	 * hold the full-screen size.
	 */
	public CricketCanvas(Worldcw gameMidlet, GameState gameState)
    {
	 	this.midlet = gameMidlet;
		this.gameState = gameState;
 		random = new Random();
 		setFullScreenMode(true);
 		screenWidth = getWidth();
    	screenHeight = getHeight();
 	}
		 	
	/**
	 * Maps a released touch to the same state changes as the keys, using fixed screen regions on a
	 * 320x240 layout. Each region goes through GameState.hitTest with the region's box and the
	 * touch point. It ends by forwarding bottom-corner touches to keyPressed as soft keys and
	 * repainting.
	 */
	public final void pointerReleased(int x, int y)
    {
		 System.out.println(" in game pointer released main aaya ===y== " + y);
		if(gameState.screen==0){
			// On the team screen, touching the upper flag area picks the team A slot and the lower
			// one (y 170) picks team B, as the down and up keys do.
			if(GameState.hitTest(130,50,teamFlags[0].getWidth(), teamFlags[0].getHeight(), x, y,0.05f)){
				gameState.teamSelection=0;
			}
			if(GameState.hitTest(130,170,teamFlags[0].getWidth(), teamFlags[0].getHeight(), x, y,0.05f)){
				gameState.teamSelection=1;
			}
 			// Team A's next arrow. It steps up and skips over team B. If team B holds 9, landing
 			// on it falls back to 8. Examples: A 2 and B 3 gives A 4. A 8 and B 9 leaves A at 8.
 			// paint hides this arrow in the second case.
 			if (GameState.hitTest(205, 62, nextArrow.getWidth(), nextArrow.getHeight(), x, y, 0.05f) && gameState.teamA != 9) {
				gameState.teamA++;
				if (gameState.teamA == gameState.teamB && gameState.teamB != 9) {
					gameState.teamA++;
				} else if (gameState.teamA == gameState.teamB && gameState.teamB == 9) {
					gameState.teamA = 8;
				}
 			}

			// Team A's previous arrow, the mirror case. With A 1 and B 0, stepping onto 0 collides
			// and falls back to 1, so A cannot move.
			if (GameState.hitTest(92, 62, prevArrow.getWidth(), prevArrow.getHeight(), x, y, 0.05f) && gameState.teamA != 0) {
				gameState.teamA--;
				if (gameState.teamB != 0 && gameState.teamA == gameState.teamB) {
					gameState.teamA--;
				} else if (gameState.teamB == 0 && gameState.teamA == gameState.teamB) {
					gameState.teamA = 1;
				}
 			}
			
			// Team B's next arrow, with the same skip and fallback rules as team A's, taking team
			// A as the one to avoid.
			if (GameState.hitTest(205, 182, nextArrow.getWidth(), nextArrow.getHeight(), x, y, 0.05f) && gameState.teamB != 9) {
				gameState.teamB++;
				if (gameState.teamA != 9 && gameState.teamA == gameState.teamB) {
					gameState.teamB++;
				} else if (gameState.teamA == 9 && gameState.teamA == gameState.teamB) {
					gameState.teamB = 8;
				}
 			}

			// Team B's previous arrow. A at 0 blocks B from reaching 0, so B stays at 1.
			if (GameState.hitTest(92, 182, prevArrow.getWidth(), prevArrow.getHeight(), x, y, 0.05f) && gameState.teamB != 0) {
				gameState.teamB--;
				if (gameState.teamA != 0 && gameState.teamA == gameState.teamB) {
					gameState.teamB--;
				} else if (gameState.teamA == 0 && gameState.teamA == gameState.teamB) {
					gameState.teamB = 1;
				}
 			}
 		}
		// The settings screen arrows pass -3 (left) and -4 (right) to handleOversMenu, the same
		// codes the direction keys use. The same touch also sets a left or right flag, or shifts
		// the batter, depending on gameState.batting.
		if(gameState.screen==1){

			if(GameState.hitTest(getWidth() / 2 - prevArrow.getWidth() * 3-prevArrow.getWidth()/2, getHeight() / 2 - prevArrow.getHeight()/2, prevArrow.getWidth(), prevArrow.getHeight(), x, y, 0.05f)){
				if(!gameState.batting){
					leftPressed=true;
				}
				else if(gameState.batting){
					if(batterOffset>-10)batterOffset-=2;
				}
				handleOversMenu(-3) ;
  			}
			if(GameState.hitTest(getWidth() / 2 + nextArrow.getWidth() * 3-nextArrow.getWidth()/2, getHeight() / 2 - nextArrow.getHeight()/2, nextArrow.getWidth(), nextArrow.getHeight(), x, y, 0.05f)) {
				if(!gameState.batting){
					rightPressed=true;
				}
				else if(gameState.batting){
					if(batterOffset<=10)batterOffset+=2;
				}
				handleOversMenu(-4) ;
			}
  		}
		// Coin call: the head and tail images, tested at half size, pick the side. This only
		// applies while the line-up is not showing.
		if(gameState.screen==2&&!showLineUps){
			if(GameState.hitTest(80,60,headImage.getWidth()/2,headImage.getHeight()/2, x, y,0.05f)){
				gameState.selectedSide=0;
			}
			if(GameState.hitTest(240,60,tailImage.getWidth()/2,tailImage.getHeight()/2, x, y,0.05f)){
				gameState.selectedSide=1;
			}
 		}
		// Bat or bowl choice: any touch here sets showLineUps, the head area picks bat (batOrBowl
		// 0) and the tail area picks bowl. battingChosen tracks the pick because paint uses it to
		// choose tint colours.
		if(gameState.screen==4){
			showLineUps=true;
			if(GameState.hitTest(80,60,headImage.getWidth(),headImage.getHeight()/2, x, y,0.05f)){
				gameState.batOrBowl=0;
				gameState.battingChosen=true;
			}
			if(GameState.hitTest(240,60,tailImage.getWidth(),tailImage.getHeight()/2, x, y,0.05f)){
				gameState.batOrBowl=1;
				gameState.battingChosen=false;
			}
  		}
 		// The bottom-left 50 px and bottom-right 40 px of the lowest strip (y 205 and below) act
 		// as the left and right soft keys. They are passed to keyPressed so soft-key rules live in
 		// one place.
 		if (x > 0 && x <= 50 && y >= 205 && y <= screenHeight) {   
			keyPressed(midlet.leftSoftKey);  
 		} else if(x>280&&x<=screenWidth&& y >= 205 && y <= screenHeight) {
			keyPressed(midlet.rightSoftKey);
  		}
		repaint();
 
 	}

	/**
	 * Handles keys in four passes, in this order. First the soft keys: left confirms or advances
	 * and right pauses. Then, while the user bats and the ball has reached the bat, the shot keys.
	 * Then a navigation and bowling switch. Last, batter sidestep. One key can act in several
	 * passes: 4, 6 and 8 can start a shot and also shift the batter or set flags below. No key
	 * does anything while hidden or after the match ends.
	 */
	public final void keyPressed(int keyCode)
    {
 		if (hidden || gameState.matchEnded)
			return;
			// Pausing is refused on the confirm, match-end and innings-end screens, because those
			// screens use the left soft key to move on.
			if (keyCode == midlet.rightSoftKey)
            {
				  if ((!gameState.confirmPending && !gameState.matchEnded && !gameState.inningsEnded))
                  {
					requestPause();
				}
 			}
            
			if (keyCode == midlet.leftSoftKey)
            {
				// On the team pick, coin call and bat-or-bowl screens, it confirms the highlighted
				// option and the tick loop then animates it through handleSelection. Screen 4
				// accepts it only when the user won the toss (tossResult 0). On screen 2, a press
				// while the line-up shows only hides it, so a second press is needed to confirm
				// the coin side.
				if (((gameState.screen == 0||gameState.screen==2||(gameState.screen==4&&gameState.tossResult==0)) && !gameState.selectionMade)){
					gameState.teamSelection=0;
					if(gameState.screen==2&&showLineUps){
						showLineUps=false;
					}
					else{
						gameState.selectionMade = true;
					}
					if(gameState.screen==4){
						showLineUps=true;
					}
                }
                  else if (gameState.screen == 1)
				{
					gameState.screen = 2;
					gameState.slideLeft=1;
					gameState.slideRight=1;
					gameState.selectedSide=0;
					gameState.selectionMade=false;
					showLineUps=true;
				}
				else if (gameState.screen == 0 || gameState.screen == 1 ||gameState.screen==2||gameState.screen==3||gameState.screen==4||gameState.matchEnded||gameState.inningsEnded||gameState.confirmPending) {
					// Innings change: phase moves to the second innings, the batting side swaps,
					// the over and wicket count for the new innings resets, and a fresh ball is
					// readied. battingChosen is flipped and colorsLoaded cleared so paint re-tints
					// the batter, keeper and bowler with the swapped team colours. The innings-end
					// sound in slot 3 stops.
					if(gameState.inningsEnded&&gameState.playing){
						gameState.overEndShown=false;
						gameState.phase++;
						if(gameState.batting){
							gameState.batting=false;
						}
						else if(!gameState.batting)
						gameState.batting=true;
						gameState.oversDone = 0;
						gameState.ballsInOver = 0;
						gameState.outCount=0;
						resetBall(); 
			            gameState.inningsEnded = false;
			            gameState.battingChosen=!gameState.battingChosen;
			            gameState.colorsLoaded=false;
			            midlet.stopSound(3);
					}
					else if (gameState.confirmPending){
						recordBestRuns();
						gameState.innings++;
 						resetInnings(); 
						gameState.screen = 2;
						gameState.selectedSide=0;
						gameState.slideLeft=1;
						gameState.slideRight=1;
						gameState.selectionMade=false;
						gameState.coinY = 95;
						gameState.coinStep = 0;
						gameState.coinFlipping = true;
						gameState.batting= true;
						gameState.confirmPending=false;
						gameState.playing=false;
						}
}
}
			
			   // Shot keys count only while the user bats, the ball is in the hit window (ballHit)
			   // and no shot has started. Each keypad digit and its paired code map to one
			   // shotType 1..8, which indexes the shot sprite and the shot tables. startShot then
			   // switches to the shot screen, so a second key cannot start another shot.
			   if(gameState.ballHit&& gameState.batting&& !gameState.shotInProgress)
              {
                   switch(keyCode)
                   {
                   	case Canvas.KEY_NUM1:
                   	case 114:
                   		gameState.shotType=1;
                   		startShot();
                   		break; 

                   	case Canvas.KEY_NUM3:
                   	case 121:
                   		gameState.shotType=2;
                   		startShot();
                   		break;

                   	case Canvas.KEY_NUM4:
                   	case 102:
                   		gameState.shotType=4;
                   		startShot();
                   		break; 

                   	case Canvas.KEY_NUM5:
                   	case 103:
                   		gameState.shotType=5;
                   		startShot();
                   		break;
                   		
                   	case Canvas.KEY_NUM6:
                   	case 104:
                   		gameState.shotType=8;
                   		startShot();
                   		break;
                   		
                   	case Canvas.KEY_NUM7:
                   	case 118:
                   		gameState.shotType=3;
                   		startShot();
                   		break;
                   		
                   	case Canvas.KEY_NUM8:
                   	case 98:
                   		gameState.shotType=7;
                   		startShot();
                   		break;
                   		
                   	case Canvas.KEY_NUM9:
                   	case 110:
                   		gameState.shotType=6;
                   		startShot();
                   		break; 
                   }
              }
               // Navigation. Code -5 confirms like the left soft key, but without checking
               // selectionMade. The direction codes and their keypad and paired codes move
               // selections or set the aim flags. On the delivery screen while the user bowls, -5
               // and 0, 5 or its paired code drive the bowling.
               switch (keyCode) {
               case -5:
         		  if ((gameState.screen == 0||gameState.screen==2||(gameState.screen==4&&gameState.tossResult==0))){
  					gameState.teamSelection=0;
					if(gameState.screen==2&&showLineUps){
						showLineUps=false;
					}
					else{
						gameState.selectionMade = true;
					}
					if(gameState.screen==4){
						showLineUps=true;
					}
                  }
                    else if (gameState.screen == 1)
  				{
  					gameState.screen = 2;
  					gameState.selectedSide=0;
  					gameState.slideLeft=1;
					gameState.slideRight=1;
					gameState.selectionMade=false;
					showLineUps=true;
  				}
                    // User bowling on the delivery screen. The first press fixes the line to the
                    // aim target through computeDelivery. The second locks the power: powerIndex =
                    // powerMeter / 11, so a meter of 30 gives 2. It also starts the run-up by
                    // setting powering, and recomputes zone and height. The break after the first
                    // press keeps one press from doing both.
                    if (gameState.screen == 10 && !gameState.batting) {
                    	if (!gameState.delivered) {
                            computeDelivery();
                            gameState.delivered = true;
                            break;
                        }
                        if (gameState.delivered) {
                            gameState.powerIndex = (byte) (gameState.powerMeter / 11);
                            gameState.powering = true;
                            computeZone();
                            computeHeightIndex();
                        }
                    }
                    break;

                // Right: when the user is not batting, it sets the aim flag for run. On team pick
                // it steps the highlighted team with the same skip rules as the touch arrows. In
                // settings it passes -4. On the coin call it highlights tail, and on screen 4,
                // after a won toss, it highlights bowl.
                case -4:
                case Canvas.KEY_NUM6:
                case 104:
                	if(!gameState.batting) {
                    rightPressed = true;
               } if (gameState.screen == 0&&!gameState.selectionMade) {
           		    if(gameState.teamSelection==1){
           		    	if(gameState.teamB != 9){
           		    	gameState.teamB++;
           		    	if(gameState.teamA != 9&&gameState.teamA == gameState.teamB)gameState.teamB++;
           		    	else if(gameState.teamA == 9&&gameState.teamA == gameState.teamB)gameState.teamB=8;
           		    } 
           		    }
           		    else if(gameState.teamSelection==0&&gameState.teamA != 9){
           		    gameState.teamA++;
           		    if(gameState.teamA == gameState.teamB &&gameState.teamB != 9)gameState.teamA++;
           		    else if(gameState.teamA == gameState.teamB &&gameState.teamB == 9)gameState.teamA=8;
           		    }
                } else if (gameState.screen == 1) {
                	handleOversMenu(-4) ;
                } else  if (gameState.screen == 2&&!gameState.selectionMade&&!showLineUps) {
                    gameState.selectedSide = 1;
                }
                else if (gameState.screen == 4&&!gameState.selectionMade&&gameState.tossResult==0) {
                   gameState.batOrBowl=1;
                   gameState.battingChosen=false;
                }
                	break;
                	
                // Left, mirroring right: previous team, fewer overs, head, or bat. This case also
                // repaints at once.
                case -3:
                case Canvas.KEY_NUM4:
                case 102:
                	if(!gameState.batting) {
                    leftPressed = true;
               } if (gameState.screen == 0&&!gameState.selectionMade) {
           		    if(gameState.teamSelection==1){
           		    	if(gameState.teamB != 0){
           		    	gameState.teamB--;
           		    	if(gameState.teamA != 0&&gameState.teamA == gameState.teamB)gameState.teamB--;
           		    	else if(gameState.teamA == 0&&gameState.teamA == gameState.teamB)gameState.teamB=1;
           		    } 
           		    }
           		    else if(gameState.teamSelection==0&&gameState.teamA != 0){
           		    gameState.teamA--;
           		    if(gameState.teamB != 0&&gameState.teamA == gameState.teamB)gameState.teamA--;
           		    else if(gameState.teamB == 0&&gameState.teamA == gameState.teamB)gameState.teamA=1;
           		    }
                } else if (gameState.screen == 1) {
                	handleOversMenu(-3) ;
                } else  if (gameState.screen == 2&&!gameState.selectionMade&&!showLineUps) {
                    gameState.selectedSide = 0;
                }
                else if (gameState.screen == 4&&!gameState.selectionMade&&gameState.tossResult==0) {
                   gameState.batOrBowl=0;
                   gameState.battingChosen=true;
                }
                repaint();
                	break;
                	
                // Down: when not batting, it sets the aim flag. On team pick it moves the
                // highlight to the team B slot.
                case -2:
                case Canvas.KEY_NUM8:
                case 98:
                	if(!gameState.batting) {
                    downPressed = true;
               } 
  				if (gameState.screen == 1&&gameState.menuMode<=0) {
                	gameState.menuMode=0;
                }
                if (gameState.screen == 0) {
                    gameState.teamSelection = 1;
                }
                break;
                
                // Up: when not batting, it sets the aim flag. On team pick it moves the highlight
                // back to team A.
                case -1:
                case Canvas.KEY_NUM2:
                case 116:
                	if(!gameState.batting) {
                    upPressed = true;
                }
				if (gameState.screen == 1 && gameState.menuMode>0) {
                	gameState.menuMode=0;
                }
                if (gameState.screen == 0) {
                    gameState.teamSelection = 0;
                }
                break;

                // Same two-press bowling sequence as code -5, but it does not check the screen.
                case Canvas.KEY_NUM0:
                case Canvas.KEY_NUM5:
                case 103:
                    if (!gameState.batting) {
                        if (!gameState.delivered) {
                            computeDelivery();
                            gameState.delivered = true;
                            break;
                        }
                        if (gameState.delivered) {
                            gameState.powerIndex = (byte) (gameState.powerMeter / 11);
                            gameState.powering = true;
                            computeZone();
                            computeHeightIndex();
                        }
                    }
                    break;
           }
               // Batter sidestep while batting: right adds 2 up to a maximum of 12 and left
               // subtracts 2 down to a minimum of -10. paint adds batterOffset to batterX for
               // every batter sprite.
               switch (keyCode) {
                case -4:
                case Canvas.KEY_NUM6:
     	      	case 104:
     	      	if(gameState.batting){
     	      		if(batterOffset<=10)batterOffset+=2;
     	      	}
              	break;
              	
                case -3:
                case Canvas.KEY_NUM4:
     	      	case 102:
              		if(gameState.batting){
     	      		if(batterOffset>-10){
     	      			batterOffset-=2;
     	      			return;
     	      		}
     	      	}
     	      	break;
              } 
    }

	/**
	 * Clears a direction flag on release, but only for the direction codes and their paired codes.
	 * run also clears a flag when it acts on it, so a flag lasts at most until one aim move.
	 */
	public final void keyReleased(int keyCode){
		switch (keyCode) {
			case -4:
			case 104:
				rightPressed = false;
				break;
			case -3:
			case 102:
				leftPressed = false;
				break;
			case -2:
			case 98:
				downPressed = false;
				break;
			case -1:
			case 116:
				upPressed = false;
				break;

			default:
				break;
		}
	}

	
	
	/**
	 * Starts the user's shot. It resets the shot timers and switches to screen 5, where paint's
	 * drawShotAnimation plays the shot. The outcome is not rolled here: the next tick of run calls
	 * chooseShotOutcome once shotInProgress is set.
	 */
	private void startShot() {
        gameState.shotStep = 0;
        gameState.shotTicks = 0;
        gameState.delayTicks = 0;
        gameState.screen = 5;
        midlet.playSound(1);
        gameState.shotInProgress = true;
    }
	
	/**
	 * menuMode 0 steps the overs through 2, 5 and 7: -4 moves up, -3 moves down, and both ends
	 * stay put. For example, 5 with -4 gives 7, and 7 with -4 stays 7. menuMode 1 toggles sound on
	 * either code and applies it through GameState.
	 */
	private void handleOversMenu(int keyCode) {
		switch (gameState.menuMode) {
		case 0: // Overs selection
			if (gameState.overs == 2 && keyCode == -4) {
				gameState.overs = 5;
			}else if (gameState.overs == 5 && keyCode == -4) {
				gameState.overs = 7;
			}else if (gameState.overs == 5 && keyCode == -3) {
				gameState.overs = 2;
			}else if(gameState.overs==7&& keyCode == -3){
				gameState.overs=5;
			}
			break;
		case 1: // Sound option
			gameState.soundOn = !gameState.soundOn;
			gameState.applySound();
			break;
		}
	}
	
    /**
     * Runs when the canvas leaves the screen. It requests a pause, stops sound slots 0 to 7, sets
     * hidden so input and ticks stop, and drops most large images for the garbage collector. The
     * keeper, flags, arrows and menu art stay loaded. showNotify reloads everything dropped here.
     */
    public final void hideNotify()
    {
    	requestPause();
    	midlet.stopSound(0);
  		midlet.stopSound(1);  
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		midlet.stopSound(6);
		midlet.stopSound(7);
                  		    hidden = true;
		background=null;
		targetImage=null;
		for (byte i = 0; i < batterSprites.length; i++)
			batterSprites[i]=null; 
		stumpIconNormal=null;
		stumpIconHigh=null;
		stumpIconLow=null;
		blinkImage=null;
		selectionImage=null;
		coinImage=null;
		bowlerImage=null;
		ballImage=null;
		shadowImage=null;
		ballBarEmpty=null;
		ballBarFull=null;
		bordImage=null;
    	System.gc();
	}
	
	
	/**
	 * Runs when the canvas is shown. colorsLoaded is cleared because the sprites below load
	 * untinted. All images load inside one try, so a failing load skips every load after it. The
	 * notify wakes a loop thread parked in either of run's waits.
	 */
	public final void showNotify(){
		gameState.colorsLoaded=false;
		hidden = false;
				// load images
				try {
					background = Image
							.createImage("/back.jpg");
					targetImage = Image
							.createImage("/target/target (1).png"); 
					for(byte i = 0; i <batterSprites.length; i++){
						batterSprites[i] = Image
								.createImage("/char/"+(i+1)+".png"); 
					}
					stumpIconNormal = Image
							.createImage("/actions/zoom_stump1.png");
					stumpIconHigh = Image
							.createImage("/actions/zoom_stump1.png");
					stumpIconLow = Image
							.createImage("/actions/zoom_stump2.png");
					blinkImage = Image
							.createImage("/menu/blink.png");
					selectionImage = Image
							.createImage("/menu/selection.png");
					coinImage = Image
							.createImage("/menu/coin.png");
					bowlerImage = Image
							.createImage("/actions/bowler.png");
					ballImage = Image
							.createImage("/actions/ball.png");
					shadowImage = Image
							.createImage("/actions/shadow.png");
					ballBarEmpty = Image
							.createImage("/actions/ballbar0.png");
					ballBarFull = Image
							.createImage("/actions/ballbar1.png");
					keeperImage = Image.createImage("/actions/keeper.png"); 
					for (int i = 0; i < teamFlags.length; i++) {
						teamFlags[i] = Image.createImage("/teamsFlag/flag ("+ (i + 1) + ").png");
						teamNameImages[i]= Image.createImage("/teamsFlag/name ("+ (i + 1) + ").png"); 
				   }
					nextArrow= Image.createImage("/menu/next_0.png");
					prevArrow= Image.createImage("/menu/pre_0.png");
					teamSelectBoard= Image.createImage("/menu/teamSelBoard.png");
					headImage = Image.createImage("/menu/head.png");
					tailImage = Image.createImage("/menu/tail.png");
			        // bordImage is loaded only when missing. hideNotify sets it to null, so after
			        // a hide it is always reloaded here.
			        if(bordImage==null)
			       bordImage= Image.createImage("/menu/bord1.png");
			         
				}catch (Exception exception){}
		if (gameThread == null){
			gameThread = new Thread(this);
			gameThread.start();
		}
		try {
		synchronized (this) { this.notify(); } }
		catch (Exception exe) { } 
	}

	/**
	 * Outer loop for the game thread. The inner loop ticks while no pause is requested and the
	 * canvas is visible: play, menu animation, then a 55 ms wait and a forced repaint. When it
	 * exits with a pause request, this method saves progress, calls the midlet's resumeMidlet, and
	 * waits indefinitely until showNotify notifies it.
	 */
	public final void run(){
		Thread currentThread = Thread.currentThread();
		
 		while (currentThread == gameThread){
			while(!gameState.pauseRequested&&!hidden) {
			if(!gameState.matchEnded) {	
				
				try { 
					tickCounter++; 
	                // blinkPhase becomes 1 only on a tick where it was 0 and the counter is a
	                // multiple of 3. Every other tick sets it to 0, so it is 1 for one tick at
	                // most.
	                if( blinkPhase==0 && tickCounter%3==0 ){                    
	                    blinkPhase=1;           
	            }
	            else{
	                    blinkPhase=0; 
	            }	
				
				// Gameplay ticks happen only during play and while no menu confirmation, confirm
				// screen or innings end is active. A pending selection is handled further down
				// instead.
				if(!gameState.selectionMade&&!gameState.confirmPending&&gameState.playing&&!gameState.inningsEnded){
					 if(gameState.inningsEnded){
						 midlet.playSound(3);
				         midlet.playSound(3);
					 }
						   
					  else if (gameState.matchEnded)
                    {
                        if (gameState.runs > gameState.otherRuns) {
                            midlet.playSound(3);
                        } else if (gameState.runs < gameState.otherRuns) {
                            midlet.playSound(4);
                        }
                    }
                    if(gameState.batting){

                        if((!gameState.powering)&&(!gameState.delivered))
                        { 
	        				// The computer bowls when the user bats. It first makes ten random 4
	        				// px aim moves, starting from (146,94) and keeping x within 138..162
	        				// and y within 86..114.
	        				if(gameState.aimMoves < 10)
                            {
	        					// Math.abs of nextInt()%4 folds the negative remainders onto the
	        					// positive ones, giving 0..3 with about equal odds. The same
	        					// pattern sets every random pick below.
	        					byte direction = (byte)Math.abs(random.nextInt()%4);
	        					switch(direction){
                                case 0:
									if(gameState.targetX > 138){
                                        gameState.targetX -= 4;}                                                  
                                break;
                                case 1:
									if(gameState.targetX < 162){
                                        gameState.targetX += 4;
									}
                                    
                                break;
								case 2:
									if(gameState.targetY > 86){
                                        gameState.targetY -= 4;
                                    }
                                break;
								case 3:
									if(gameState.targetY < 114){
                                        gameState.targetY += 4;}
                                break;
                                }
                                gameState.aimMoves++;
                            }
	        				else{
	        					// After the aim moves, it waits until delayCounter passes 50 and
	        					// then bowls. computeDelivery sets powering because the user is
	        					// batting, and that ends this branch.
	        					if(delayCounter > 50){
	        						computeDelivery();
	        					}
	        					delayCounter++;
	        				}
					    }
					    // The computer's power rises by a random amount until the meter reaches 34
					    // or the ball leaves. powerFactor lies in -11..11. Above 15 a negative
					    // roll is subtracted, otherwise the absolute value is added, capped at 34.
					    // Examples: meter 20 with roll -5 gives 15, and meter 10 with roll -5
					    // gives 15. The meter can drift down but always stays at or below 34.
					    if((gameState.powering)&&(!gameState.ballInFlight)&&(gameState.powerMeter < 34))
                        {
							byte powerFactor = (byte)(random.nextInt()%12);
							if ((gameState.powerMeter > 15) && (powerFactor < 0))
                            {
								gameState.powerMeter += powerFactor;
                            } else
                            {        
								gameState.powerMeter += Math.abs(powerFactor);
                                if(gameState.powerMeter > 34){
                                	gameState.powerMeter = 34;
                                }
                            }  
                            gameState.powerIndex = (byte)(gameState.powerMeter/11);
                            computeHeightIndex();
                        }
                            }else if((!gameState.powering)&&(!gameState.delivered))
                            {
                                // User bowling, before the line is fixed: one flagged direction
                                // per tick moves the target 4 px inside the same box as the
                                // computer's aim, then the flag is cleared.
                                if(leftPressed&&gameState.targetX > 138)
                        {
                                    gameState.targetX -= 4;
                                    leftPressed = false;
                        }else if (rightPressed&&gameState.targetX < 162)
                        {
                                    gameState.targetX += 4;
                                    rightPressed = false;
                                }else if(upPressed&&gameState.targetY > 86)
                        {
                                    gameState.targetY -= 4;
                                    upPressed = false;
                                }else if(downPressed&&gameState.targetY < 114)
                        {
                                   gameState.targetY += 4;
                                   downPressed = false;
                                }
                            }
                            else if((!gameState.powering)&&(gameState.delivered))
                        {
                                // User bowling, after the line is fixed: the meter climbs 6 per
                                // tick and wraps. 0, 6, …, 30, 36 and then 0 again, so the value
                                // locked by the next press depends on timing.
                                if(gameState.powerMeter < 34){
                                    gameState.powerMeter += 6;
                                }else{
                                    gameState.powerMeter = 0; 
                                }
                            }
                        // Ball in flight on the delivery screen. It rises 6 px per tick while
                        // ballY is at least heightTable, at 85, and x comes from the line's slope
                        // and intercept. From 127 the ball passes 121, 115, …, 91, 85 and 79, then
                        // stops moving here.
                        if((gameState.ballInFlight)&&(gameState.screen == 10))
                        {
                        	if(gameState.ballY >= heightTable[gameState.heightIndex]){
                        	gameState.ballY -= 6;
                            gameState.ballX = ((gameState.ballY - gameState.intercept)* fixedScale)/gameState.slope;
                        }
                          	// Once the ball passes above the target row, the line is re-aimed from
                          	// the current ball position to (targetX, 85). The ball then curves
                          	// onto the target column for its final steps.
                          	if(gameState.ballY < gameState.targetY)
                            {
                                        midlet.playSound(7);
                                        gameState.slope = computeSlope(gameState.ballX, gameState.ballY, gameState.targetX, heightTable[gameState.heightIndex]);
                                        gameState.intercept = heightTable[gameState.heightIndex] - (gameState.slope * gameState.targetX)/fixedScale;
                            }
                            // Hit window: ballY strictly between 82 and 93. On the path from 127
                            // the ball enters it at 91. The user then has until the tick the ball
                            // reaches 79 to press a shot key.
                            if (!gameState.ballHit && (gameState.ballY < 93) && (gameState.ballY>82))
                            {
                                gameState.ballHit = true;
                                if (!gameState.ballGoing && !gameState.batting && !gameState.shotChosen)
                                {
                                    // computer batsman picks a shot from the delivery's length and height
                                    byte shotRoll;
                                    // Shot choice depends on lengthIndex and, for lengths 2 to 5,
                                    // on heightIndex. Each branch draws one of two to four
                                    // shotTypes with about equal odds. For example, length 3 with
                                    // height 1 gives 5, 8 or 4 at one third each.
                                    switch(gameState.lengthIndex)
                                    {
                                    case 1:
                                        shotRoll = (byte)Math.abs(random.nextInt()%3);
                                        switch(shotRoll){
                                        case 0:gameState.shotType = 6;break;
                                        case 1:gameState.shotType = 1;break;
                                        case 2:gameState.shotType = 3;break;
                                        }
                                        break;
                                    case 2:
                                    	switch (gameState.heightIndex)
                                        {
                                        case 0:
                                        case 5:
                                            shotRoll = (byte)Math.abs(random.nextInt()%2);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 2;break;
                                            case 1:gameState.shotType = 1;break;
                                            }
                                            break;
                                        case 1:
                                        case 6:
                                            shotRoll = (byte)Math.abs(random.nextInt()%4);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 2;break;
                                            case 1:gameState.shotType = 6;break;
                                            case 2:gameState.shotType = 1;break;
                                            case 3:gameState.shotType = 3;break;
                                            }
                                            break;
                                        case 2:
                                            shotRoll = (byte)Math.abs(random.nextInt()%2);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 3;break;
                                            case 1:gameState.shotType = 6;break;
                                            }
                                            break;
                                        case 3:
                                        case 4:
                                            shotRoll = (byte)Math.abs(random.nextInt()%4);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 4;break;
                                            case 1:gameState.shotType = 7;break;
                                            case 2:gameState.shotType = 6;break;
                                            case 3:gameState.shotType = 3;break;
                                            }
                                            break;
                                        case 7:
                                            shotRoll = (byte)Math.abs(random.nextInt()%3);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 7;break;
                                            case 1:gameState.shotType = 4;break;
                                            case 2:gameState.shotType = 1;break;
                                            }
                                            break;
                                        }
                                        break;
                                    case 3:
                                    case 4:
                                    	switch (gameState.heightIndex)
                                        {
                                        case 0:
                                        case 5:
                                            shotRoll = (byte)Math.abs(random.nextInt()%2);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 7;break;
                                            case 1:
                                                // On this roll, length 4 plays shot 2 while length 3
                                                // plays shot 7, so the two lengths differ only here.
                                                if (gameState.lengthIndex == 4) {
                                                    gameState.shotType = 2;
                                                    break;
                                                }
                                                gameState.shotType = 7;
                                                break;
                                            }
                                            break;
                                        case 1:
                                        case 6:
                                            shotRoll = (byte)Math.abs(random.nextInt()%3);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 5;break;
                                            case 1:gameState.shotType = 8;break;
                                            case 2:gameState.shotType = 4;break;
                                            }
                                            break;
                                        case 2:
                                        case 3:
                                        case 4:
                                            shotRoll = (byte)Math.abs(random.nextInt()%4);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 5;break;
                                            case 1:gameState.shotType = 7;break;
                                            case 2:gameState.shotType = 8;break;
                                            case 3:gameState.shotType = 4;break;
                                            }
                                            break;
                                        case 7:
                                            shotRoll = (byte)Math.abs(random.nextInt()%3);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 5;break;
                                            case 1:gameState.shotType = 7;break;
                                            case 2:gameState.shotType = 8;break;
                                            }
                                            break;
                                        }
                                        break;
                                    case 5:
                                    	switch (gameState.heightIndex)
                                        {
                                        case 0:
                                        case 5:
                                            shotRoll = (byte)Math.abs(random.nextInt()%2);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 8;break;
                                            case 1:gameState.shotType = 2;break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 6:
                                        case 7:
                                            shotRoll = (byte)Math.abs(random.nextInt()%2);
                                            switch(shotRoll){
                                            case 0:gameState.shotType = 5;break;
                                            case 1:gameState.shotType = 8;break;
                                            }
                                            break;
                                        }
                                        break;
                                    }
                                    // The computer's shot starts as startShot does for the user,
                                    // but the outcome is rolled at once, because the user-side
                                    // roll further down runs only while the user is batting.
                                    gameState.shotStep = 0;
                                    gameState.delayTicks = 0;
                                    gameState.screen = 5;
                                    midlet.playSound(1);
                                    gameState.shotInProgress = true;
                                    chooseShotOutcome();
                                }
                        } else if ((gameState.ballY <= 82) && (gameState.ballHit))
                        {
                            gameState.ballHit = false;
                            switch(gameState.lengthIndex)
                            {
							case 0:
                            case 2:
							case 3:
							case 4:
                            	gameState.outcome = 14; 
                            	gameState.isOut = true;
                            	gameState.ballGoing = false;
                            	setTarget(155,65);
                            break;
                            case 1:
							case 5:
								gameState.outcome = 0; 
                            	gameState.ballGoing = false;
                            	setTarget(150,82);
                            break;
                            }
                        }
                    }
                    // The user's shot is rolled on the first tick after startShot. shotChosen
                    // stops it being rolled again on later ticks.
                    if (gameState.batting&&!gameState.ballGoing&&gameState.ballHit&&gameState.shotInProgress&&!gameState.shotChosen){
                    	chooseShotOutcome();
                    }
                }else if(gameState.selectionMade)
                {
                	switch (gameState.screen) {
					case 0:
						handleSelection(gameState.teamSelection);
						break;
					case 2:
						handleSelection(gameState.selectedSide);
					break;
					case 4:
						handleSelection(gameState.batOrBowl);
					break;
					}
                	
                }else if(!gameState.selectionMade&&gameState.screen==4&&gameState.tossResult!=0){
					if((random.nextInt()%2)==0){
						gameState.batting=false;
						gameState.batOrBowl=0;
						gameState.selectionMade=true;
					}
					else{
						gameState.batting=true;
						gameState.batOrBowl=1;
						gameState.selectionMade=true;
					}

				}
				} catch (Exception exception) {
 					// No handler
				}
			  // Paces the loop at about 55 ms per tick. Waiting on this object lets showNotify's
			  // notify cut the wait short.
			  try {
                    synchronized (this) {
                        this.wait(55);
                    }
                } catch (Exception exception) {
                    // No handler
                }
                // serviceRepaints blocks until paint has run. paint also moves animations forward,
                // so this keeps one paint for each tick.
                repaint();
                serviceRepaints();


			}
			else if(gameState.confirmPending) {
			repaint();
			}

			else if(gameState.matchEnded){
			// Match ended: the result screen holds for 60 waits of 100 ms. Then a pause is
			// requested, which ends the inner loop, and the win and lose sounds in slots 3 and 4
			// stop.
			try {
                                    if(pauseTicks < 60){
                                        pauseTicks++;
                                    }else{
                                        if (!gameState.pauseRequested)
                                        {
                                            gameState.hidden = false;
                                            pauseRequested = true;
                                            gameState.pauseRequested = true;
                                        }
                                        midlet.stopSound(3);
                                        midlet.stopSound(4);
                                        pauseTicks = 0;
                                    }
                                    synchronized (this)
                                    {
                                        this.wait(100);
                                    }
                                } catch (Exception exception)
                                {
                                    // No handler
                                }
			repaint();
 			} }
 		// Runs once for each pause. The bests are recorded and gameState.hidden is set to false
 		// after a finished match and to true mid-match. Progress is saved and control goes back to
 		// the midlet. The local flag is cleared before waiting so the next pause can run this
 		// again.
 		if(pauseRequested){
 			recordBestRuns();
			if(gameState.matchEnded) {
				gameState.hidden = false;
			}else{
			gameState.hidden = true;}
			gameState.saveProgress();
			midlet.resumeMidlet();
			pauseRequested = false;
			try { synchronized (this) { this.wait(); } }
			catch (Exception exception) { } 
 		}
 		}
 	}
	
	/**
	 * Plays the confirm animation for the highlighted option, one step per tick. Option 0 slides
	 * the boards right, with slideLeft +10 and slideRight +50, until slideLeft reaches 65. From 1
	 * that takes 7 ticks: 11, 21, …, 71. Option 1 slides them left until slideRight reaches -65,
	 * also 7 ticks. Ten more ticks of countdown follow, then the next screen: coin call to toss
	 * with the coin reset, or bat/bowl to play. The team screen skips the animation and goes
	 * straight to settings.
	 */
	private void handleSelection(int selection){
		switch(selection){
		case 0:
			if(gameState.screen!=0){
			if(gameState.slideLeft<65){
				gameState.slideLeft+=10;
				gameState.slideRight+=50;
				return;
			}else{
				if(gameState.countdown<10){
					gameState.countdown++;
					return;
				}else {
					switch (gameState.screen) {
                    case 0: gameState.screen = 1; break;
                    case 2: gameState.screen = 3; gameState.coinY=95; gameState.coinStep = 0; gameState.coinFlipping = true; break;
                    case 4: gameState.screen = 10;gameState.playing=true;break; // start game
	                }gameState.countdown=0;
					gameState.selectionMade=false;
	            return;
				}
				}
			}else{
				gameState.screen=1;
				gameState.countdown=0;
				gameState.selectionMade=false;
			return; }
 		case 1:
			if(gameState.screen!=0){
			if(gameState.slideRight>-65){
				gameState.slideRight-=10;
				gameState.slideLeft-=50;
 				return;
			}else{
				if(gameState.countdown<10){
					gameState.countdown++;
					return;
				}else {
					gameState.selectionMade=false;
					switch (gameState.screen) {
                    case 0: gameState.screen = 1; break;
                    case 2: gameState.screen = 3; gameState.coinY=95; gameState.coinStep = 0; gameState.coinFlipping = true; break;
                    case 4: gameState.playing=true;gameState.screen = 10;break; // start game
	                }gameState.countdown=0;
	              return;
				}
				}
			}else{
				gameState.screen=1;
				gameState.countdown=0;
 			}
			break;
 		}
	 
	}
		 
    /**
     * Readies the next delivery. All shot and flight flags are cleared, the ball goes back to
     * (105,127), the aim to (146,94), the bowler off-screen at y 320 and the meter to 0, and the
     * delivery screen is shown. shotType 0 keeps the shot drawing and the outcome roll idle until
     * a new shot begins.
     */
    private void resetBall() {
    	gameState.powering = false;
        gameState.delivered = false;
        gameState.ballInFlight = false;
        gameState.ballHit = false;
        gameState.shotInProgress = false;
        gameState.isOut=false;
        gameState.shotChosen = false;
        gameState.ballGoing = false;
        gameState.shotType = 0;
        gameState.outcome = 0;
        gameState.batterFrame = 0;
        gameState.pitchLine = 0;
        gameState.runsScored = 0;
        gameState.bowlerStep = 0;
        gameState.ballStep = 0;
        gameState.ballX = 105; 
        gameState.ballY = 127;
        gameState.targetX = 146;
        gameState.targetY = 94; 
        gameState.bowlerX = 74;
        gameState.bowlerY = 320;
        gameState.powerMeter = 0;
        gameState.shotStep = 0;
        gameState.screen = 10;
        gameState.outcome = 0;
        batterOffset=0;
		batterX = 145;
		shadowOffsetX = 0;
    }
    /**
     * Fixes the ball's line from its current spot to the aim target. From (105,127) to (146,94):
     * slope = -33000/41 = -804 (integer division truncates), intercept = 94 - (-804*146)/1000 = 94
     * + 117 = 211. At ballY 121, ballX = (121-211)*1000/-804 = 111. When the user is batting, it
     * also starts the computer's power phase and resets the aim counters.
     */
    private void computeDelivery()
    {
    	gameState.slope = computeSlope(gameState.ballX, gameState.ballY, gameState.targetX, gameState.targetY);
        gameState.intercept = gameState.targetY - (gameState.slope*gameState.targetX)/fixedScale; 
        computeZone();
        gameState.delivered = true;
        if (gameState.batting)
        {
        	gameState.powering = true;
        	gameState.aimMoves = 0;
        	delayCounter = 0;
        }
    } 
 
    private void computeZone()
    {
		if (gameState.targetX > 150){
			gameState.lengthIndex=5;
		} else if(gameState.targetX > 146)
        {
 			gameState.lengthIndex=4;
        } else if (gameState.targetX > 142 ) {
 			gameState.lengthIndex=3;
        } else if(gameState.targetX > 138)
        {
 			gameState.lengthIndex=2;
        }else { 
			gameState.lengthIndex=1;
        }   
		if (gameState.targetY > 115){
			gameState.lineIndex=1; 
		} else if (gameState.targetY > 104)	{
			gameState.lineIndex=2;  
		} else if (gameState.targetY > 96){
			gameState.lineIndex=3; 
		} else if (gameState.targetY > 88){
			gameState.lineIndex=4; 
		} else if (gameState.targetY > 80){
			gameState.lineIndex=5; 
		} else{
			gameState.lineIndex=6; 
		}  
    }
       
	private void computeHeightIndex(){
        switch (gameState.lineIndex)
        {
        case 1:
            
            if ((gameState.powerIndex == 3) || (gameState.powerIndex == 4))
            {
            	gameState.heightIndex = 0;
            } else if(gameState.powerIndex == 2)
            {
            	gameState.heightIndex=1;            
            }else if((gameState.powerIndex == 0) || (gameState.powerIndex == 1)){
            	gameState.heightIndex=2;
            }
            break;
        case 2:

            if (gameState.powerIndex == 4)
            {
            	gameState.heightIndex = 0;
            }  else if ((gameState.powerIndex == 2) || (gameState.powerIndex == 3))
            {
            	gameState.heightIndex=1;
            } else if((gameState.powerIndex == 0) || (gameState.powerIndex == 1)){
            	gameState.heightIndex= 2;
            }
            break;
        case 3:
            
            if ((gameState.powerIndex == 2) || (gameState.powerIndex == 3) || (gameState.powerIndex == 4))
            {
            	gameState.heightIndex = 2;
            } else if((gameState.powerIndex == 0) || (gameState.powerIndex == 1)){
            	gameState.heightIndex=3;
            }
            break;
        case 4:
            
            if ((gameState.powerIndex == 3) || (gameState.powerIndex == 4))
            {
            	gameState.heightIndex = 2;
            } else if((gameState.powerIndex == 1) || (gameState.powerIndex == 2)){
            	gameState.heightIndex=3;
            }else if(gameState.powerIndex==0){
            	gameState.heightIndex=4;
            }
            break;
        case 5:
        	 
            if (gameState.powerIndex == 4)
            {
            	gameState.heightIndex = 5;
            } else if ((gameState.powerIndex == 2) || (gameState.powerIndex == 3))
            {
            	gameState.heightIndex=6;
            }else if((gameState.powerIndex == 0) || (gameState.powerIndex == 1)){
            	gameState.heightIndex=7;
            }
            break;
            
        case 6:

            if ((gameState.powerIndex == 3) || (gameState.powerIndex == 4))
            {
            	gameState.heightIndex = 5;
            } else if((gameState.powerIndex == 0) || (gameState.powerIndex == 1)||(gameState.powerIndex == 2)){
            	gameState.heightIndex=7;
            }
            break;
        }
    }

    /**
     * Rolls the outcome for the chosen shot. Each outcome code is a ball path in
     * drawBallTrajectory: 14 is bowled and 12 and 13 are caught, both out; 0 and 6 score nothing;
     * 1 and 7 score 1, 2 and 8 score 2, 3 and 9 score 3, 4 and 10 score 4, and 5 and 11 score 6.
     * ballGoing is true when the ball leaves the bat. Any shotType outside the four groups leaves
     * the outcome as it was, but still marks it chosen.
     */
    private void chooseShotOutcome()
    {
        byte randomValue;
        // Shots 5 and 7 roll 0..6: three of the seven values are bowled and four are sixes, so the
        // out chance is 3/7.
        if ((gameState.shotType == 5) || (gameState.shotType == 7))
        {
            randomValue = (byte)Math.abs(random.nextInt()%7);
            switch(randomValue)
            {
            case 0:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 1:gameState.outcome = 5;gameState.ballGoing = true;break;
            case 2:gameState.outcome = 5;gameState.ballGoing = true;break;
            case 3:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 4:gameState.outcome = 5;gameState.ballGoing = true;break;
            case 5:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 6:gameState.outcome = 5;gameState.ballGoing = true;break;
            case 7:gameState.outcome = 14;gameState.ballGoing = false;break;
            }
        } 
		else 
        if((gameState.shotType == 3)||(gameState.shotType == 4)||(gameState.shotType == 1)){
            randomValue = (byte)Math.abs(random.nextInt()%6);
            switch(randomValue)
            {
            case 0:gameState.outcome = 4;gameState.ballGoing = true;break;
            case 1:gameState.outcome = 1;gameState.ballGoing = true;break;
            case 2:gameState.outcome = 3;gameState.ballGoing = true;break;
            case 3:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 4:gameState.outcome = 12;gameState.ballGoing = true;break;
            case 5:gameState.outcome = 2;gameState.ballGoing = true;break;
            case 6:gameState.outcome = 14;gameState.ballGoing = false;break;
            }
        }
		else if((gameState.shotType == 8)||(gameState.shotType == 2)){
            
            randomValue = (byte)Math.abs(random.nextInt()%8);
            switch(randomValue)
            {
            case 0:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 1:gameState.outcome = 10;gameState.ballGoing = true;break;
            case 2:gameState.outcome = 7;gameState.ballGoing = true;break;
            case 3:gameState.outcome = 8;gameState.ballGoing = true;break;
            case 4:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 5:gameState.outcome = 9;gameState.ballGoing = true;break;
            case 6:gameState.outcome = 10;gameState.ballGoing = true;break;
            case 7:gameState.outcome = 13;gameState.ballGoing = true;break;
            case 8:gameState.outcome = 14;gameState.ballGoing = false;break;
            }
        }
		else if(gameState.shotType == 6){
            randomValue = (byte)Math.abs(random.nextInt()%8);
            switch(randomValue)
            {
            case 0:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 1:gameState.outcome = 11;gameState.ballGoing = true;break;
            case 2:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 3:gameState.outcome = 5;gameState.ballGoing = true;break;
            case 4:gameState.outcome = 14;gameState.ballGoing = false;break;
            case 5:
				gameState.outcome = 5;gameState.ballGoing = true;
			break;
			case 6:gameState.outcome = 5;gameState.ballGoing = true;
			break;
			case 7:gameState.outcome = 5;gameState.ballGoing = true;
			break;
			case 8:gameState.outcome = 14;gameState.ballGoing = false;
			break;
            }
        }
		gameState.shotChosen = true; 
	}
	 
	/**
	 * Puts the ball at the start of its outcome path and switches to screen 6, where paint moves
	 * it with drawBallTrajectory.
	 */
	private void setTarget(int x, int y)
    {
		gameState.ballX = x;
		gameState.ballY = y;
 		gameState.screen = 6;
	}
	
	/**
	 * Returns the integer slope dy*1000/dx, truncated toward zero, or infiniteSlope when dx is 0
	 * to avoid dividing by zero. Example: (105,127) to (146,94) gives -33000/41 = -804.
	 */
	private static int computeSlope(int iX, int iY, int fX, int fY){ 
		if ((fX - iX) == 0)	{
            return infiniteSlope;      
		} else {
			return ((fY - iY) * fixedScale) / (fX - iX);
		}
	}

    /**
     * Draws the current stage and moves its animations forward. During play it tints the sprites
     * once for each side change, then draws the score, keeper, stumps, batter, power bar, target,
     * bowler and ball. The screen switch then adds the menu, shot, trajectory or result layer. The
     * innings-end, confirm and match-end states replace all of that. Errors are swallowed so one
     * bad frame does not stop painting.
     */
    public final void paint(Graphics g)
    {
    	Worldcw.backLightOn();
		g.setColor(0xffffff);
		try {
		 
		if(!gameState.confirmPending&&!gameState.matchEnded&&!gameState.inningsEnded){ 
			 
		    if(gameState.playing){   
		    	try {
		            // When the user's side bats, the batter sprites take team A's colour and the
		            // keeper and bowler team B's. Otherwise the two colours swap. tintImage
		            // recolours exact black pixels. colorsLoaded keeps this to once per change,
		            // because each pass reloads and recolours every sprite.
		            if (gameState.battingChosen&&!gameState.colorsLoaded) {
		            	hexColorA = hexColors[gameState.teamA];
		                hexColorB = hexColors[gameState.teamB];

		                keeperImage = tintImage(Image.createImage("/actions/keeper.png"), 0, Integer.parseInt(hexColorB.substring(2), 16));
		            	bowlerImage = tintImage(Image.createImage("/actions/bowler.png"), 0, Integer.parseInt(hexColorB.substring(2), 16));
		                for (int i = 0; i < batterSprites.length; i++) {
		                    batterSprites[i] = tintImage(Image.createImage("/char/" + (i+1) + ".png"), 0, Integer.parseInt(hexColorA.substring(2), 16));
		                }
		                gameState.colorsLoaded = true;
		            }
		            else if (!gameState.battingChosen&&!gameState.colorsLoaded) {
		            	hexColorA = hexColors[gameState.teamB];
		                hexColorB = hexColors[gameState.teamA];
		                
		            	keeperImage = tintImage(Image.createImage("/actions/keeper.png"), 0, Integer.parseInt(hexColorB.substring(2), 16));
		            	bowlerImage = tintImage(Image.createImage("/actions/bowler.png"), 0, Integer.parseInt(hexColorB.substring(2), 16));
		                for (int i = 0; i < batterSprites.length; i++) {
		                    batterSprites[i] = tintImage(Image.createImage("/char/" + (i+1) + ".png"), 0, Integer.parseInt(hexColorA.substring(2), 16));
		                }
		                gameState.colorsLoaded = true;
		            }
		        } catch (NumberFormatException e) {
		            e.printStackTrace();
		        }
        g.drawImage(background, 0, 0,Graphics.LEFT | Graphics.TOP);  
		
        // Shows the batting side's score. runs and wicketsA go up while gameState.batting is true,
        // and otherRuns and wicketsB otherwise.
        if (gameState.batting)
        {
        	midlet.settings.drawText(g,"Runs: "+gameState.runs+"/"+gameState.wicketsA,2,5,0,0x00ffff00);
            
        }else
        {
      			midlet.settings.drawText(g,"Runs: "+gameState.otherRuns+"/"+gameState.wicketsB,2,5,0,0x00ffff00);
        }
      	// Overs shown as done.balls/limit: 1 over and 3 balls of 2 prints "Overs: 1.3/2".
      	midlet.settings.drawText(g,"Overs: "+gameState.oversDone+"."+gameState.ballsInOver+"/"+gameState.overs,2,23,0,0x00ffff00);
      	// Only the second innings (phase 1) shows a target: the first innings total plus one.
      	switch(gameState.phase)
        {
        case 1:
            if (gameState.batting)
            {
            	midlet.settings.drawText(g,"Target: "+(gameState.otherRuns+1),2,41,0,0x00ffff00);
            }else
            {
            	midlet.settings.drawText(g,"Target: "+(gameState.runs+1),2,41,0,0x00ffff00);
            }
            break;
        } 
        // At rest the keeper shows frame 0 of a 42x86 cut. During a trajectory it plays a 16-paint
        // cycle of 37x77 frames: frames 0 to 4 for two paints each, then frame 5 for six paints.
        // It then clears ballAnimating and returns to rest.
        if(!ballAnimating) { 
            drawClipped(g, keeperImage, 42, 86, 130, 0, 0);
        } else { 
            switch(keeperFrame) {
                case 0: drawClipped(g, keeperImage, 37, 77, 130, 0, 0); keeperFrame = 1; break;
                case 1: drawClipped(g, keeperImage, 37, 77, 130, 0, 0); keeperFrame = 2; break;
                case 2: drawClipped(g, keeperImage, 37, 77, 130, 0, 1); keeperFrame = 3; break;
                case 3: drawClipped(g, keeperImage, 37, 77, 130, 0, 1); keeperFrame = 4; break;
                case 4: drawClipped(g, keeperImage, 37, 77, 130, 0, 2); keeperFrame = 5; break;
                case 5: drawClipped(g, keeperImage, 37, 77, 130, 0, 2); keeperFrame = 6; break;
                case 6: drawClipped(g, keeperImage, 37, 77, 130, 0, 3); keeperFrame = 7; break;
                case 7: drawClipped(g, keeperImage, 37, 77, 130, 0, 3); keeperFrame = 8; break;
                case 8: drawClipped(g, keeperImage, 37, 77, 130, 0, 4); keeperFrame = 9; break;
                case 9: drawClipped(g, keeperImage, 37, 77, 130, 0, 4); keeperFrame = 10; break;
                case 10: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 11; break;
                case 11: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 12; break;
                case 12: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 13; break;
                case 13: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 14; break;
                case 14: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 15; break;
                case 15: drawClipped(g, keeperImage, 37, 77, 130, 0, 5); keeperFrame = 0; ballAnimating = false; break;
            }
        }
       
        // The stumps change only for a bowled outcome (14). The image then depends on whether the
        // ball is below or above y 54.
        if (gameState.outcome != 14)
        {
        	g.drawImage(stumpIconNormal, 145, 41, Graphics.TOP | Graphics.LEFT);
        } else if ((gameState.outcome == 14)&&(gameState.ballY > 54))
        {
        	g.drawImage(stumpIconHigh, 145, 41, Graphics.TOP | Graphics.LEFT);
        } else if ((gameState.outcome == 14)&&(gameState.ballY < 54))
        {
        	g.drawImage(stumpIconLow, 145, 41, Graphics.TOP | Graphics.LEFT);
        }  
        // The stance strip is drawn with frame number batterFrame, 0..4, at the batter's current x
        // including the sidestep.
        if(drawBatter){
        switch (gameState.batterFrame){
        case 0:
        	 drawClipped(g,batterSprites[0], 40,68,batterX+batterOffset,23,0);
        break;
        case 1:
        	 drawClipped(g,batterSprites[0], 40,68,batterX+batterOffset,23,1);
        break;
        case 2:
        	 drawClipped(g,batterSprites[0], 40,68,batterX+batterOffset,23,2);
        break;
        case 3:
        	 drawClipped(g,batterSprites[0], 40,68,batterX+batterOffset,23,3);
        break;
        case 4:
       	 drawClipped(g,batterSprites[0], 40,68,batterX+batterOffset,23,4);
        break;     
        }}
        // batterFrame advances every second paint and wraps from 4 to 0, so a full stance cycle
        // takes ten paints.
        if(batterTicks>0){
        	 if(gameState.batterFrame<4) gameState.batterFrame++;
        	 else gameState.batterFrame=0;
        	batterTicks=0;
        }else{
        	batterTicks++;
    	}
      // The end-of-over box, set when the sixth ball completes an over. It stays until the next
      // run-up starts, because powering clears it, or until the innings swaps.
      if(gameState.overEndShown) {
	      g.setFont(Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	      g.setColor(0xffffff);
	      g.fillRect(screenWidth / 2 - 65, screenHeight / 2 - 15, 130, 30);
	      g.setColor(0);
	      g.drawString("End Of The Over.", screenWidth / 2 - 60 , screenHeight / 2 - 10, Graphics.TOP | Graphics.LEFT);
	  }
      if(gameState.ballHit&&gameState.screen==10){
        	midlet.settings.drawText(g,"Hit",gameState.targetX,gameState.targetY,0);
        	gameState.blinkShow=false;
        }
		// The full power bar is drawn with its top powerMeter pixels above the bottom edge, so a
		// meter of 34 shows 34 px of it and 0 shows none.
		if(gameState.screen==10){
			g.drawImage(ballBarEmpty,3,getHeight()-ballBarEmpty.getHeight(),Graphics.TOP | Graphics.LEFT);
			g.drawImage(ballBarFull,4,getHeight()-gameState.powerMeter,Graphics.TOP | Graphics.LEFT);
			  // Six target images are cycled, one per paint, each loaded from its file on that
			  // paint.
			  switch(targetFrame) {
		                case 0:
		                    g.drawImage(Image.createImage("/target/target (1).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 1;
		                    break;
		                case 1:
		                    g.drawImage(Image.createImage("/target/target (2).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 2;
		                    break;
		                case 2:
		                    g.drawImage(Image.createImage("/target/target (3).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 3;
		                    break;
		                case 3:
		                    g.drawImage(Image.createImage("/target/target (4).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 4;
		                    break;
		                case 4:
		                    g.drawImage(Image.createImage("/target/target (5).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 5;
		                    break;
		                case 5:
		                    g.drawImage(Image.createImage("/target/target (6).png"), gameState.targetX, gameState.targetY, Graphics.TOP | Graphics.LEFT);
		                    targetFrame = 0;
		                    break; 
			  }
			// Run-up: the bowler climbs 12 px per paint from y 320 until y is 105 or less, reached
			// at 104 after 18 paints. It then steps through strip frames every second paint up to
			// 15. Past step 6 the ball is released, and run starts moving it.
			if(gameState.powering){
				gameState.overEndShown=false;
            	drawClipped(g, bowlerImage, 63, 201, gameState.bowlerX, gameState.bowlerY, gameState.bowlerStep);
            if(gameState.bowlerY > 105){
            	gameState.bowlerY -= 12;
            }else{
            	if(gameState.bowlerStep < 15&&frameCounter>0){ 
            		gameState.bowlerStep++; 
            		frameCounter=0; 
            	}
            	if(gameState.bowlerStep > 6){ 
            		gameState.ballInFlight = true;
            	}
            }
            frameCounter++;
            }
            if(gameState.ballInFlight){
            	drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, gameState.ballStep);  
            }
      		}  
	    }
	    switch(gameState.screen)
        { 
        // Each team's flag and name image is drawn above or below a vs image. Each arrow is hidden
        // exactly when its handler could not move: for example, team A's previous arrow is hidden
        // when A is 0, or when A is 1 and B is 0.
        case 0://team selection
        { 
        	try {   
        		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
        		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
            		g.drawImage(Image.createImage("/menu/teamSelBoard.png"), getWidth()/2,getHeight()/2-45, Graphics.VCENTER|Graphics.HCENTER);
            		g.drawImage(Image.createImage("/menu/teamSelBoard.png"), getWidth()/2,getHeight()/2+75, Graphics.VCENTER|Graphics.HCENTER);
              		g.drawImage(Image.createImage("/menu/vs.png"), getWidth()/2,getHeight()/2+12, Graphics.VCENTER|Graphics.HCENTER);
            		
            		// Team A flag and name
            		g.drawImage(teamFlags[gameState.teamA], getWidth() / 2 - teamFlags[0].getWidth()/2-1, getHeight() / 2 - teamFlags[0].getHeight()*2 + 17  , Graphics.TOP | Graphics.LEFT);
            		g.drawImage(teamNameImages[gameState.teamA], getWidth() / 2 - teamNameImages[0].getWidth()/2, getHeight() / 2 - (teamNameImages[0].getHeight()*3) + 20 , Graphics.TOP | Graphics.LEFT);

            		// Arrows for team A
            		if (gameState.teamB!= 0 ? gameState.teamA != 0 : gameState.teamA != 1) {
            		    g.drawImage(prevArrow, getWidth() / 2 - prevArrow.getWidth() * 3 - prevArrow.getWidth() / 2+5, getHeight() / 2 - (prevArrow.getHeight()*4) + 25  , Graphics.TOP | Graphics.LEFT);
            		}
            		if (gameState.teamB != 9 ? gameState.teamA != 9 : gameState.teamA != 8) {
            		    g.drawImage(nextArrow, getWidth() / 2 + nextArrow.getWidth() * 3 - nextArrow.getWidth() / 2 - 7, getHeight() / 2 - (nextArrow.getHeight()*4) + 25  , Graphics.TOP | Graphics.LEFT);
            		}

            		// Team B flag and name
            		g.drawImage(teamFlags[gameState.teamB], getWidth() / 2 - teamFlags[0].getWidth()/2-1, getHeight() / 2 + teamFlags[0].getHeight()+5, Graphics.TOP | Graphics.LEFT);
            		g.drawImage(teamNameImages[gameState.teamB], getWidth() / 2 - teamNameImages[0].getWidth()/2, getHeight() / 2 + (teamNameImages[0].getHeight()*7), Graphics.TOP | Graphics.LEFT);

            		// Arrows for team B
            		if (gameState.teamA != 0 ? gameState.teamB != 0 : gameState.teamB != 1) {
            		    g.drawImage(prevArrow, getWidth() / 2 - prevArrow.getWidth() * 3 - prevArrow.getWidth() / 2+5, getHeight() / 2 + (prevArrow.getHeight()*3), Graphics.TOP | Graphics.LEFT);
            		}
            		if (gameState.teamA != 9 ? gameState.teamB != 9 : gameState.teamB != 8) {
            		    g.drawImage(nextArrow, getWidth() / 2 + nextArrow.getWidth() * 3 - nextArrow.getWidth() / 2 - 7, getHeight() / 2 + (nextArrow.getHeight()*3), Graphics.TOP | Graphics.LEFT);
            		}
            		
            		 // Until a choice is made, blinkShow flips each paint, so the highlight
            		 // flashes. After confirming, a drawn highlight stays on and a hidden one
            		 // returns on the next paint and then stays.
            		 switch (gameState.teamSelection)
                     {
                     case 0:
                         if (gameState.blinkShow)
                         {
                             g.drawImage(blinkImage, getWidth()/2 -blinkImage.getWidth()/2, getHeight()/2 -2*blinkImage.getHeight()+27, 0);
                             if (!gameState.selectionMade)
                             {
                            	 gameState.blinkShow = false;
                             }
                         } else
                         {
                        	 gameState.blinkShow = true;
                         }
                         break;
                     case 1:
                         if (gameState.blinkShow)
                         {
                             g.drawImage(this.blinkImage, getWidth()/2 - blinkImage.getWidth()/2, getHeight()/2 + blinkImage.getHeight()/2+18, 0);
                             if (!gameState.selectionMade)
                             {
                            	 gameState.blinkShow = false;
                             }
                         } else
                         {
                        	 gameState.blinkShow = true;
                         }
                         break;
                     }
            		 midlet.settings.drawText(g,"Select Team",getWidth() / 2,10,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00); 
					 g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
        	}catch( Exception ex){};      
        } 
        break;
        // Settings show the current overs image for 2, 5 or 7. The arrows hide at the ends of that
        // range, matching handleOversMenu.
        case 1:// options
         	try {   
	    		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
	    		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
	    		midlet.settings.drawText(g,"Settings",getWidth() / 2,10,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00); 
	         		g.drawImage(teamSelectBoard, getWidth()/2,getHeight()/2+6, Graphics.VCENTER|Graphics.HCENTER);
	         		g.drawImage(Image.createImage("/menu/overs.png"), getWidth()/2,getHeight()/2-32, Graphics.VCENTER|Graphics.HCENTER);
            		if (gameState.overs != 2) g.drawImage(prevArrow, getWidth() / 2 - prevArrow.getWidth() * 3-prevArrow.getWidth() / 2+5, getHeight() / 2 -prevArrow.getHeight()/2 , Graphics.TOP | Graphics.LEFT);
            		if (gameState.overs != 7)g.drawImage(nextArrow, getWidth() / 2 + nextArrow.getWidth() * 3-nextArrow.getWidth() / 2 -8,getHeight() / 2 -nextArrow.getHeight()/2, Graphics.TOP | Graphics.LEFT);
	         		switch(gameState.overs){
	        		case 2:g.drawImage(Image.createImage("/menu/over_0.png"), getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);break;
	        		case 5:g.drawImage(Image.createImage("/menu/over_1.png"), getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);break;
	        		case 7:g.drawImage(Image.createImage("/menu/over_2.png"), getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);break;
        	 }
	         	 g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
         	}catch( Exception ex){}; 
         break;
        case 2:
         if(showLineUps){
        	  	drawTeamPlayers(g);
        }else{
        	try {   
	    		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
	    		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
      			// Both boards sit 30 px either side of the centre, offset by slideLeft and
      			// slideRight, which handleSelection moves during the confirm animation.
      			g.drawImage(this.bordImage,getWidth()/2-bordImage.getWidth()+gameState.slideLeft-30,getHeight()/2-bordImage.getHeight(), 0);
      			g.drawImage(this.bordImage,getWidth()/2+gameState.slideRight+30,getHeight()/2-bordImage.getHeight(), 0);
      			g.drawImage(this.headImage,getWidth()/2-headImage.getWidth()-headImage.getWidth()/2+1+gameState.slideLeft-30,getHeight()/2-headImage.getHeight()-headImage.getHeight()/2-3, 0);
      			g.drawImage(this.tailImage,getWidth()/2+tailImage.getWidth()/2-4+gameState.slideRight+30,getHeight()/2-tailImage.getHeight()-tailImage.getHeight()/2-3, 0);
 	   			switch (gameState.selectedSide)
	                 {
	                 case 0:
	                     if (gameState.blinkShow)
	                     {
	                        g.drawImage(gameState.scaleImage(blinkImage, 1.15, 1.15),getWidth()/2-bordImage.getWidth()+5+gameState.slideLeft-30,getHeight()/2-bordImage.getHeight()+18, 0); 
	                        if (!gameState.selectionMade)
	                        {
	                       	 gameState.blinkShow = false;
	                        }
	                    } else
	                     {
	                       	 gameState.blinkShow = true;
	                    }
 	                     break;
	                 case 1:
	                     if (gameState.blinkShow)
	                     {
	                        g.drawImage(gameState.scaleImage(blinkImage, 1.15, 1.15),getWidth()/2+5+gameState.slideRight+30,getHeight()/2-bordImage.getHeight()+18, 0);
	                        if (!gameState.selectionMade)
	                        {
	                       	 gameState.blinkShow = false;
	                        }
	                    }else
	                     {
	                       	 gameState.blinkShow = true;
	                    }
 	                     break;
	                 }
 	   			g.drawImage(Image.createImage("/menu/head_font.png"),getWidth()/2-bordImage.getWidth()+bordImage.getWidth()/3+gameState.slideLeft-30,getHeight()/2-bordImage.getWidth()/4+3, 0);
     			g.drawImage(Image.createImage("/menu/tails_font.png"),getWidth()/2+bordImage.getWidth()/3+gameState.slideRight+30,getHeight()/2-bordImage.getWidth()/4+3, 0);
   			if(!gameState.selectionMade){
   			midlet.settings.drawText(g,"Head or Tail !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00); 
   			}else{
   				switch (gameState.selectedSide) {
					case 0: midlet.settings.drawText(g,"You have selected Head !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);break;
					case 1: midlet.settings.drawText(g,"You have selected Tail !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);break;
 }
   			}
  			if(!gameState.selectionMade)g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
    			}catch( Exception ex){}; 
        }	 
        break;
         // Toss: the coin rises four steps of 24 px, drawing frame coinStep, then falls back four
         // steps to where it started. When it comes to rest, the result is rolled once (countdown
         // 0) and 0 means the user won. The result and the side the user called stay on screen for
         // eight more paints before moving to the bat or bowl screen. Sound slot 5 is started on
         // every paint here.
         case 3://Toss 
        	 try{
        		 midlet.playSound(5);
	    		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
	    		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
	    		if(gameState.coinFlipping){ 
	                // Animate coin flipping
	    			drawClipped(g, coinImage, 27, 24,getWidth()/2-27/2,gameState.coinY,gameState.coinStep);
	                if (gameState.coinStep < 4) {
	                	gameState.coinStep++; 
	                	gameState.coinY-=24;
	                } else if (gameState.coinStep >= 4) {
	                	gameState.coinFlipping = false;
	                }
	            } else if(!gameState.coinFlipping) {
	                if (gameState.coinStep > 0) {
	                    drawClipped(g, coinImage, 27, 24,getWidth()/2-27/2,gameState.coinY,gameState.coinStep);
	                    gameState.coinStep--;
	                    gameState.coinY+=24;
	                    gameState.countdown=0;
	                    
	                } else if (gameState.coinStep <= 0) {
	                    if (gameState.countdown == 0) {
	                        gameState.tossResult = (byte)Math.abs(random.nextInt()%2);
	                    }
	    	                switch(gameState.tossResult){
	    	                case 0:midlet.settings.drawText(g,"You Won the toss !",getWidth() / 2+7,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);break;
	    	                case 1:midlet.settings.drawText(g,"You Lose the toss !",getWidth() / 2+7,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);break;
	    	            	}
	                	switch(gameState.selectedSide){
		                case 0:
		                	g.drawImage(Image.createImage("/menu/head.png"),getWidth()/2-13,gameState.coinY, 0);
		                break;
		                case 1:
		                	g.drawImage(Image.createImage("/menu/tail.png"),getWidth()/2-13,gameState.coinY, 0);
		                break;
	                	}
	                    
	                    if (gameState.countdown < 8) {
	                        // Show result
	                    	gameState.countdown++;
	                    } else {
	                        // Proceed to bat/bowl choice
	                    	gameState.countdown=0;
	                    	gameState.phase = 0;
	                    	gameState.screen=4;
	                    	gameState.batOrBowl = 0;
	                    	gameState.slideLeft=1;
	                    	gameState.slideRight=1;
	                    	gameState.selectionMade=false;
	                    } 
	              
	            }
 	    	}    
     	}catch( Exception ex){}; 
	    	 showLineUps=true; 
     	 break;
	    case 4://Batting or Bowling
	    	drawBattingBowlingMenu(g);
	        break;
	    // The stance sprite is hidden while the shot sprite plays.
	    case 5://shot animation
	    	drawBatter=false;
	        drawShotAnimation(g);
		    break;
	    case 6://ball travelling after the shot
	       drawBallTrajectory(g);
	    	break; 
	    case 7://outcome of the ball
	        drawRunOverlay(g,statusText);
	        break; 
        }
		}
		else if (gameState.inningsEnded&&!gameState.confirmPending ) {
			gameState.colorsLoaded=false;
			g.drawImage(Image.createImage("/form.jpg"), 0, 0, Graphics.TOP | Graphics.LEFT);  
			g.drawImage(Image.createImage("/menu/selection.png"), 0, 0, Graphics.TOP | Graphics.LEFT);
			midlet.playSound(3);
			midlet.settings.drawText(g,"End of the Inning",160,40,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
			if(gameState.batting){
			midlet.settings.drawText(g,teamNames[gameState.teamA]+" : "+gameState.runs+"/"+gameState.wicketsA+" ("+gameState.oversA/10+"."+gameState.oversA%10+")",160,90,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
			midlet.settings.drawText(g,teamNames[gameState.teamB]+" need "+(gameState.runs+1)+" runs in ",160,120,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
			midlet.settings.drawText(g,gameState.overs+" overs to win the match.",160,150,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
			}else{
				midlet.settings.drawText(g,teamNames[gameState.teamB]+" : "+gameState.otherRuns+"/"+gameState.wicketsB+" ("+gameState.oversB/10+"."+gameState.oversB%10+")",160,90,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
				midlet.settings.drawText(g,teamNames[gameState.teamA]+" need "+(gameState.otherRuns+1)+" runs in ",160,120,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
				midlet.settings.drawText(g,gameState.overs+" overs to win the match.",160,150,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);	
			}
			g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
			
	    } else if (gameState.confirmPending) {
	        
	        g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
	    } 
	    else if (gameState.matchEnded) {        
	        g.drawImage(Image.createImage("/menu/selection.png"), 0, 0, Graphics.TOP | Graphics.LEFT);  
	    	g.setColor(0xffffff);
	    if(gameState.matchesWon>gameState.matchesLost){
	    	midlet.playSound(3);
	    	midlet.settings.drawText(g,"Match Win",160,40,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    	midlet.settings.drawText(g,teamNames[gameState.teamA],160,100,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00); 		
	    	midlet.settings.drawText(g,"Score:  "+gameState.runs+"/"+gameState.wicketsA+" ("+gameState.oversA/10+"."+gameState.oversA%10+")",160,120,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    	midlet.settings.drawText(g,teamNames[gameState.teamB],160,160,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00); 		
	    	midlet.settings.drawText(g,"Score:  "+gameState.otherRuns+"/"+gameState.wicketsB+" ("+gameState.oversB/10+"."+gameState.oversB%10+")",160,180,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    	}else if(gameState.matchesWon<gameState.matchesLost){
	    	midlet.playSound(4);
	    		midlet.settings.drawText(g,"Match Lose",160,40,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,teamNames[gameState.teamA],160,100,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,"Score:  "+gameState.runs+"/"+gameState.wicketsA+" ("+gameState.oversA/10+"."+gameState.oversA%10+")",160,120,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,teamNames[gameState.teamB],160,160,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,"Score:  "+gameState.otherRuns+"/"+gameState.wicketsB+" ("+gameState.oversB/10+"."+gameState.oversB%10+")",160,180,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);	
	    	}else{
		    	midlet.playSound(4);
	    		midlet.settings.drawText(g,"Match Tie",160,40,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,teamNames[gameState.teamA],160,100,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,"Score:  "+gameState.runs+"/"+gameState.wicketsA+" ("+gameState.oversA/10+"."+gameState.oversA%10+")",160,120,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,teamNames[gameState.teamB],160,160,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	    		midlet.settings.drawText(g,"Score:  "+gameState.otherRuns+"/"+gameState.wicketsB+" ("+gameState.oversB/10+"."+gameState.oversB%10+")",160,180,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);		    		
	    	}
	    }
			// The pause button shows only during play and menus. The confirm, innings-end and
			// match-end screens do not accept the pause key.
			if(!gameState.confirmPending&&!gameState.matchEnded&&!gameState.inningsEnded)g.drawImage(Image.createImage("/buttons/pause.png"), screenWidth-5,screenHeight,Graphics.RIGHT|Graphics.BOTTOM);	
				}
		catch( Exception ex){}; }
  
    /**
     * Plays the shot on screen 5. Each paint draws the shotType's strip at frame shotStep, with
     * its own frame size and offset from the batter. For eight paints it advances shotStep up to 8
     * and moves the ball. A ball leaving the bat follows the shot tables. Otherwise the ball
     * rises. It then places the ball for the outcome with setTarget and moves on to screen 6.
     */
    private void drawShotAnimation(Graphics g) {
        try {
            if(gameState.shotType != 0){
   				// When the ball is not leaving the bat, or the batter is out, it rises 6 px per
   				// paint until y 60 and drifts 1 px per paint toward x 155.
   				if(gameState.shotTicks < 8){	
   					if(!gameState.ballGoing||gameState.isOut){
   				   			if(gameState.ballY > 60) {
	   							gameState.ballY -= 6;
	   							if(gameState.ballX > 155)gameState.ballX-=1;
	   							else if(gameState.ballX < 155)gameState.ballX+=1;
   				   			}
   				   			drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 1);
   								}
                    }   
            }
            switch(gameState.shotType ){ 
            case 1:
            drawClipped(g, batterSprites[gameState.shotType], 61 ,78, batterX+batterOffset-22, 20, gameState.shotStep);
            break;
            case 2:
            drawClipped(g, batterSprites[gameState.shotType], 68 ,79, batterX+batterOffset-15, 20, gameState.shotStep);
            break;
            case 3:
            drawClipped(g, batterSprites[gameState.shotType], 60 ,91, batterX+batterOffset-20, 10, gameState.shotStep);
            break;
            case 4:
            drawClipped(g, batterSprites[gameState.shotType], 60 ,110, batterX+batterOffset-20, -12, gameState.shotStep);
            break;
            case 5:
            drawClipped(g, batterSprites[gameState.shotType], 53 ,81, batterX+batterOffset-7, 15, gameState.shotStep);
            break;
            case 6:
            drawClipped(g, batterSprites[gameState.shotType], 29 ,70, batterX+batterOffset-3, 28, gameState.shotStep);
            break;
            case 7:
            drawClipped(g, batterSprites[gameState.shotType], 30 ,101, batterX+batterOffset, -5, gameState.shotStep);
            break;
            case 8:
           drawClipped(g, batterSprites[gameState.shotType], 30 ,81, batterX+batterOffset-5, 18, gameState.shotStep);
            break;
            }  
             
            // A negative delayTicks holds the animation for that many paints. startShot and the
            // computer's shot set it to 0, and the end of this method resets it to 0.
            if(gameState.delayTicks < 0){
                    gameState.delayTicks++;
                    return;
                }
            if (( gameState.shotType != 0)&&(gameState.shotTicks < 8))
            {
            	if(gameState.ballGoing&&!gameState.isOut){
            		
            		// At step 0 the ball stays where the delivery left it. From step 1 it takes
            		// the table position: shot 2 at step 3 puts it at (150,60).
            		if(gameState.shotStep>0){
            	    gameState.ballX = shotXTable[gameState.shotType][gameState.shotStep];
            		gameState.ballY = shotYTable[gameState.shotType][gameState.shotStep];
            	}
            	drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 1);	
            }
                // shotStep stops at 8, the last column of the shot tables.
                if (((gameState.shotType != 0) && (gameState.shotStep < 8)))
                {
                    gameState.shotStep++;
                }
                gameState.shotTicks++;
            } else {
                    gameState.shotStep = 0;
                    gameState.shotTicks = 0;
                 // Every run and catch outcome starts its path at (155,105). The dot ball starts
                 // at (150,82) and bowled at (155,65).
                 switch(gameState.outcome)
                 {
                 case 0:setTarget(150,82);break;
                 case 1:setTarget(155,105);break;
                 case 2:setTarget(155,105);break;
                 case 3:setTarget(155,105);break;
                 case 4:setTarget(155,105);break;
                 case 5:setTarget(155,105);break;
                 case 6:setTarget(155,105);break;
                 case 7:setTarget(155,105);break;
                 case 8:setTarget(155,105);break;
                 case 9:setTarget(155,105);break;
                 case 10:setTarget(155,105);break;
                 case 11:setTarget(155,105);break;
                 case 12:setTarget(155,105);break;
                 case 13:setTarget(155,105);break;
                 case 14:setTarget(155,65);break;
                 }
                 gameState.ballGoing = false;
             }          
                gameState.delayTicks = 0;
        } catch (Exception ex) {}
    }
 
    /**
     * Draws a fixed overhead field for a 320x240 screen: a black backdrop, the green ground inside
     * a white boundary ring, a white inner circle, a light pitch strip and eleven white fielder
     * dots. The coordinates do not change with screen size.
     */
    private static void drawPitch(Graphics g){
        try {
            g.setColor(0x000000);
            g.fillRect(0,0,320,240);
            g.setColor(0x66cc00);
            g.fillArc(39,8, 226,226, 0,360);
            g.setColor(0xFFFFFF);
            g.fillArc(44,13, 216,217, 0,360);
            g.setColor(0x66cc00); 
            g.fillArc(46,15, 212,213,0,360);
            g.setColor(0xFFFFFF);
            g.fillArc(98, 65, 112,112,0,360);
            g.setColor(0x66cc00); 
            g.fillArc(100, 67, 108,108,0,360);
            g.setColor(0xF5DEB3);  //pitch strip
            g.fillRect(146, 96, 18,45);
            g.setColor(0xFFFFFF);
            g.fillArc(80, 174, 7, 7, 0,360);
            g.fillArc(60, 90, 7, 7, 0,360);
            g.fillArc(106, 32, 7, 7, 0,360);
            g.fillArc(208, 48, 7, 7, 0,360);
            g.fillArc(238, 137, 7, 7, 0,360);
            g.fillArc(171, 189, 7, 7, 0,360);
            g.fillArc(122, 157, 7, 7, 0,360);
            g.fillArc(100, 85, 7, 7, 0,360);
            g.fillArc(163, 128, 7, 7, 0,360);
            g.fillArc(143, 85, 7, 7, 0,360);
            g.fillArc(139, 126, 7, 7, 0,360);
        }catch(Exception ex){}
    }
    
    /**
     * Moves the ball along its outcome path by one step per paint. When the path's end test is
     * met, it sets runsScored and statusText and calls finishDelivery. finishDelivery counts five
     * more calls before switching to screen 7, so the end branch repeats for several paints.
     * Outcomes 0, 6 and 14 draw over the play view. All others draw over drawPitch. It starts the
     * keeper cycle and turns the stance sprite back on.
     */
    private void drawBallTrajectory(Graphics g) {
     try {
    	ballAnimating = true;
		drawBatter = true;
        byte ballDX;
        byte ballDY;
        byte shadowX; 
        byte shadowY; 
        switch(gameState.outcome){
         // Dot ball: from (150,82) the ball climbs 10 px per paint and ends at y 32 after 5
         // paints.
         case 0:
        	 if(gameState.ballY > 32){
                   gameState.ballY -= 10;
     			   gameState.ballX--;
                   }else {
      				gameState.runsScored = 0;
     				statusText = gameState.runsScored+"";
     				finishDelivery();
     				shadowOffsetX = 0;
                   }
            drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 2);    
                shadowX = 0;
                shadowY = 4;
                g.drawImage(shadowImage, gameState.ballX+shadowX, gameState.ballY+shadowY, Graphics.TOP | Graphics.LEFT);        
      	 break;
         // Single, 1 run: moves 1 px left and 1 px down per paint from x 155 until x 111, which
         // takes 44 paints.
         case 1:
             drawPitch(g);
             if(gameState.ballX > 111){
                gameState.ballX--;
                gameState.ballY++;
              }else {
    				shadowOffsetX = 0;
					gameState.runsScored = 1;
					statusText = "" + gameState.runsScored;
    				finishDelivery();
              }
                    ballDX = 0;
                    ballDY = 0;
            drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
                    shadowX = 3;
                    shadowY = -3;
            g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
            break;
        // Two runs: 3 px left per paint, ending at x 83 after 24 paints.
        case 2:
            drawPitch(g);
            if(gameState.ballX > 85){
                 gameState.ballY++;
                 gameState.ballX-=3;
            } else {
                  shadowOffsetX = 0;
                   gameState.runsScored = 2;
                   statusText = "" + gameState.runsScored;
                  finishDelivery();
            }
            ballDX = 0;
            ballDY = 0;
           drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
            shadowX = 3;
            shadowY = -3;
           g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
            break;

            // Three runs: 6 px left and 2 px down per paint, ending at x 59 after 16 paints.
            case 3:

            drawPitch(g);
            if(gameState.ballX > 61){
                gameState.ballY += 2;
                gameState.ballX -= 6;
                     } 
            else { 
                shadowOffsetX = 0;
                gameState.runsScored = 3;
                statusText = "" + gameState.runsScored;
             finishDelivery();
                 }
            ballDX = 0;
                  ballDY = 0;
            drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
                  shadowX = 3;
                  shadowY = -3;
            g.drawImage(shadowImage, gameState.ballX +shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
             break;

            // Four runs to the left: 3 px down and 4 px left per paint until y reaches 172. That
            // takes 23 paints and ends at (63,174).
            case 4:
          
            drawPitch(g);
            if(gameState.ballY < 172){
              gameState.ballY += 3;
              gameState.ballX -= 4;
          } else {
            shadowOffsetX = 0;
            gameState.runsScored = 4;
            statusText = "" + gameState.runsScored;
            finishDelivery();
          }
          ballDX = -4;
          ballDY = 0;
          drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
          shadowX = -1;
          shadowY = -3;
          g.drawImage(shadowImage, gameState.ballX +shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);

            break;
            // Six runs: 6 px down per paint until y 237, which takes 22 paints. The end needs two
            // calls, because the first only sets catchStage to 1.
            case 5:
            
            drawPitch(g);
            if(gameState.ballY < 237){
                        gameState.ballX--;
                      gameState.ballY += 6;
                if (gameState.ballY < 150)shadowOffsetX-=2;
                else shadowOffsetX+=2;
            }else {
                shadowOffsetX = 0;
                switch(gameState.catchStage){
                case 0:
                    gameState.catchStage = 1;
                    break;
                case 1:
                    gameState.catchStage = 0;
                    gameState.runsScored = 6;
                    statusText = "" + gameState.runsScored;
                    finishDelivery();
                    break;
                }
            }

            drawClipped(g, ballImage, 6 ,6, gameState.ballX , gameState.ballY, 0);
          
            g.drawImage(shadowImage, gameState.ballX + shadowOffsetX , gameState.ballY - 8, Graphics.TOP | Graphics.LEFT);

         break;

         // Zero runs over the play view, with the ball drawn only while it climbs.
         case 6:
          
        	 if(gameState.ballY > 32) {
               gameState.ballY -= 10;
               gameState.ballX--;
          drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 0);
          shadowX = 0;
          shadowY = 5;
            g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
        	  }
          else 
          {
        	  shadowOffsetX = 0;
        	  gameState.runsScored = 0;
        	  statusText = "" + gameState.runsScored;
          finishDelivery();
        	 }
          break;

         // Single to the right: 1 px right and 1 px down per paint until x 198.
         case 7:

        drawPitch(g);
        if(gameState.ballX < 198) {
                      gameState.ballX++;
                     gameState.ballY++;
                  }
                  else {
                      shadowOffsetX = 0;
                      gameState.runsScored = 1;
                      statusText = "" + gameState.runsScored;
                    finishDelivery();
                  }
       ballDX = 0;
                  ballDY = 0;
       drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
              shadowX = -3;
                  shadowY = -3;
       g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
       break;    

         // Two runs to the right: 3 px right and 2 px down per paint, reaching x 236 after 27
         // paints.
         case 8:
      
      drawPitch(g);
      if(gameState.ballX < 236){
        gameState.ballY += 2;
        gameState.ballX += 3;
      } else {
        shadowOffsetX = 0;
        gameState.runsScored = 2;
        statusText =  "" + gameState.runsScored;
       finishDelivery();
      }
      ballDX = 0;
      ballDY = 0;
      drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
      shadowX = -3;
      shadowY = -3;
      g.drawImage(shadowImage, gameState.ballX+shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
      break;
         // Three runs to the right: 2 px each way per paint, ending at x 229 after 37 paints.
         case 9:
         
         drawPitch(g);
          if(gameState.ballX < 228){
          gameState.ballX += 2;
         gameState.ballY += 2;
           } else {
            shadowOffsetX = 0;
           gameState.runsScored = 3;
           statusText = "" + gameState.runsScored;
          finishDelivery();
           }
         ballDX = 0;
        ballDY = 0;
       drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
         shadowX = -3;
         shadowY = -3;
        g.drawImage(shadowImage, gameState.ballX +shadowX, gameState.ballY +shadowY, Graphics.TOP | Graphics.LEFT);
        break;    

         // Four runs to the right: 4 px right and 3 px down per paint, ending at (247,174) after
         // 23 paints.
         case 10:
 
         drawPitch(g);
        if(gameState.ballY < 172){
         gameState.ballX += 4;
         gameState.ballY += 3;
          } else {
            shadowOffsetX = 0;
        gameState.runsScored = 4;
         statusText = "" + gameState.runsScored;
        finishDelivery();
        }
        ballDX = 0;
        ballDY = 0;
       drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);
          
                shadowX = -3;
         shadowY = -3;
        g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);

         break;
        // Six runs to the right: 5 px right and 8 px down per paint, ending at (240,241) after 17
        // paints. The shadow drifts left until x 197, then back.
        case 11:
         
         drawPitch(g);
           if(gameState.ballX < 237){
          gameState.ballX += 5;
          gameState.ballY += 8;
        if (gameState.ballX < 197)shadowOffsetX-=2;
        else shadowOffsetX+=2;
       }else {
          shadowOffsetX = 0;
          gameState.runsScored = 6;
          statusText = "" + gameState.runsScored;
         finishDelivery();
       }
       drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 0);
         
         g.drawImage(shadowImage, gameState.ballX+ shadowOffsetX , gameState.ballY - 8, Graphics.TOP | Graphics.LEFT);	 
        break; 

         // Caught on the left: 5 px left and 5 px down per paint until y 174, ending at (85,175)
         // after 14 paints, marked as out.
         case 12:
        
        drawPitch(g);
      if(gameState.ballY < 174){
        gameState.ballX -= 5;
        gameState.ballY += 5;
         if (gameState.ballY < 135)shadowOffsetX-=2;
         else shadowOffsetX+=2;
       } else {
        shadowOffsetX = 0;
         gameState.runsScored = 0;
         statusText = "Out";
         gameState.isOut = true;
         finishDelivery();
        }  
        ballDX = -3;
        ballDY = 0;
       drawClipped(g, ballImage, 6 ,6, gameState.ballX + ballDX, gameState.ballY + ballDY, 0);	
        shadowX = -3;
       shadowY = -3;
       g.drawImage(shadowImage, gameState.ballX  + shadowOffsetX+shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
      break;

        // Caught straight: 1 px right and 5 px down per paint until y 190 after 17 paints, marked
        // as out.
        case 13: 
        
        drawPitch(g);
        if(gameState.ballY < 190){
         gameState.ballX++; 
          gameState.ballY += 5;
          if (gameState.ballY < 147)shadowOffsetX-=2;
          else shadowOffsetX+=2;
        } else {
        shadowOffsetX = 0;
         gameState.runsScored = 0;
          statusText = "Out";
         gameState.isOut = true;
         finishDelivery();
        }
        ballDX = 0;
        ballDY = 0;
      drawClipped(g, ballImage, 6 ,6, gameState.ballX  + ballDX, gameState.ballY  + ballDY, 0);
        shadowX = 0;
        shadowY = -3;
        g.drawImage(shadowImage, gameState.ballX + shadowOffsetX + shadowX, gameState.ballY + shadowY, Graphics.TOP | Graphics.LEFT);
              break;
    // Bowled: from y 65 the ball rises 6 px per paint to 53 after two paints, marked as out.
    case 14: 
       if(gameState.ballY > 58) {
         gameState.ballY -= 6;
          
      }
      else 
      {
          gameState.runsScored = 0;
        statusText = "Out";
         gameState.isOut = true;
        finishDelivery();
        shadowOffsetX = 0;
      }
       drawClipped(g, ballImage, 6 ,6, gameState.ballX, gameState.ballY, 1);
         shadowX = 0;
       shadowY = 3;
       g.drawImage(shadowImage, gameState.ballX + shadowX, gameState.ballY+ shadowY, Graphics.TOP | Graphics.LEFT);
	  }
     }
     catch(Exception ex){}
}

    /**
     * Needs six calls per delivery: the first five only count up. The sixth plays the wicket
     * sound, or the boundary sound for "4" or "6", and moves to the result screen. countdown is
     * reset so the next user starts from zero.
     */
    private void finishDelivery()
    {
       if(gameState.countdown<5){
			gameState.countdown++;
			return;
		}else{
        if(gameState.isOut){
			midlet.playSound(2);}
		else if(statusText.equals("6")||statusText.equals("4")){

			midlet.playSound(6);
		}
        gameState.screen = 7;
        gameState.countdown=0;
		}
    }

    /**
     * Result screen. For 16 paints it shows the run image, with a scoreboard for 4 and 6. For an
     * out it shows the out image and a four-frame dismissal figure cycled twice, which sets
     * animFrames to 16 early on its eighth paint. The next call applies the ball to the score,
     * advances the over, and either ends the innings or the match or readies the next ball.
     */
    private void drawRunOverlay(Graphics g,String status)
    {
    	try {
		if(gameState.animFrames<16){
			drawPitch(g);
			Image.createImage("/outani/scoreboard.png").getWidth();
				
            if(!gameState.isOut){
            	if("4".equals(status)||"6".equals(status)){
		            g.drawImage(Image.createImage("/outani/scoreboard.png"), screenWidth/2,screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);	        	
	            }
            	 g.drawImage(Image.createImage("/runs/run"+status+".png"), screenWidth/2,screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
            }else {

	            g.drawImage(Image.createImage("/outani/scoreboard.png"), screenWidth/2,screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);
        	g.drawImage(Image.createImage("/runs/out.png"), screenWidth/2,screenHeight/2, Graphics.VCENTER | Graphics.HCENTER);

                         switch(outFrame) {
                        // The dismissal figure takes the batting side's colour and moves 20 px
                        // left per frame. On a 320-px screen, frame 3 sits at x 100.
                        case 0: g.drawImage(tintImage(Image.createImage("/outani/out0.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out0.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 1: g.drawImage(tintImage(Image.createImage("/outani/out1.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out1.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 2: g.drawImage(tintImage(Image.createImage("/outani/out2.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out2.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 3: g.drawImage(tintImage(Image.createImage("/outani/out3.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out3.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 4: g.drawImage(tintImage(Image.createImage("/outani/out0.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out0.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 5: g.drawImage(tintImage(Image.createImage("/outani/out1.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out1.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 6: g.drawImage(tintImage(Image.createImage("/outani/out2.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out2.png").getHeight(), Graphics.TOP | Graphics.LEFT); break;
                        case 7: g.drawImage(tintImage(Image.createImage("/outani/out3.png"), 0,Integer.parseInt(hexColorA.substring(2), 16)), screenWidth/2-20*outFrame, screenHeight-Image.createImage("/outani/out3.png").getHeight(), Graphics.TOP | Graphics.LEFT); gameState.animFrames = 16; break;
                    }
            }
            outFrame++;
         	gameState.animFrames++;
         	return;
        } if(gameState.animFrames>=16){
        	 outFrame = 0;
        	 
        // Runs and wickets go to whichever side is batting, matching the score line in paint.
        if(gameState.batting){
			if(gameState.isOut){
				gameState.wicketsA++;
			}
			gameState.runs += gameState.runsScored;
		}else if(!gameState.batting){
			if(gameState.isOut){
				gameState.wicketsB++;
			}
			gameState.otherRuns += gameState.runsScored;
		}
        // Six balls make an over: a ball counted at ballsInOver 5 completes the over, resets the
        // count and shows the end-of-over box.
        if(gameState.ballsInOver<5)gameState.ballsInOver++;
        else if(gameState.ballsInOver>=5){
        	gameState.overEndShown=true;
        	gameState.oversDone++;
        	gameState.ballsInOver=0;
        }
        if(gameState.isOut){
			gameState.outCount++;
		}
        switch(gameState.phase)
        {
        case 0:
            // First innings: it ends after the chosen overs or ten wickets. The overs faced are
            // stored as overs*10+balls, so 2 overs exactly is 20. Otherwise the next ball is
            // readied.
            if(gameState.oversDone >= gameState.overs ||gameState.outCount>=10){
            	gameState.inningsEnded = true;
                if(gameState.batting)gameState.oversA=gameState.oversDone*10+gameState.ballsInOver;
          		else gameState.oversB=gameState.oversDone*10+gameState.ballsInOver;
            }  else resetBall();
            break;
        // Second innings, on the chosen overs or ten wickets: the match ends and the user's side
        // wins on more runs and loses on fewer. An equal score changes neither counter. pauseTicks
        // is zeroed for the match-end hold in run.
        case 1:
            if ((gameState.oversDone >= gameState.overs)||gameState.outCount>=10)
            {   if (gameState.batting) {
          		gameState.oversA=gameState.oversDone*10+gameState.ballsInOver;
				gameState.matchEnded = true;
                pauseTicks = 0;	
                if(gameState.runs>gameState.otherRuns){  
                	gameState.matchesWon++;
               	midlet.playSound(3);
			} else if(gameState.runs<gameState.otherRuns){
                  	gameState.matchesLost++;
                 	midlet.playSound(4);
			}
          	}else if (!gameState.batting){
          		gameState.oversB=gameState.oversDone*10+gameState.ballsInOver;
				gameState.matchEnded = true;
                pauseTicks = 0;
					 
                if(gameState.runs>gameState.otherRuns){
                	gameState.matchesWon++;
                  	midlet.playSound(3);
            } else if(gameState.runs<gameState.otherRuns){
                 	gameState.matchesLost++;
                 	midlet.playSound(4);
                 	}
          		}	
            	
            } else     	if(gameState.batting&&gameState.runs>gameState.otherRuns) {
          		gameState.matchesWon++;
          		gameState.oversA=gameState.oversDone*10+gameState.ballsInOver;
    			
                gameState.matchEnded = true;
                pauseTicks = 0;
          
          	if(gameState.runs>gameState.otherRuns){
          		midlet.playSound(3);
			}else if(gameState.runs<gameState.otherRuns){
          		midlet.playSound(4);
          	} 
            } 
         	else if(!gameState.batting &&gameState.runs<gameState.otherRuns) {
         		gameState.matchesLost++;
         		gameState.oversB=gameState.oversDone*10+gameState.ballsInOver;
			  	
                gameState.matchEnded = true;
                pauseTicks = 0;
         	
         	if(gameState.runs>gameState.otherRuns){
         		midlet.playSound(3);
			}else if(gameState.runs<gameState.otherRuns){
         		midlet.playSound(4);
         	} 
         }
            else if(gameState.runs == gameState.otherRuns && ((gameState.oversDone >= gameState.overs)||gameState.outCount>=10))
            {
         		if(gameState.batting) gameState.oversA=gameState.oversDone*10+gameState.ballsInOver;
         		else gameState.oversB=gameState.oversDone*10+gameState.ballsInOver;
                gameState.matchEnded = true;
                pauseTicks = 0;
                if(gameState.runs>gameState.otherRuns){
                	midlet.playSound(3);
				}else if(gameState.runs<gameState.otherRuns){
                	midlet.playSound(4);
                } 
			} else {
                resetBall();
			}
            break;                  
        }
        // Readies the overlay for the next ball and stops the wicket sound in slot 2.
        gameState.animFrames = 0;
        midlet.stopSound(2);
     	}
    	 
    	}catch(Exception ex){}

    }
    	
    /**
     * Bat-or-bowl screen, laid out like the coin call, with bat and ball images on the sliding
     * boards. Once a choice is made, every paint sets battingChosen and batting from batOrBowl (0
     * bats) and clears colorsLoaded, so play begins with the right tint. The message depends on
     * whether the user won the toss, and the OK button appears only while the user still has a
     * choice to make.
     */
    private void drawBattingBowlingMenu(Graphics g){
		try {   
    		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
    		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
  			g.drawImage(this.bordImage,getWidth()/2-bordImage.getWidth()+gameState.slideLeft-30,getHeight()/2-bordImage.getHeight(), 0);
			g.drawImage(this.bordImage,getWidth()/2+gameState.slideRight+30,getHeight()/2-bordImage.getHeight(), 0);
  			g.drawImage(Image.createImage("/menu/bat.png"),getWidth()/2-(headImage.getWidth()<< 1)+5+gameState.slideLeft-30,getHeight()/2-headImage.getHeight()-headImage.getHeight()/2-10,0);
  			g.drawImage(Image.createImage("/menu/ball.png"),getWidth()/2+tailImage.getWidth()/2-4+gameState.slideRight+30,getHeight()/2-tailImage.getHeight()-tailImage.getHeight()/2-2, 0);
  	switch (gameState.batOrBowl)
     {
     case 0:
         if (gameState.blinkShow)
         {
            g.drawImage(gameState.scaleImage(blinkImage, 1.15, 1.15),getWidth()/2-bordImage.getWidth()+5+gameState.slideLeft-30,getHeight()/2-bordImage.getHeight()+18, 0); 
            if (!gameState.selectionMade)
            {
           	 gameState.blinkShow = false;
            }
        } else
         {
           	 gameState.blinkShow = true;
        }
         break;
     case 1:
         if (gameState.blinkShow)
         {
            g.drawImage(gameState.scaleImage(blinkImage, 1.15, 1.15),getWidth()/2+5+gameState.slideRight+30,getHeight()/2-bordImage.getHeight()+18, 0);
            if (!gameState.selectionMade)
            {
           	 gameState.blinkShow = false;
            }
        }else
         {
           	 gameState.blinkShow = true;
        }
         break;
     }
  			g.drawImage(Image.createImage("/menu/batting_font.png"),getWidth()/2-bordImage.getWidth()+bordImage.getWidth()/4-5+gameState.slideLeft-30,getHeight()/2-bordImage.getWidth()/4+3, 0);
  			g.drawImage(Image.createImage("/menu/bowling_font.png"),getWidth()/2+bordImage.getWidth()/4-5+gameState.slideRight+30,getHeight()/2-bordImage.getWidth()/4+3, 0);

 	   if(!gameState.selectionMade){
	   			midlet.settings.drawText(g,"Batting or Bowling ?",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);}
	   			else{
	   				switch (gameState.batOrBowl) {
	   				case 0: gameState.battingChosen=true;
	   				gameState.colorsLoaded=false;
	   						if(gameState.tossResult==0)
	   								midlet.settings.drawText(g,"You Selected to Bat !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	   						else
	   							midlet.settings.drawText(g,"You have to Bat !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	   						gameState.batting=true;
	   						break;
	   				case 1: gameState.battingChosen=false;
	   				gameState.colorsLoaded=false;
							if(gameState.tossResult==0)
			   					midlet.settings.drawText(g,"You Selected to Bowl !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
								else
									midlet.settings.drawText(g,"You have to Bowl !",getWidth() / 2,165,Graphics.VCENTER|Graphics.HCENTER, 0x00ffff00);
	   							gameState.batting=false;
	   							break;
	   				}
	   			}
	   			if(gameState.tossResult==0&&!gameState.selectionMade)g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);

    	}catch(Exception ex){}

	}
    
    
    /**
     * Line-ups: both flags at 80 percent size, then eleven names per team. Team A is in the left
     * column at x 62 and team B in the right at x 165. Rows are 13 px apart below y 61, so the
     * first name is at y 74 and the last at y 204. The names are fixed per team index, so adding a
     * team means adding a case to both switches.
     */
    private void drawTeamPlayers(Graphics g){
		try {       
		g.drawImage(Image.createImage("/form.jpg"),0,0,Graphics.TOP|Graphics.LEFT);
		Font customFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
	    g.setFont(customFont);
	    g.setColor(0xffffff);
   		g.drawImage(this.selectionImage, 0,0,Graphics.TOP|Graphics.LEFT);
   		g.drawImage(Image.createImage("/menu/playersname.png"), getWidth()/2,getHeight()/2+5, Graphics.VCENTER|Graphics.HCENTER);
   		// Team A flag scaled to 80%
   		g.drawImage(gameState.scaleImage(teamFlags[gameState.teamA], 0.8f, 0.8f), getWidth() / 2 - (teamFlags[0].getWidth() / 2) * 3 + 5, getHeight() / 2 - (teamFlags[0].getHeight() << 1) + 4, Graphics.TOP | Graphics.LEFT);
   		// Team B flag scaled to 80%
   		g.drawImage(gameState.scaleImage(teamFlags[gameState.teamB], 0.8f, 0.8f), getWidth() / 2 + teamFlags[0].getWidth() / 2 + 10, getHeight() / 2 - (teamFlags[0].getHeight() << 1) + 4, Graphics.TOP | Graphics.LEFT);
   	    labelX = 62;
   	    labelY = 61;
   	    labelSpacing = 13;
   	    switch (gameState.teamA){

   	    case 0:
   	    	
   	    	g.drawString("M Dhoni", labelX, labelY + labelSpacing, 0);
   	        g.drawString("SR. Dhawan", labelX, labelY + labelSpacing * 2, 0);
   	    	g.drawString("Rohit S.", labelX, labelY + labelSpacing * 3, 0);
   	    	g.drawString("Vira T. Kohli", labelX, labelY + labelSpacing * 4, 0);
   	    	g.drawString("Virendra S.", labelX, labelY + labelSpacing * 5, 0);
   	    	g.drawString("M. Vijay", labelX, labelY + labelSpacing * 6, 0);
   	    	g.drawString("Ravi Jadeja", labelX, labelY + labelSpacing * 7, 0);
   	    	g.drawString("Isht. Sharma", labelX, labelY + labelSpacing * 8, 0);
   	    	g.drawString("B. kumar", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Zh khan", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Ifan Pathan", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 1:
   	        g.drawString("B. MCullam", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Ros Talor", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("K. Wilimson", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Jese Rder", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Mrtin G ptil", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("N. MCullam", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Cory Andrson", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Ti m Soute", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Kle Mils", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Jcob O ram", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Dnil Vetori", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 2:
   	        g.drawString("M. Hfez", labelX, labelY + labelSpacing, 0);
   	        g.drawString("M.ul Haq ", labelX, labelY + labelSpacing * 2, 0);
       	    g.drawString("Y.Khan", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Shoab M.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("U mar Ak.", labelX, labelY + labelSpacing * 5, 0);
       	    g.drawString("K ram AK.", labelX, labelY + labelSpacing * 6, 0);
       	    g.drawString("N.J.shed", labelX, labelY + labelSpacing * 7, 0);
       	    g.drawString("Sh.Afridi", labelX, labelY + labelSpacing * 8, 0);
       	    g.drawString("Sohail Tvr", labelX, labelY + labelSpacing * 9, 0);
       	    g.drawString("Ab. Razzaq", labelX, labelY + labelSpacing * 10, 0);
       	    g.drawString("Umar Gl", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 3:
   	        g.drawString("AB dvilirs", labelX, labelY + labelSpacing, 0);
   	        g.drawString("G.Smith", labelX, labelY + labelSpacing*2, 0);
   	        g.drawString("Hshim Amla", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Ffdu Plesis", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("JP Dminy", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("R. Petersn", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("M. Bouchar", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Dle Styn", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Mrne Morkl", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Lonwbo T.", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Alb Morkal", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 4:
   	        g.drawString("Anglo M.", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Tk Dilshan", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("M.Jayawdene", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Kumar S.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("T. Perera", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("L. Tirimane", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("D.Chadimal", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("N.Kulasekra", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Ajanta Mndis", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Dilra Fernado", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("L.sith Mlinga", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 5:
   	        g.drawString("Cris Gyle", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Daran Samy", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Dwayn Brvo", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("S.Chandrapal", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Marln Samuls", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Sunil Narin", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Keron Polard", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Ravi Rmpaul", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Kmar Roch", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Tno Bst", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Fdel Edwrds", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 6:
   	        g.drawString("B. Tylor", labelX, labelY + labelSpacing, 0);
   	        g.drawString("E. chigumbra", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Hmilton M.", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Vsi Sibnda", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Prspar Utsya", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Chrlas Covn.", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Tatnda Tibu", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Christher M.", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Bran Vtori", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Kle Jarvs", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Ry Pric", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 7:
   	        g.drawString("Michel Clark", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Sh.Watsn", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Brd Hadin", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Gorge Baly", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Mathew Wde", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Mike Hussy", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Aron Fnch", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Mithell Strc", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Jms Patinson", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Nathan Lyn", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Clnt Mkay", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 8:
   	        g.drawString("Shkib Al Hsan", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Tmim Ibal", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Musfiqr Rhim", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Mohamad A.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Nasir Hosain", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Sohg Gzi", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Monimul H.", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Abdr Razak", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("M. Mortza", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Abdul Hsan", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Robil Islam", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 9:
   	        g.drawString("Alstair Cok", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Jothan Trot", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("In Bal", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Eon Morgn", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Joy Rot", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("K. Petrson", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("P. Colingwod", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Stven Fin", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Sturt Brod", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("J. Andrson", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Tm Brsnan", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    }
   	 labelX = 165;
   	    switch (gameState.teamB){

   	    case 0:
   	    	
   	    	g.drawString("M Dhoni", labelX, labelY + labelSpacing, 0);
   	        g.drawString("SR. Dhawan", labelX, labelY + labelSpacing * 2, 0);
   	    	g.drawString("Rohit S.", labelX, labelY + labelSpacing * 3, 0);
   	    	g.drawString("Vira T. Kohli", labelX, labelY + labelSpacing * 4, 0);
   	    	g.drawString("Virendra S.", labelX, labelY + labelSpacing * 5, 0);
   	    	g.drawString("M. Vijay", labelX, labelY + labelSpacing * 6, 0);
   	    	g.drawString("Ravi Jadeja", labelX, labelY + labelSpacing * 7, 0);
   	    	g.drawString("Isht. Sharma", labelX, labelY + labelSpacing * 8, 0);
   	    	g.drawString("B. kumar", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Zh khan", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Ifan Pathan", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 1:
   	        g.drawString("B. MCullam", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Ros Talor", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("K. Wilimson", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Jese Rder", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Mrtin G ptil", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("N. MCullam", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Cory Andrson", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Ti m Soute", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Kle Mils", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Jcob O ram", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Dnil Vetori", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 2:
   	        g.drawString("M. Hfez", labelX, labelY + labelSpacing, 0);
   	        g.drawString("M.ul Haq ", labelX, labelY + labelSpacing * 2, 0);
       	    g.drawString("Y.Khan", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Shoab M.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("U mar Ak.", labelX, labelY + labelSpacing * 5, 0);
       	    g.drawString("K ram AK.", labelX, labelY + labelSpacing * 6, 0);
       	    g.drawString("N.J.shed", labelX, labelY + labelSpacing * 7, 0);
       	    g.drawString("Sh.Afridi", labelX, labelY + labelSpacing * 8, 0);
       	    g.drawString("Sohail Tvr", labelX, labelY + labelSpacing * 9, 0);
       	    g.drawString("Ab. Razzaq", labelX, labelY + labelSpacing * 10, 0);
       	    g.drawString("Umar Gl", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 3:
   	        g.drawString("AB dvilirs", labelX, labelY + labelSpacing, 0);
   	        g.drawString("G.Smith", labelX, labelY + labelSpacing*2, 0);
   	        g.drawString("Hshim Amla", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Ffdu Plesis", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("JP Dminy", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("R. Petersn", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("M. Bouchar", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Dle Styn", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Mrne Morkl", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Lonwbo T.", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Alb Morkal", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 4:
   	        g.drawString("Anglo M.", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Tk Dilshan", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("M.Jayawdene", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Kumar S.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("T. Perera", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("L. Tirimane", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("D.Chadimal", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("N.Kulasekra", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Ajanta Mndis", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Dilra Fernado", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("L.sith Mlinga", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 5:
   	        g.drawString("Cris Gyle", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Daran Samy", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Dwayn Brvo", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("S.Chandrapal", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Marln Samuls", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Sunil Narin", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Keron Polard", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Ravi Rmpaul", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Kmar Roch", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Tno Bst", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Fdel Edwrds", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 6:
   	        g.drawString("B. Tylor", labelX, labelY + labelSpacing, 0);
   	        g.drawString("E. chigumbra", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Hmilton M.", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Vsi Sibnda", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Prspar Utsya", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Chrlas Covn.", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Tatnda Tibu", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Christher M.", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Bran Vtori", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Kle Jarvs", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Ry Pric", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 7:
   	        g.drawString("Michel Clark", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Sh.Watsn", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Brd Hadin", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Gorge Baly", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Mathew Wde", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Mike Hussy", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Aron Fnch", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Mithell Strc", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Jms Patinson", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Nathan Lyn", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Clnt Mkay", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 8:
   	        g.drawString("Shkib Al Hsan", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Tmim Ibal", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("Musfiqr Rhim", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Mohamad A.", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Nasir Hosain", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("Sohg Gzi", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("Monimul H.", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Abdr Razak", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("M. Mortza", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("Abdul Hsan", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Robil Islam", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    case 9:
   	        g.drawString("Alstair Cok", labelX, labelY + labelSpacing, 0);
   	        g.drawString("Jothan Trot", labelX, labelY + labelSpacing * 2, 0);
   	        g.drawString("In Bal", labelX, labelY + labelSpacing * 3, 0);
   	        g.drawString("Eon Morgn", labelX, labelY + labelSpacing * 4, 0);
   	        g.drawString("Joy Rot", labelX, labelY + labelSpacing * 5, 0);
   	        g.drawString("K. Petrson", labelX, labelY + labelSpacing * 6, 0);
   	        g.drawString("P. Colingwod", labelX, labelY + labelSpacing * 7, 0);
   	        g.drawString("Stven Fin", labelX, labelY + labelSpacing * 8, 0);
   	        g.drawString("Sturt Brod", labelX, labelY + labelSpacing * 9, 0);
   	        g.drawString("J. Andrson", labelX, labelY + labelSpacing * 10, 0);
   	        g.drawString("Tm Brsnan", labelX, labelY + labelSpacing * 11, 0);
   	        break;
   	    }
  			if(!gameState.selectionMade)g.drawImage(Image.createImage("/buttons/ok.png"), 0,screenHeight,Graphics.BOTTOM|Graphics.LEFT);
   
	}catch(Exception ex){}

	}
    
    /**
     * Returns a recoloured copy of image. Every pixel equal to the device's readback of black,
     * alpha included, becomes newColor at full opacity. Near-black pixels are left alone. The
     * colour is read back through a one-pixel RGB image because a device can store colours
     * differently from the value written.
     */
    private Image tintImage(Image image, int oldColor, int newColor) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];

        // Read back a black pixel as the device stores it, to match against
        Image tempImg = Image.createRGBImage(new int[]{0x000000}, 1, 1, false);
        int[] tmpPixel = new int[1];
        tempImg.getRGB(tmpPixel, 0, 1, 0, 0, 1, 1);
        int exactOldColor = tmpPixel[0];

        image.getRGB(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == exactOldColor)
                pixels[i] = 0xff000000 | newColor;
        }
        // Alpha processing keeps the source's transparent pixels transparent in the copy.
        return Image.createRGBImage(pixels, width, height, true);
    }

  
}
