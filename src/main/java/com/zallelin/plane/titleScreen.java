/*
 * Entry menu. Each of its two buttons replaces it with a newly built screen and then disposes its
 * stage.
 */
package com.zallelin.plane;

/**
 * First screen: Play starts a run and Options opens the options screen.
 */
public class titleScreen extends menuScreen {

    public titleScreen(MyGdxGame game, PlayServices playServices) {
        super(game, playServices);

        addButton("Play", () -> {
            game.setScreen(new gamePlay(playServices));
            dispose();
        });
        addButton("Options", () -> {
            game.setScreen(new optionsScreen(game, playServices));
            dispose();
        });
    }
}
