/*
 * Builds a heads-up display on a scene2d Stage that uses an ExtendViewport over the 1280×720
 * virtual size and the shared batch. A table that fills its parent and is anchored to the top
 * holds a header row (Score, Level, Time) above a value row. Callers change the values through the
 * three update methods, each of which reformats its label's text. None of the Screen callbacks act
 * on the stage.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class Hud implements Screen{
    float y = constants.height + 50;
    int time = 0;
    int score = 0;
    /**
     * Starts at 0, so the level label first reads "00" until updateLevel adds to it.
     */
    int level ;
    ExtendViewport viewport = new ExtendViewport(constants.width,constants.height, new OrthographicCamera());
    /**
     * Field initializers run before the constructor body, so the stage takes whatever
     * constants.batch holds when the Hud is created.
     */
    Stage stage = new Stage(viewport,constants.batch);

    Label scoreLabel;
    Label levelLabel;
    Label timeLabel;

    Hud()
    {
        Table table = new Table();
        table.top();
        table.setFillParent(true);

        Label scoreL = new Label("Score",constants.mySkin);
        table.add(scoreL).expandX().padTop(10);

        Label levelL = new Label("Level",constants.mySkin);
        table.add(levelL).expandX().padTop(10);

        Label timerLabel = new Label("Time",constants.mySkin);
        table.add(timerLabel).expandX().padTop(10);

        table.row();

        // Zero-padded to six digits: a score of 42 shows as 000042.
        scoreLabel = new Label(String.format("%06d",score),constants.mySkin);
        levelLabel = new Label(String.format("%02d",level),constants.mySkin);
        timeLabel = new Label(String.format("%06d",time),constants.mySkin);

        table.add(scoreLabel).expandX();
        table.add(levelLabel).expandX();
        table.add(timeLabel).expandX();

        stage.addActor(table);
    }

    public void updateScore(int score)
    {
        scoreLabel.setText(String.format("%06d",score));
    }

    public void updateLevel(int level)
    {
        // Adds the argument instead of replacing the value: a level of 2 updated with 1 shows
        // "03".
        this.level += level;
        levelLabel.setText(String.format("%02d",this.level));
    }

    public void updateTimeInHud(float time)
    {
        // The int field takes the float sum truncated toward zero: 3 + 1.5 stores 4.
        this.time += time ;
        timeLabel.setText(String.format("%06d",this.time));
    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
