/*
 * Runs one flight of the game as a libGDX screen, keeping most shared state in static fields of
 * constants, such as paused, speed, gravity, lift, level and the best score. The constructor loads
 * sounds, textures and the HUD, and creates the obstacle lists. Each frame, render draws the
 * background and HUD, opens the batch, draws the plane and calls update. update spawns walls,
 * coins, shields, birds, rockets, helicopters and watches while the game is unpaused, then draws
 * and hit-tests each list. When the score reaches 0, or on an unshielded rocket or helicopter hit,
 * endGame pauses the game and flags game over. render then shows the message and, after three
 * seconds, switches to gameEndScreen.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class gamePlay implements Screen {
  
   /**
    * Counts the walls added since the last level-up. At 13 it wraps to 0 and the level rises, and
    * its value also decides which walls bring rockets, helicopters and shields.
    */
   int countWallsForNextLevel;
   /**
    * Seconds the current shield has been up. showShieldCircle drops the shield once this passes
    * 10.
    */
   float shieldTime;
   /**
    * Collects frame time so the HUD clock and score refresh once per second.
    */
   float timeForTimer;
   PlayServices playServices ;
    Music music;
    Sound soundCoin;
    Hud hud;
    Random rand;
    /**
     * Gap between walls: 3 seconds at the start and 0.09 shorter per level, for example 2.1
     * seconds after ten level-ups.
     */
    float secondsToNextWall;
    /**
     * Birds added with each wall once the level is above 1. It grows by one per level-up, up to 3.
     */
    int birdsPerWall;
    boolean shielded;
    boolean gameOver;
    /// Screen to run the game play
    float timeBeforeEnd;
    coin coin;
    character plane;
    OrthographicCamera camera;
    ExtendViewport viewport;
    
    private Array<wall> walls;
    private Array<coin> coins;
    private Array<shieldStarIcon> shields;
    private Array<shieldCircle> shieldCircles;
    private Array<watchToDecreaseSpeed> watches;
    private Array<message> messages;
    private ArrayList<bird> birds;
    private ArrayList<rocket> rockets;
    private ArrayList<helicopter> helicopters;
  
    float time;
  
    /**
     * This run's score. It starts at 1, so the first hit that brings it to 0 ends the game, and
     * each wall adds 10.
     */
    int score;
	boolean isScoreUpdated;
	float elapsedTime;
	/**
	 * Seconds the "Game Over!" text has been on screen; after 3 the end screen takes over.
	 */
	float timeForShowingGameOver;
	/**
	 * Limits the off-screen cleanup of birds, rockets and helicopters to once per second.
	 */
	float timerForRemoval;
	
	background bg;
	foreGround fg;
	
	Texture playButton ;
	Texture pauseButton;
 	    
gamePlay(PlayServices playServices){

    this.playServices = playServices;

    // Instantiating new Music object
    music = Gdx.audio.newMusic(Gdx.files.internal("audio/overworld.mp3"));
    //Instantiating new Sound object
    soundCoin = Gdx.audio.newSound(Gdx.files.internal("audio/coin.wav"));
    //Instantiating new Hud (Heads up display) object
    hud = new Hud();

    rand = new Random();

    //initialize some variables
    secondsToNextWall = 3f;
    birdsPerWall = 0;
    constants.paused = false;
    shielded = false;
    constants.alive = true;
    timeBeforeEnd = 0f;
    
    constants.helicopterSound.setLooping(true);
    
    // music setting and control
    music.setLooping(true);
    // paused was cleared just above, so here only the music setting decides whether the music
    // starts.
    if (constants.isGameMusicOn && !constants.paused) {
        if (!music.isPlaying()){
            music.play();
        }
    }

    // character - in which batch to draw , y and x coordinate
    coin = new coin(constants.batch);
    plane = new character(constants.batch, (constants.height)/2, (constants.width)/5);
    
    camera = new OrthographicCamera();
    camera.setToOrtho(false, constants.width, constants.height);
    // The viewport keeps at least constants.width by constants.height world units visible and
    // extends one axis to fit the window's shape.
    viewport = new ExtendViewport(constants.width, constants.height, camera);
    viewport.apply();

   //Initializing various Arrays
   walls = new Array<>();
   coins = new Array<>();
   // The coin list starts with one coin, so a coin is in play before the first wall spawns more.
   coins.add(new coin(constants.batch)); 
   shields = new Array<>();
   shieldCircles = new Array<>();
   watches = new Array<>();
   messages = new Array<>();
   
   birds = new ArrayList<bird>();
   rockets = new ArrayList<rocket>();
   helicopters = new ArrayList<helicopter>();
   
    //variables for timing
    time = 0;
    score = 1;
    isScoreUpdated = false;
    elapsedTime = 0f;
    timeForShowingGameOver = 0f;
	timerForRemoval = 0f;
	
	bg = new background();
    fg = new foreGround();
    
    //initialize play and pause buttons texture
	playButton = new Texture("play.png");
	pauseButton = new Texture("pause.png");
    
}	

/**
 * Passing false keeps the camera where setToOrtho placed it instead of re-centring it on each
 * resize.
 */
@Override
public void resize(int width, int height) {
    // Resize your screen here. The parameters represent the new window size.
    viewport.update(width,height,false);
}

@Override
public void pause() {
    // Invoked when your application is paused.
}

@Override
public void resume() {
    // Invoked when your application is resumed after pause.
}

@Override
public void hide() {
    // This method is called when another screen replaces this one. Each run builds a new
    // gamePlay, so this one is not shown again: its sounds stop and its own assets are freed.
	music.dispose();
	soundCoin.dispose();
	constants.helicopterSound.stop();
	constants.shieldedSound.stop();
	playButton.dispose();
	pauseButton.dispose();
	bg.dispose();
	fg.dispose();
	plane.sheet.dispose();
	plane.soundJump.dispose();
	plane.blast.sheet.dispose();
	hud.stage.dispose();
	for (message message:messages){
		message.font.dispose();
	}
}

@Override
public void dispose() {
    // Destroy screen's assets here.
	constants.batch.dispose();
	constants.soundHit.dispose();
	soundCoin.dispose();
	music.dispose();
	constants.levelUp.dispose();
	constants.shieldedSound.dispose();
	constants.dead.dispose();
	constants.font.dispose();
	
}

@Override
protected void finalize() throws Throwable {
    super.finalize();
}



@Override
public void show() {
    // Clears any vertical velocity the plane holds when the screen is shown.
    plane.velocity = 0;
}



@Override
public void render(float deltaTime) {		
    Gdx.gl.glClearColor(0.2f, 0.4f, 0.6f, 1.00f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    

    // The background and HUD are drawn with the HUD stage's camera. The batch then switches to the
    // world camera for everything drawn between begin and end below.
    constants.batch.setProjectionMatrix(hud.stage.getCamera().combined);
    // Obstacle movement and timers read constants.delta, while elapsedTime, the flight time, adds
    // the render parameter.
    constants.delta = Gdx.graphics.getDeltaTime();
    bg.render();
    hud.stage.draw();
    constants.batch.setProjectionMatrix(camera.combined);
   

    elapsedTime += deltaTime;
    
    // Everything from plane.render to the game-over text draws into this one batch pass, so begin
    // must come before it and end after it.
    constants.batch.begin();
    plane.render();
  

    update();
    // The foreground is drawn after update, so it sits in front of the plane and the obstacles.
    fg.render();
    
    checkMobileInput();
    checkPCInputControls();
    // Running shows the pause button. Paused shows the play button, or game over once endGame
    // has ended the run, until the screen changes.
    if (!constants.paused){
    	showPauseButton();
    }
    if (constants.paused && !gameOver){
    	showPlayButton();
    }
    if (constants.paused && gameOver){
    	showGameOver();
    }
    
    
    //plays or pauses music based on game playState
    if(constants.paused){
        music.pause();
    }else if (constants.isGameMusicOn){
        music.play();
    }

    constants.batch.end();
    
}//end of render


private void checkMobileInput() {
	// BACK leaves for the title screen, and back-key catching is only switched on at the first
	// press. checkPCInputControls then sees the same press and sets paused.
	if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
		Gdx.input.setCatchBackKey(true);
		constants.game.setScreen(new titleScreen(constants.game, playServices));
	}
}

private void checkPCInputControls() {

	//toggle pause if P or space is pressed
	if (Gdx.input.isKeyJustPressed(Input.Keys.P) || Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
		this.togglePause();

	}
	// pauses game when the back key is pressed
	if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
		constants.paused = true;

	}
	//toggle pause when ESC is pressed
	if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
		constants.paused = !constants.paused;
	}
}

private void togglePause() {
	constants.paused = !constants.paused;
}

private void showPauseButton() {
	// The button is drawn 64 units in from the top-right corner. Only a 50 by 50 area from its
	// lower-left corner takes touches, tested in world coordinates after unproject.
	constants.batch.draw(pauseButton, constants.width - 64, constants.height - 64);
	if (Gdx.input.isTouched()){
		Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(tmp);
		Rectangle textureBounds = new Rectangle(constants.width - 64, constants.height - 64, 50, 50);
		if (textureBounds.contains(tmp.x, tmp.y)){
			constants.paused = true;
			showPlayButton();
		}
	}
}


private void showPlayButton() {
	constants.batch.draw(playButton, constants.width / 2, constants.height / 2);
	// isTouched stays true for as long as a finger is down, not just on the first frame of a
	// touch.
	if (Gdx.input.isTouched()){
		Vector3 tmp = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(tmp);
		Rectangle textureBounds = new Rectangle(constants.width / 2, constants.height / 2, 50, 50);
		if (textureBounds.contains(tmp.x, tmp.y)){
			constants.paused = false;
			if (constants.isGameMusicOn){
				music.play();
			}
			showPauseButton();
		}
	}
}

private void spawnShield() {
	shields.add(new shieldStarIcon(constants.batch));
}


private void updateScoreInHUD(){
	hud.updateScore(score);
	// The HUD shows this run's score, while the value submitted is the best score kept in
	// constants.
	playServices.submitScore((int)constants.score);
}
private void startMovingWallsVertically() {
	// Runs once per level-up after level 4. For example, six such level-ups add 0.0048 in total.
	constants.wallMovementRatio = (float) (constants.wallMovementRatio + 0.0008);
}

private void saveHighScoreAndTime() { 
	// Called every frame, paused or not, so constants.score always holds the best run score and
	// constants.time the current flight time, both read by gameEndScreen.
	if (score > constants.score){
		constants.score = score;
	}
	constants.time = elapsedTime;		
}

private void increaseSpeedGravityLift() {
	// This only runs while speed is below 1000. Without watches, the starting 200 allows 27 steps
	// and ends at 1010.
	constants.speed += 30;
	constants.gravity += 0.02f;
	constants.lift += 0.1f;
}

private void decreaseSpeedGravityLift() {
	// Each floor is checked before the step, so a value just above it can end up below it. For
	// example, speed 210 becomes 190.
	if (constants.speed > 200 ){
		constants.speed -= 20;
	}
	if (constants.gravity > 0.15f){
		constants.gravity -= 0.02f;}
	if (constants.lift > 0.5f){
		constants.lift -= 0.1f;
	}
}

private void addWall() {
	walls.add(new wall());
}

private void scoreDecreaseRateUp() {
	constants.scoreDecrease++;
}

private void levelUp() {
	constants.level++;
}

private void checkAndAddBirds() {
	// Birds come only above speed 150, and above 500 each call also widens their amplitude by 1,
	// up to 12.
	if (constants.speed > 150){
		spawnBird(birdsPerWall);
	}
	if( constants.speed > 500){
		increaseBirdAmplitude();
	}
}

private void increaseBirdAmplitude() {
	if (constants.birdAmplitude < 12){
		constants.birdAmplitude += 1;
	}
}

private void spawnCoins() {
	int limit = 7;
	if (constants.level > 12){
		limit = 10;
	}
	// The bound is drawn again on each pass, so the loop stops at the first draw not greater than
	// i. With limit 7, no coins come when the first draw is 0, a 1-in-7 chance.
	for (int i=0; i < rand.nextInt(limit); i++){
		 coins.add(new coin(constants.batch));
	}
}

private void spawnBird(int birdsPerWall) {
	for (int i=0; i < birdsPerWall; i++){
		birds.add(new bird());
	}
}

private void update(){
	 
		
		// Spawning and timers only advance while unpaused, but every object list below is still
		// drawn and hit-tested each frame.
		if (!constants.paused){
		advanceTimersAndSpawn();
		}		
		//save the high score
		saveHighScoreAndTime();
		processWalls();
		processCoins();
		processShield();
		processMessages();
		showShieldCircle();
		showWatch();
		processRockets();
		processBirds();
		processHelicopters();

		//every second remove off screen objects
		timerForRemoval += constants.delta;
		if (timerForRemoval > 1){
			removeOffScreenBird();
			removeOffScreenRockets();
			removeOffScreenHelicopter();
			
			timerForRemoval = 0f;
		}
		// Any loss that brings the score to 0 or below ends the run here, even without a rocket or
		// helicopter.
		if (score <= 0){
			endGame();
		}
		timeBeforeEnd += constants.delta;
}
 
private void showWatch() {
	for (watchToDecreaseSpeed watch:watches){
		 watch.draw();
		 // A hit means the plane's vertical span, from by-48 to by, overlaps the watch's y ±16,
		 // and the watch's x lies between the plane's left and right bounds. Rockets, helicopters
		 // and birds use the same test.
		 if (plane.by - 48 < watch.y + 16 && plane.by > watch.y - 16 && plane.boundsRight() > watch.x && plane.boundsLeft() < watch.x){
			 	decreaseSpeedGravityLift();
			 	if (!constants.watchTimeSound.isPlaying()){
			 		constants.watchTimeSound.play();
						}
				watch.hide();
		 }
		 if(watch.x < -64 || watch.y < 0){
			 // This removes the oldest watch in the list, not necessarily the one just tested.
			 watches.removeIndex(0);
			 }
	 }
}

private void removeOffScreenHelicopter() {
	  List<helicopter> toRemove = new ArrayList<helicopter>();
      for(helicopter helicopter: helicopters){
          if(helicopter.x < -64 ){
              toRemove.add(helicopter);
          }
      }
      helicopters.removeAll(toRemove);
      // Stopping the sound each second lets it fall silent once no helicopters remain, since
      // processHelicopters restarts it only while the list is non-empty.
      constants.helicopterSound.stop();
}

private void removeOffScreenRockets() {
	  List<rocket> toRemove = new ArrayList<rocket>();
      for(rocket rocket: rockets){
          if(rocket.x < -64 ){
              toRemove.add(rocket);
          }
      }
      rockets.removeAll(toRemove);
}

private void processRockets() {
	if (rockets.size() > 0){
			for(rocket rocket: rockets){
				rocket.draw();
				 // An unshielded rocket hit ends the run at once, with no score loss first.
				 if (plane.by - 48 < rocket.y + 16 && plane.by > rocket.y - 16 && plane.boundsRight() > rocket.x && plane.boundsLeft() < rocket.x ){
					 //if shielded ..do not do anything
					 if (shielded){}
					 else{
						endGame();
					 }
				 }
			}
	 }
}

private void processHelicopters() {
	if (helicopters.size() > 0){
		for(helicopter helicopter: helicopters){
			helicopter.draw();
			if (!constants.helicopterSound.isPlaying()){
				constants.helicopterSound.play();
			}
			 if (plane.by - 48 < helicopter.y + 16 && plane.by > helicopter.y - 16 && plane.boundsRight() > helicopter.x && plane.boundsLeft() < helicopter.x ){
				 if (shielded){
				 }
				 else{
					endGame();
				 }
			       
			 }
		}
	 }
}
private void advanceTimersAndSpawn(){
	 
	 //update hud time
		timeForTimer = timeForTimer + constants.delta;
		if (timeForTimer > 1){
			hud.updateTimeInHud( 1f);
			timeForTimer = 0f;
			// Once per second the HUD clock gains 1, the HUD score refreshes and the best score is
			// submitted.
			updateScoreInHUD();
		}
		//add a wall every secondsToNextWall seconds; the interval shrinks by 0.09f after every level
		time = time + constants.delta;
		if (time > secondsToNextWall ){
				countWallsForNextLevel++;
				// Every 13th wall raises the level. The counter wraps to 0, so the checks below
				// that use it see 0 on the level-up wall.
				if (countWallsForNextLevel == 13){
					countWallsForNextLevel = 0;
					
					
					//increase birds - to 3 number maximum
					if (birdsPerWall < 3){
						birdsPerWall++;
					}
					constants.levelUp.play();
					secondsToNextWall = secondsToNextWall - 0.09f;
					
					//if speed is less than 1000 , do this:
						
					if (constants.speed < 1000){
						increaseSpeedGravityLift();
					}
					
					levelUp();

					hud.updateLevel(1);
					
					if (constants.level > 4){
						
						startMovingWallsVertically();
					}
					scoreDecreaseRateUp();
					spawnWatch();
				}
				if (constants.level > 1){
					checkAndAddBirds();
					
				}
				// Rockets come on even levels from 6 upward, with every third wall, including the
				// level-up wall where the counter is 0.
				if (constants.level % 2 == 0 ){
					if (constants.level <= 5){
						//do nothing
					}else{
						if (countWallsForNextLevel % 3 == 0){
								addRockets();
						}
					}
				}
				if (constants.level > 7){
					// Above level 7, a helicopter comes with every fifth wall.
					if (countWallsForNextLevel % 5 == 0){
						helicopters.add(new helicopter());
					}
				}
				if (!constants.paused){
					addWall();
				}
				
				if (!constants.paused){
				spawnCoins();
				}
				
				// A shield icon comes with every fourth wall, including the level-up wall.
				if (countWallsForNextLevel % 4 == 0){
					spawnShield();
				}
				time = 0;
				// Each wall adds 10 points, so the first wall lifts the starting score from 1 to
				// 11.
				score = score + 10;
		}
}

private void spawnWatch() {
	watches.add(new watchToDecreaseSpeed());
	
}

private void addRockets() {
	// One rocket in four is built with true; the rest are built with false.
	switch(rand.nextInt(4)) {
	   case 0:
	      rockets.add(new rocket(true));
	      break;
	   default:
	      rockets.add(new rocket(false));
	      break;
	}
}

private void processMessages() {
	for (message message:messages){
		message.drawMessage(plane);
		 
		if (message.y > plane.by + 200) {
			// Once this message rises 200 above the plane, the front message is removed and its
			// font freed.
			messages.removeIndex(0).font.dispose();
		}
	}
}

private void processShield() {
	 for (shieldStarIcon shieldIcon:shields){
		 shieldIcon.draw();
		if (plane.by - 48 < shieldIcon.y + 27 && plane.by > shieldIcon.y - 27 && plane.boundsRight() > shieldIcon.x && plane.boundsLeft() < shieldIcon.x ){
			shieldIcon.hide();
			//add the circle
			addShieldBubble();
			constants.shieldedSound.setLooping(true);
			constants.shieldedSound.play();
			// Picking up another icon restarts the timer, which gives the shield a full 10 seconds
			// again.
			shieldTime = 0;
		}
		if(shieldIcon.y < 0)
			shields.removeIndex(0);
	 }
}

private void addShieldBubble() {
	// One bubble at a time, as every bubble advances the shield timer.
	if (shieldCircles.size == 0){
		shieldCircles.add(new shieldCircle());
	}
	shielded = true;
}

private void showShieldCircle() {
	for (shieldCircle shieldCircle:shieldCircles){
		 
		if (shielded){
			 shieldCircle.draw(plane.bx,plane.by);
			 // update calls this even while paused, so the shield also runs down during a pause.
			 shieldTime = shieldTime + constants.delta;
			 if (shieldTime > 10){
				 shieldTime = 0;
				 shielded = false;
				 constants.shieldedSound.stop();
				 shieldCircle.hide();
			 }
		 }
		if(shieldCircle.y < 0)
			shieldCircles.removeIndex(0);
	 }
}

private void processBirds() {
	if (birds.size() > 0){
		for(bird bird: birds){
			 bird.draw();
			 if (plane.by - 48 < bird.y + 16 && plane.by > bird.y - 16 && plane.boundsRight() > bird.x && plane.boundsLeft() < bird.x ){
				     if (shielded || constants.paused){
				    	 ////dont do anything..incase of shield(protection) or pause
				    	 }
				     else{
				    	 // For example, score 5 becomes -5 and is clamped to 0. Since
				    	 // timeBeforeEnd and constants.timeOfBirdHit are both reset to 0 here,
				    	 // update's score check ends the game in the same frame.
				    	 constants.timeOfBirdHit = 0;
					     constants.alive = false;
					     if(score > 0){
					    	 score = score - 10;
					     }
					     if (score < 0){
					    	 score = 0;
					     }
					     timeBeforeEnd = 0f;
				    }
			       
			 }
		}
	 }
}
private void processCoins() {
	 for (coin coin:coins){
			coin.draw();
			
			if (plane.by - 48 < coin.y + 27 && plane.by > coin.y - 27 && plane.boundsRight() > coin.x && plane.boundsLeft() < coin.x ){
				 // Touching a coin adds 20, floats a "+20" message from the plane and hides the
				 // coin.
				 score = score +20;
				 messages.add(new message("+20", plane.bx,plane.by));
				 soundCoin.play();
				 coin.hide();
			 }
			// The removal tests the first coin in the list, not the coin just drawn.
			if (coins.first().x < -64)
				coins.removeIndex(0);
			
		}
}

private void processWalls() {
	for (wall wall:walls){
		wall.draw();
		
		// Walls are tested every frame, so the score drops for each frame the plane stays in one.
		// The lower wall costs constants.scoreDecrease per frame and the upper wall costs 1; both
		// tests use the lower wall's x.
		if (plane.by < wall.getLowerWallY() && wall.getLowerWallX() > plane.boundsLeft() && wall.getLowerWallX() < plane.boundsRight()){//hit the lower field
			// Neither wall costs anything while shielded or paused.
			if(shielded || constants.paused){}
			else{
				if (!constants.soundHit.isPlaying()){
						constants.soundHit.play();
				}	 
				if (score > 0){		
					 score = score - constants.scoreDecrease;
		       }
		       constants.alive = false;
		       constants.hitByWall = true;
			}
		} else if (plane.by > wall.getUpperWallY() && wall.getLowerWallX() > plane.boundsLeft() && wall.getLowerWallX() < plane.boundsRight()){
		     //hit the upper field
			 if (shielded || constants.paused){}
			 else{
				 	 if (!constants.soundHit.isPlaying()){
					 		constants.soundHit.play();
				 	 }
				 	 constants.alive = false;
				 	 constants.hitByWall = true;
				 	 if (score > 0 ){
				 		 score--;
				 	 }
				 }
		       
		}
		
		//removing the wall
		if (wall.xL < -constants.width - 64){
			// A wall is dropped once xL is more than a screen width plus 64 past the left edge,
			// and the oldest wall is the one removed.
			walls.removeIndex(0);
		}
		
	}
}
private void removeOffScreenBird() {
	  List<bird> toRemove = new ArrayList<bird>();
      for(bird i: birds){
          if(i.x < -64 ){
              toRemove.add(i);
          }
      }
      birds.removeAll(toRemove);
}

private void endGame(){
    constants.alive = false;
    // The plane is marked not alive straight away. The game only stops once timeBeforeEnd has
    // reached constants.timeOfBirdHit.
    if (timeBeforeEnd >= constants.timeOfBirdHit){
   	 	if (!constants.dead.isPlaying()){
        	constants.dead.play();
    	}
    	music.pause();
    	//pause the game; render shows game over while paused after this
        constants.paused = true;
        gameOver = true;
    }
}
private void showGameOver(){
	
	
	
	timeForShowingGameOver = timeForShowingGameOver + constants.delta;
	constants.font.draw(constants.batch, "Game Over!", (constants.width / 2 )- 45, (constants.height / 2) + 40);
	// render calls this every frame while paused after game over, so once 3 seconds have passed it
	// sets a new gameEndScreen.
	if (timeForShowingGameOver > 3){
		constants.game.setScreen(new gameEndScreen(playServices));
	}
}


	
}
