/*
 * Base for the menu screens. The constructor builds a Table centred on the screen mid-point inside
 * a pixel-scaled stage and loads the select sound. Subclasses then call addButton once per row, in
 * display order. show hands input to the stage, and render clears to a fixed blue, then steps and
 * draws the stage.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * A centred column of buttons on its own stage, shared by the title and options screens.
 */
abstract class menuScreen implements Screen {
    MyGdxGame game;
    PlayServices playServices;
    Table table;
    Stage stage;
    Sound soundSelect;

    menuScreen(MyGdxGame game, PlayServices playServices) {
        this.game = game;
        this.playServices = playServices;

        table = new Table();
        table.center();
        table.setPosition(constants.screenWidth / 2f, constants.screenHeight / 2f);
        stage = new Stage(new ScreenViewport());
        stage.addActor(table);

        soundSelect = Gdx.audio.newSound(Gdx.files.internal("audio/select.wav"));
    }

    /**
     * Adds a row with a button that plays the select sound and then runs the action when released.
     */
    TextButton addButton(String text, final Runnable action) {
        final TextButton button = new TextButton(text, constants.mySkin);
        // touchDown must return true, or the stage never delivers the matching touchUp.
        button.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int b) {
                // The sound starts before the action, so it is heard even when the action replaces
                // this screen.
                soundSelect.play();
                action.run();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
                return true;
            }
        });
        // Rows are appended top to bottom, so call order is display order; padTop leaves 10 pixels
        // above each row.
        table.add(button).expandX().padTop(10);
        table.row();
        return button;
    }

    @Override
    public void show() {
        // Only the shown menu's stage gets input; the previous screen's stage stops receiving
        // events once this runs.
        Gdx.input.setInputProcessor(this.stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.2f, 0.4f, 0.6f, 1.00f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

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
        // Frees only the stage. Subclasses call this themselves after switching screens, since
        // setScreen hides the old screen but does not dispose it.
        stage.dispose();
    }
}
