package com.zallelin.plane;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the platform's sign-in, leaderboard, achievement and rating service, which is not
 * rebuilt here. It keeps the sign-in flag, the best score and the achievement count, and logs what
 * the real service would show.
 */
public class DesktopPlayServices implements PlayServices {
    boolean signedIn;
    int bestScore;
    int achievements;

    public void signIn() {
        signedIn = true;
        Gdx.app.log("PlayServices", "signed in");
    }

    public void signOut() {
        signedIn = false;
        Gdx.app.log("PlayServices", "signed out");
    }

    public void rateGame() {
        Gdx.app.log("PlayServices", "rate the game");
    }

    public void unlockAchievement() {
        achievements++;
    }

    public void submitScore(int highScore) {
        bestScore = Math.max(bestScore, highScore);
    }

    public void showAchievement() {
        Gdx.app.log("PlayServices", "achievements unlocked: " + achievements);
    }

    public void showScore() {
        Gdx.app.log("PlayServices", "leaderboard best score: " + bestScore);
    }

    public boolean isSignedIn() {
        return signedIn;
    }
}
