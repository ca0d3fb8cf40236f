package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Music setting, sign-in, leaderboard, achievements and rating. Back returns to the title screen.
 */
public class optionsScreen implements Screen {
    MyGdxGame game;
    PlayServices playServices;
    Table table;
    Stage stage;
    Sound soundSelect;
    TextButton musicButton;
    TextButton signInButton;

    public optionsScreen(MyGdxGame game, PlayServices playServices) {
        this.game = game;
        this.playServices = playServices;

        table = new Table();
        table.center();
        table.setPosition(constants.screenWidth / 2f, constants.screenHeight / 2f);
        stage = new Stage(new ScreenViewport());

        soundSelect = Gdx.audio.newSound(Gdx.files.internal("audio/select.wav"));

        musicButton = titleScreen.addButton(table, soundSelect, musicText(), () -> {
            constants.isGameMusicOn = !constants.isGameMusicOn;
            musicButton.setText(musicText());
        });
        signInButton = titleScreen.addButton(table, soundSelect, signInText(), () -> {
            if (playServices.isSignedIn()) {
                playServices.signOut();
            } else {
                playServices.signIn();
            }
            signInButton.setText(signInText());
        });
        titleScreen.addButton(table, soundSelect, "Leaderboard", playServices::showScore);
        titleScreen.addButton(table, soundSelect, "Achievements", playServices::showAchievement);
        titleScreen.addButton(table, soundSelect, "Rate", playServices::rateGame);
        titleScreen.addButton(table, soundSelect, "Back", () -> {
            game.setScreen(new titleScreen(game, playServices));
            dispose();
        });

        stage.addActor(table);
    }

    private String musicText() {
        return constants.isGameMusicOn ? "Music: On" : "Music: Off";
    }

    private String signInText() {
        return playServices.isSignedIn() ? "Sign Out" : "Sign In";
    }

    @Override
    public void show() {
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
        stage.dispose();
    }
}
