/*
 * Checks the state that create leaves: the title screen is shown and a batch and the game are in
 * constants. Also checks that Play and Options open a run and the options screen.
 */
package com.zallelin.plane;

import static com.zallelin.plane.GdxTestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class titleScreenTest {

    @Test
    void startsOnTheTitleScreenWhosePlayAndOptionsOpenTheirScreens() throws Throwable {
        run(() -> {
            assertInstanceOf(titleScreen.class, firstScreen);
            assertNotNull(constants.batch);
            assertSame(game, constants.game);

            // A new title screen is built each time, since clicking a button disposes the screen
            // it belongs to.
            game.setScreen(new titleScreen(game, playServices));
            click("Play");
            assertInstanceOf(gamePlay.class, game.getScreen());

            game.setScreen(new titleScreen(game, playServices));
            click("Options");
            assertInstanceOf(optionsScreen.class, game.getScreen());
        });
    }
}
