/*
 * Keeps the launcher's play services; create, which runs once the backend is up, stores a shared
 * SpriteBatch and the game in constants, then shows the title screen.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Starts the game on the title screen. constants is first touched in create, once Gdx is ready.
 */
public class MyGdxGame extends Game {
    PlayServices playServices;

    public MyGdxGame(PlayServices playServices) {
        this.playServices = playServices;
    }

    @Override
    public void create() {
        constants.batch = new SpriteBatch();
        constants.game = this;
        setScreen(new titleScreen(this, playServices));
    }
}
