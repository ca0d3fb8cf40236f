/*
 * Declares the platform calls the game can make for sign-in, sign-out, rating, achievements and
 * scores, plus a sign-in status check.
 */
package com.zallelin.plane;

public interface PlayServices {

    public void signIn();
    public void signOut();
    public void rateGame();
    public void unlockAchievement();
    public void submitScore(int highScore);
    public void showAchievement();
    public void showScore();
    public boolean isSignedIn();
}
