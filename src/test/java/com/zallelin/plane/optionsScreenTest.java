/*
 * Exercises the options screen through real clicks: how the music toggle affects later runs, and
 * the order of calls that the service buttons make.
 */
package com.zallelin.plane;

import static com.zallelin.plane.GdxTestApp.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import java.util.List;
import org.junit.jupiter.api.Test;

class optionsScreenTest {

    /**
     * Reached from the title screen so the options stage becomes the input processor, as it does
     * for the player.
     */
    private static void showOptions() {
        game.setScreen(new titleScreen(game, playServices));
        click("Options");
    }

    @Test
    void musicOffKeepsARunSilentThroughPlayAndResume() throws Throwable {
        run(() -> {
            constants.isGameMusicOn = true;
            showOptions();
            click("Music: On");
            assertFalse(constants.isGameMusicOn);
            assertNotNull(find("Music: Off"));

            gamePlay silent = newRun();
            frames(silent, 3);
            assertFalse(silent.music.isPlaying());
            Input input = fakeInput();
            // P pauses for one frame and a touch near the centre resumes; with music turned off,
            // the run must stay silent across that resume.
            when(input.isKeyJustPressed(Input.Keys.P)).thenReturn(true, false);
            frames(silent, 1);
            when(input.isTouched()).thenReturn(true);
            when(input.getX()).thenReturn(660);
            when(input.getY()).thenReturn(340);
            frames(silent, 1);
            assertFalse(constants.paused);
            assertFalse(silent.music.isPlaying());

            // With music on again, a new run plays within three frames; the music is then stopped
            // so it does not carry into later tests.
            constants.isGameMusicOn = true;
            gamePlay loud = newRun();
            frames(loud, 3);
            assertTrue(loud.music.isPlaying());
            loud.music.stop();
        });
    }

    @Test
    void signInSignOutLeaderboardAchievementsRateAndBack() throws Throwable {
        run(() -> {
            playServices.signedIn = false;
            showOptions();
            playServices.calls.clear();
            click("Sign In");
            // Sign Out is found only because the first click relabelled the button after signing
            // in.
            click("Sign Out");
            click("Leaderboard");
            click("Achievements");
            click("Rate");
            assertEquals(List.of("signIn", "signOut", "showScore", "showAchievement", "rateGame"), playServices.calls);
            assertNotNull(find("Sign In"));

            click("Back");
            assertInstanceOf(titleScreen.class, game.getScreen());
        });
    }
}
