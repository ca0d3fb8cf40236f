/*
 * Builds the screen shown after a run ends. The constructor resets the shared difficulty values,
 * loads a skin, a sound and two textures, and lays out one stage: a background, a crashed-plane
 * image, then a table holding a red title, the best score, the last flight time and two buttons.
 * show sends input to the stage, and render clears the window, then acts and draws the stage each
 * frame. Each button's touchUp sets a new screen, plays the select sound and disposes this
 * screen's stage, skin and textures.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class gameEndScreen implements Screen {
    PlayServices playServices;
    Skin mySkin;
    Table table;
    
    

    private Stage stage;
    Sound soundSelect;
    Texture bgT, planeT;

    public gameEndScreen(PlayServices playServices) {
        this.playServices = playServices;
        // Puts the shared difficulty back to its starting values, so the next gamePlay begins at
        // level 1, speed 200, gravity 0.1, lift 0.5 and a wall penalty of 1. constants.score and
        // constants.time keep what the last run left, and the labels below show them.
        constants.level = 1;
        constants.speed = 200f;
        constants.scoreDecrease = 1;
        constants.gravity = 0.1f;
        constants.lift = 0.5f;

        mySkin = new Skin(Gdx.files.internal("skin/craftacular-ui.json"));

        table = new Table();
        table.center();
        table.setPosition(constants.screenWidth / 2f, constants.screenHeight / 2f);
        // ScreenViewport maps one world unit to one pixel, so the stage works in window pixels.
        stage = new Stage(new ScreenViewport());

        soundSelect = Gdx.audio.newSound(Gdx.files.internal("audio/select.wav"));

        bgT = new Texture("background/rocks_2.png");

		Image bg = new Image(bgT);
		// sizeBy adds to the image's current size rather than setting it, so the background grows
		// by constants.width by constants.height beyond its texture size.
		bg.sizeBy(constants.width, constants.height);
		stage.addActor(bg);
        
        
        planeT = new Texture("plane/plane_crashed.png");

		Image plane = new Image(planeT);
		plane.sizeBy(16, 16);
		// The centring uses the width after the 16-unit growth. For example, a 64-wide texture
		// becomes 80 wide and starts 40 left of centre.
		plane.setX((constants.width / 2f) - (plane.getWidth() / 2));
		plane.setY((plane.getHeight() / 2));
		plane.rotateBy(0F);
		stage.addActor(plane);
        
             

        
       
        Label title = new Label("GAME OVER!", mySkin);
        title.setColor(Color.RED);

        title.setAlignment(Align.center);
        title.setPosition(constants.width / 2f - title.getWidth() / 2, constants.height * 2f / 3f);
        // Each widget goes into the table, and row() ends the row, so the title, labels and
        // buttons stack in one column with the given padding.
        table.add(title).expandX().padTop(10);
        table.row();

      
        // This is the best score kept in constants across runs, cast to int, not necessarily the
        // score of the run that just ended.
        Label score = new Label("HighScore : " + (int) constants.score, mySkin);
        score.setAlignment(Align.center);
        score.setPosition(constants.width / 2f - title.getWidth() / 2, constants.height * 2f / 3f);
        table.add(score).expandX().padTop(20);
        table.row();

       
        Label time = new Label("Flight Time : "+(int) constants.time+" Secs", mySkin);
        time.setAlignment(Align.center);
        time.setPosition(constants.width / 2f - title.getWidth() / 2, constants.height * 2f / 3f);
        table.add(time).expandX().padTop(10);
        table.row();

        final TextButton playButton = new TextButton("Play Again!", mySkin);
        playButton.setPosition(Gdx.graphics.getWidth() / 2 - playButton.getWidth() / 2,
                Gdx.graphics.getHeight() / 2 - playButton.getHeight() / 2);

        // touchDown must return true, or scene2d does not route the matching touchUp to this
        // listener, and the screen would never change on release.
        playButton.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                soundSelect.play();
                // Each replay builds a fresh gamePlay and passes on the same PlayServices object.
                constants.game.setScreen(new gamePlay(playServices));
                // The select sound is not disposed here, so it can still play.
                dispose();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        table.add(playButton).expandX().padTop(10);
        table.row();

        final TextButton optionsButton = new TextButton(" Options ", mySkin);
        optionsButton.setPosition(Gdx.graphics.getWidth() / 2 - optionsButton.getWidth() / 2,
                Gdx.graphics.getHeight() / 4 - optionsButton.getHeight() / 2);

        optionsButton.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Unlike the play button, this one switches screen before starting the sound,
                // though both happen within the same touchUp.
                constants.game.setScreen(new optionsScreen(constants.game,playServices));
                soundSelect.play();
                dispose();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        table.add(optionsButton).expandX().padTop(10);

        stage.addActor(table);
    }

    @Override
    public void show() {
        // Set Libgdx to use the stage to handle input
        Gdx.input.setInputProcessor(this.stage);
    }


    @Override
    public void render(float delta) {
        // Clears to a solid blue each frame before the stage draws over it.
        Gdx.gl.glClearColor(0.2f, 0.4f, 0.6f, 1.00f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Call update on the menu stage and draw it
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Destroy the stage and all of the actors attached to it, and what they were drawn with
        stage.dispose();
        // The skin and both textures are freed along with the stage, so no widget or image may be
        // drawn after this call.
        mySkin.dispose();
        bgT.dispose();
        planeT.dispose();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
	
}
