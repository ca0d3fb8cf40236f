/*
 * Options menu with two toggles, three buttons that forward straight to PlayServices, and Back.
 * Each toggle changes its state first and then re-reads it to relabel its own button.
 */
package com.zallelin.plane;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Music setting, sign-in, leaderboard, achievements and rating. Back returns to the title screen.
 */
public class optionsScreen extends menuScreen {
    TextButton musicButton;
    TextButton signInButton;

    public optionsScreen(MyGdxGame game, PlayServices playServices) {
        super(game, playServices);

        // The lambda reads musicButton only when clicked, after addButton has returned and the
        // field is set.
        musicButton = addButton(musicText(), () -> {
            constants.isGameMusicOn = !constants.isGameMusicOn;
            musicButton.setText(musicText());
        });
        signInButton = addButton(signInText(), () -> {
            if (playServices.isSignedIn()) {
                playServices.signOut();
            } else {
                playServices.signIn();
            }
            signInButton.setText(signInText());
        });
        addButton("Leaderboard", playServices::showScore);
        addButton("Achievements", playServices::showAchievement);
        addButton("Rate", playServices::rateGame);
        addButton("Back", () -> {
            // The new title screen is shown before this stage is disposed, so input moves to the
            // new stage first.
            game.setScreen(new titleScreen(game, playServices));
            dispose();
        });
    }

    private String musicText() {
        return constants.isGameMusicOn ? "Music: On" : "Music: Off";
    }

    private String signInText() {
        return playServices.isSignedIn() ? "Sign Out" : "Sign In";
    }
}
