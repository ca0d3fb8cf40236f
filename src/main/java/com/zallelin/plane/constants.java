/*
 * Holds the game's shared mutable state as statics: the 1280×720 virtual size, the physical screen
 * size, movement and physics tuning, the alive, paused and hitByWall flags that several classes
 * read and write, and shared drawing and audio resources. Several initializers call into libGDX,
 * so the class must not be touched before the backend is running.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

class constants {

    static float height = 720;
    static float width = 1280;
    /**
     * Read once when the class loads; nothing here refreshes these values.
     */
    static float screenHeight = Gdx.graphics.getHeight();
    static float screenWidth = Gdx.graphics.getWidth();
    static float speed = 230;
    static int level = 1;
    static float speedVariationU = 1;
    static float speedVariationL = 1;
    static float gravity = 0.10F;
    static float lift = 0.5F;
    static float wallMovementRatio = 0;
    static float wallHole = 200;
    /**
     * The frame time multiplied into the scroll and flight speeds; it has no initializer, so it is
     * 0 until something assigns it.
     */
    static float delta ;
    static int scoreDecrease = 1;
    static float PPM = 10f;
    /**
     * Null until assigned; the drawing classes all draw through it.
     */
    static SpriteBatch batch ;
    static boolean isGameMusicOn = true ;
    static Skin mySkin =  new Skin(Gdx.files.internal("skin/craftacular-ui.json"));
    static float birdAmplitude = 3F;
    static boolean alive = true;
    /**
     * Advanced by the plane's update; once it exceeds the plane's period, alive is restored.
     */
    static float timeOfBirdHit = 0;
    static float score = 0;
    static float time = 0;

    static BitmapFont font = new BitmapFont(Gdx.files.internal("font/adven.fnt"));
    static boolean paused = false;
    static boolean hitByWall = false;
    static MyGdxGame game;

    static Music music = Gdx.audio.newMusic(Gdx.files.internal("audio/overworld.mp3"));
    static Music soundHit = Gdx.audio.newMusic(Gdx.files.internal("audio/hit.wav"));
    static Sound soundCoin = Gdx.audio.newSound(Gdx.files.internal("audio/coin.wav"));
    static Sound levelUp = Gdx.audio.newSound(Gdx.files.internal("audio/levelUp.wav"));
    static Music shieldedSound = Gdx.audio.newMusic(Gdx.files.internal("audio/shield.wav"));
    static Music dead = Gdx.audio.newMusic(Gdx.files.internal("audio/dead.wav"));
    static Music watchTimeSound = Gdx.audio.newMusic(Gdx.files.internal("audio/watch.wav"));
    static Music helicopterSound = Gdx.audio.newMusic(Gdx.files.internal("audio/helicopter.wav"));
    static Music flap = Gdx.audio.newMusic(Gdx.files.internal("audio/wingFlap.wav"));
}
