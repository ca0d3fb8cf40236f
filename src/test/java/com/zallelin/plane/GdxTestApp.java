/*
 * Shared harness for all tests. start launches one hidden application per JVM on a daemon thread.
 * run posts a test body to the render thread with Gdx.graphics spied to a fixed frame time. click,
 * find, newRun, frames and field drive screens and read private state from there. Static state
 * here and in constants carries over between tests, so each test sets what it relies on.
 */
package com.zallelin.plane;

import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game once in a hidden 1280x720 window and runs test steps on its render thread.
 */
final class GdxTestApp {
    /**
     * The frame time fed both to getDeltaTime and to frames, so 20 frames make one second of game
     * time.
     */
    static final float DELTA = 0.05f;
    static final recordingPlayServices playServices = new recordingPlayServices();
    static MyGdxGame game;
    static Screen firstScreen;
    static Input realInput;

    interface Steps {
        void run() throws Exception;
    }

    /** Records every call made to the service. */
    static class recordingPlayServices implements PlayServices {
        final List<String> calls = new ArrayList<>();
        boolean signedIn;

        public void signIn() { calls.add("signIn"); signedIn = true; }
        public void signOut() { calls.add("signOut"); signedIn = false; }
        public void rateGame() { calls.add("rateGame"); }
        public void unlockAchievement() { calls.add("unlockAchievement"); }
        public void submitScore(int highScore) { calls.add("submitScore " + highScore); }
        public void showAchievement() { calls.add("showAchievement"); }
        public void showScore() { calls.add("showScore"); }
        public boolean isSignedIn() { return signedIn; }
    }

    static synchronized void start() throws Throwable {
        if (game != null) {
            return;
        }
        game = new MyGdxGame(playServices);
        // The Lwjgl3Application constructor runs the render loop and returns only when the app
        // exits, so it needs its own thread. As a daemon, that thread does not keep the JVM alive
        // after the tests.
        Thread thread = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(1280, 720);
            config.setInitialVisible(false);
            new Lwjgl3Application(game, config);
        }, "gdx");
        thread.setDaemon(true);
        thread.start();
        while (Gdx.app == null) {
            Thread.sleep(10);
        }
        // Posted runnables run in the loop after create, so the title screen set there is already
        // current.
        onRenderThread(() -> firstScreen = game.getScreen());
    }

    /** Runs the steps between two frames, with a fixed frame time, and rethrows their failure. */
    static void run(Steps steps) throws Throwable {
        start();
        onRenderThread(() -> {
            Graphics graphics = Gdx.graphics;
            realInput = Gdx.input;
            try {
                // A Mockito spy forwards all other calls to the real Graphics, while getDeltaTime
                // returns DELTA, so code that reads the frame time sees 0.05 whatever the real
                // frame took.
                Gdx.graphics = spy(graphics);
                doReturn(DELTA).when(Gdx.graphics).getDeltaTime();
                steps.run();
            } finally {
                // Restores both globals even when the steps fail, so a mocked input or graphics
                // never reaches the next test.
                Gdx.graphics = graphics;
                Gdx.input = realInput;
            }
        });
    }

    private static void onRenderThread(Steps steps) throws Throwable {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                steps.run();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            done.get(120, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Rethrows the step's own error, such as a failed assertion, so JUnit reports it
            // directly.
            throw e.getCause();
        }
    }

    /** Replaces Gdx.input with a mock for the rest of the steps. */
    static Input fakeInput() {
        // A Mockito mock answers false, 0 or null, so no key counts as pressed until stubbed.
        // getInputProcessor gives null, so click and find fail until newRun restores the real
        // input.
        Gdx.input = mock(Input.class);
        return Gdx.input;
    }

    /** Presses and releases the button with this text on the stage that takes the input. */
    static void click(String text) {
        Stage stage = (Stage) Gdx.input.getInputProcessor();
        // Drawing validates the table layout, so the button has its final position and size before
        // its centre is taken.
        stage.draw();
        Actor button = find(text);
        Vector2 at = button.localToScreenCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        stage.touchDown((int) at.x, (int) at.y, 0, 0);
        stage.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    /** The button or label with this text on the stage that takes the input. */
    static Actor find(String text) {
        return find(((Stage) Gdx.input.getInputProcessor()).getRoot(), text);
    }

    private static Actor find(Group group, String text) {
        for (Actor actor : group.getChildren()) {
            // Checked before descending, so a TextButton matches itself rather than the Label
            // inside it that holds its text; the first match in child order wins.
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)
                    || actor instanceof Label && ((Label) actor).getText().toString().equals(text)) {
                return actor;
            }
            Actor inside = actor instanceof Group ? find((Group) actor, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** A fresh run started as the player starts one: Play Again! on the end screen. */
    static gamePlay newRun() {
        Gdx.input = realInput;
        game.setScreen(new gameEndScreen(playServices));
        click("Play Again!");
        return (gamePlay) game.getScreen();
    }

    /** Renders frames, and returns the game time that they took. */
    static float frames(gamePlay run, int count) {
        // Calls render directly, outside the application's loop, so exactly count frames of DELTA
        // run; 21 frames give 1.05 seconds.
        for (int i = 0; i < count; i++) {
            run.render(DELTA);
        }
        return count * DELTA;
    }

    /**
     * Looks only at fields declared by the runtime class itself, not inherited ones, and casts to
     * whatever type the caller assigns.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
