/*
 * Checks that building the end screen puts the difficulty values back to their starting ones and
 * shows the stored best score and time. Also checks that its two buttons open a run and the
 * options screen.
 */
package com.zallelin.plane;

import static com.zallelin.plane.GdxTestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class gameEndScreenTest {

    @Test
    void showsTheBestScoreAndTimePutsTheDifficultyBackAndOffersPlayAgainAndOptions() throws Throwable {
        run(() -> {
            constants.level = 5;
            constants.speed = 400;
            constants.scoreDecrease = 5;
            constants.gravity = 0.3f;
            constants.lift = 0.9f;
            constants.score = 123;
            constants.time = 45.6f;
            game.setScreen(new gameEndScreen(playServices));
            assertEquals(1, constants.level);
            assertEquals(200, constants.speed, 0.001);
            assertEquals(1, constants.scoreDecrease);
            assertEquals(0.1f, constants.gravity, 0.001);
            assertEquals(0.5f, constants.lift, 0.001);
            assertNotNull(find("HighScore : 123"));
            // 45.6 seconds is shown as 45.
            assertNotNull(find("Flight Time : 45 Secs"));

            click("Play Again!");
            gamePlay run = (gamePlay) game.getScreen();
            assertEquals(1, run.score);
            assertFalse(constants.paused);
            // Stopped so the run's music does not go on into later tests.
            run.music.stop();

            game.setScreen(new gameEndScreen(playServices));
            // The label carries a space on each side and must match exactly.
            click(" Options ");
            assertInstanceOf(optionsScreen.class, game.getScreen());
        });
    }
}
