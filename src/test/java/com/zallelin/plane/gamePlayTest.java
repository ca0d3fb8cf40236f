/*
 * Drives single runs frame by frame through GdxTestApp. Each test starts a run as the player
 * would, moves objects by writing their fields, and stubs keys and touches on a mocked input. It
 * then checks score, life, pause state, difficulty and the contents of the private object lists,
 * which are read by field name.
 */
package com.zallelin.plane;

import static com.zallelin.plane.GdxTestApp.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.Array;
import java.util.List;
import org.junit.jupiter.api.Test;

class gamePlayTest {

    /** Moves the next wall in: the frame after this one adds it. */
    private static wall nextWall(gamePlay run) throws Exception {
        // Setting time to secondsToNextWall makes the wall timer due, so the next frame adds a
        // wall; peek returns it as the last one added.
        run.time = run.secondsToNextWall;
        frames(run, 1);
        Array<wall> walls = field(run, "walls");
        return walls.peek();
    }

    /** Puts a flying object where the plane touches it on the next frame. */
    private static <T> T atPlane(gamePlay run, T thing) throws Exception {
        // Writes x and y as declared by the object's own class; y sits 20 below the plane's by,
        // where the next frame registers contact.
        thing.getClass().getDeclaredField("x").setFloat(thing, run.plane.bx);
        thing.getClass().getDeclaredField("y").setFloat(thing, run.plane.by - 20);
        return thing;
    }

    @Test
    void flyingUpDownLeftRightAndTouchStayWithinTheirBounds() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            character plane = run.plane;
            Input input = fakeInput();
            // Holding UP must lift the plane, and starting 5 below constants.height it must never
            // pass that height.
            float start = plane.by;
            when(input.isKeyPressed(Input.Keys.UP)).thenReturn(true);
            frames(run, 5);
            assertTrue(plane.by > start);
            plane.by = constants.height - 5;
            frames(run, 10);
            assertTrue(plane.by <= constants.height);

            when(input.isKeyPressed(Input.Keys.UP)).thenReturn(false);
            start = plane.by;
            frames(run, 10);
            assertTrue(plane.by < start);
            // With no key held the plane falls, and from by 35 it must stop at 30 or above.
            plane.by = 35;
            frames(run, 10);
            assertTrue(plane.by >= 30);

            // Two short of the screen middle, RIGHT may not carry the plane past it; LEFT from 62
            // may not take it to 60 or below.
            plane.bx = constants.width / 2 - 2;
            when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(true);
            frames(run, 3);
            assertTrue(plane.bx < constants.width / 2);
            when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(false);
            plane.bx = 62;
            when(input.isKeyPressed(Input.Keys.LEFT)).thenReturn(true);
            frames(run, 3);
            assertTrue(plane.bx > 60);
            when(input.isKeyPressed(Input.Keys.LEFT)).thenReturn(false);

            plane.by = 300;
            plane.velocity = 0;
            // A touch at x 100, on the left of the 1280-wide window, must raise the plane; one at
            // x 1200, on the right, must lower it.
            when(input.isTouched(0)).thenReturn(true);
            when(input.getX(0)).thenReturn(100);
            frames(run, 3);
            assertTrue(plane.by > 300);
            start = plane.by;
            plane.velocity = 0;
            when(input.getX(0)).thenReturn(1200);
            frames(run, 6);
            assertTrue(plane.by < start);
        });
    }

    @Test
    void wallsComeEverySecondsToNextWallAndHitThePlane() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            frames(run, 2);
            assertEquals(0, ((Array<wall>) field(run, "walls")).size);
            wall wall = nextWall(run);
            // From the starting score of 1, adding the first wall raises the score to 11.
            assertEquals(11, run.score);

            // The wall's ratio is read before the frame. One frame must offset both wall edges by
            // exactly that amount: the upper edge from (center + 2) * 64 and the lower edge from
            // heightL.
            constants.wallMovementRatio = 0.004f;
            float ratio = wall.wallMovementRatio;
            frames(run, 1);
            assertEquals((wall.center + 2) * 64 + ratio, wall.getUpperWallY(), 0.001);
            assertEquals(wall.heightL + ratio, wall.getLowerWallY(), 0.001);
            constants.wallMovementRatio = 0;

            run.score = 100;
            constants.timeOfBirdHit = 0;
            // A lower wall 400 high at the plane's x, with the plane at y 200, is a wall hit: the
            // score drops by one and the plane dies.
            wall.xL = run.plane.bx;
            wall.heightL = 400;
            run.plane.by = 200;
            frames(run, 1);
            assertEquals(99, run.score);
            assertFalse(constants.alive);
            assertTrue(constants.hitByWall);

            Input input = fakeInput();
            // thenReturn(true, false) reports P as pressed for one frame only, so pause toggles
            // once. The 70 frames that follow are 3.5 seconds, and the run must still be on screen
            // with the score down once more, to 98.
            when(input.isKeyJustPressed(Input.Keys.P)).thenReturn(true, false);
            frames(run, 70);
            assertSame(run, game.getScreen());
            assertEquals(98, run.score);
            // Moving the wall away and pressing P again must revive the plane within 2 seconds
            // plus one frame.
            wall.xL = 2000;
            when(input.isKeyJustPressed(Input.Keys.P)).thenReturn(true, false);
            float waited = 0;
            while (!constants.alive && waited < 3) {
                waited += frames(run, 1);
            }
            assertTrue(waited <= 2 + DELTA, "revived after " + waited);
        });
    }

    @Test
    void wallsAndBirdsThatLeaveTheScreenAreFreedWhileTheGameGoesOn() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            // A wall and a bird beyond the left edge must both be removed within 21 frames. The
            // second run below checks that the render loop still shows the gamePlay screen after
            // their collection.
            nextWall(run).xL = -constants.width - 100;
            List<bird> birds = field(run, "birds");
            birds.add(new bird());
            birds.get(0).x = -100;
            frames(run, 21);
            assertEquals(0, ((Array<wall>) field(run, "walls")).size);
            assertEquals(0, birds.size());
            System.gc();
            System.runFinalization();
        });
        run(() -> assertTrue(constants.game.getScreen() instanceof gamePlay));
    }

    @Test
    void flyingObjectsOfOneKindShareOneTexture() throws Throwable {
        run(() -> {
            // Each kind's texture is one object across instances, and both rocket variants share
            // theirs.
            assertSame(new wall().brick, new wall().brick);
            assertSame(new bird().sheet, new bird().sheet);
            assertSame(new coin(constants.batch).sheet, new coin(constants.batch).sheet);
            assertSame(new shieldStarIcon(constants.batch).sheet, new shieldStarIcon(constants.batch).sheet);
            assertSame(new shieldCircle().sheet, new shieldCircle().sheet);
            assertSame(new watchToDecreaseSpeed().sheet, new watchToDecreaseSpeed().sheet);
            assertSame(new rocket(true).sheet, new rocket(false).sheet);
            assertSame(new helicopter().sheet, new helicopter().sheet);
            assertSame(new bullet(0, 0).sheet, new bullet(0, 0).sheet);
        });
    }

    @Test
    void everyThirteenthWallRaisesTheLevelAndLevelsBringBirdsRocketsAndHelicopters() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            // With 12 walls counted, the next wall is the 13th. It moves the run to level 2 with
            // the speed, gravity, lift and score loss below, and adds one bird and one watch.
            run.countWallsForNextLevel = 12;
            nextWall(run);
            assertEquals(2, constants.level);
            assertEquals(230, constants.speed, 0.001);
            assertEquals(0.12f, constants.gravity, 0.001);
            assertEquals(0.6f, constants.lift, 0.001);
            assertEquals(2, constants.scoreDecrease);
            assertEquals("01", run.hud.levelLabel.getText().toString());
            assertEquals(1, ((List<bird>) field(run, "birds")).size());
            assertEquals(1, ((Array<watchToDecreaseSpeed>) field(run, "watches")).size);

            // Level 7 with two walls counted adds no rocket with the next wall. Level 6 with the
            // same count adds one, and level 8 with four counted adds a helicopter.
            constants.level = 7;
            run.countWallsForNextLevel = 2;
            nextWall(run);
            assertEquals(0, ((List<rocket>) field(run, "rockets")).size());
            constants.level = 6;
            run.countWallsForNextLevel = 2;
            nextWall(run);
            assertEquals(1, ((List<rocket>) field(run, "rockets")).size());
            assertEquals(0, ((List<helicopter>) field(run, "helicopters")).size());
            constants.level = 8;
            run.countWallsForNextLevel = 4;
            nextWall(run);
            assertEquals(1, ((List<helicopter>) field(run, "helicopters")).size());
        });
    }

    @Test
    void coinsAddTwentyWithAMessage() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            // The first coin of a new run, put at the plane, adds 20 on the next frame, from 1 to
            // 21, and shows a +20 message.
            atPlane(run, ((Array<coin>) field(run, "coins")).first());
            frames(run, 1);
            assertEquals(21, run.score);
            Array<message> messages = field(run, "messages");
            message message = messages.first();
            assertEquals("+20", message.message);

            // Even while paused, a message 199.5 above the plane is removed on the next frame and
            // its font disposed; a disposed texture's handle reads 0.
            constants.paused = true;
            message.y = run.plane.by + 199.5f;
            frames(run, 1);
            assertEquals(0, messages.size);
            assertEquals(0, message.font.getRegion().getTexture().getTextureObjectHandle());
        });
    }

    @Test
    void aStarShieldsFromBirdsForTenSeconds() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            Array<shieldStarIcon> shields = field(run, "shields");
            // Picking a star sets shielded and adds one shield circle; a bird hit while shielded
            // then costs no score and no life.
            shields.add(atPlane(run, new shieldStarIcon(constants.batch)));
            frames(run, 1);
            assertTrue(run.shielded);
            assertEquals(1, ((Array<shieldCircle>) field(run, "shieldCircles")).size);

            run.score = 50;
            List<bird> birds = field(run, "birds");
            birds.add(atPlane(run, new bird()));
            frames(run, 1);
            assertEquals(50, run.score);
            assertTrue(constants.alive);

            // Counting starts at two frames, the one that took the star and the one with the bird;
            // the shield must end after 10 seconds, give or take two frames.
            float shielded = 2 * DELTA;
            while (run.shielded && shielded < 11) {
                shielded += frames(run, 1);
            }
            assertEquals(10, shielded, 2 * DELTA);
        });
    }

    @Test
    void aWatchLowersSpeedGravityAndLiftAboveTheirThresholds() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            Array<watchToDecreaseSpeed> watches = field(run, "watches");
            constants.speed = 260;
            constants.gravity = 0.2f;
            constants.lift = 0.7f;
            // Two watches, each taken at the plane's x with the plane held at y 40, bring 260, 0.2
            // and 0.7 down to 220, 0.16 and 0.5: 20, 0.02 and 0.1 each.
            for (int i = 0; i < 2; i++) {
                watches.add(new watchToDecreaseSpeed());
                watches.first().x = run.plane.bx;
                run.plane.by = 40;
                frames(run, 1);
            }
            assertEquals(220, constants.speed, 0.001);
            assertEquals(0.16f, constants.gravity, 0.001);
            assertEquals(0.5f, constants.lift, 0.001);

            // At speed 200, gravity 0.15 and lift 0.5, a further watch changes none of them.
            constants.speed = 200;
            constants.gravity = 0.15f;
            watches.add(new watchToDecreaseSpeed());
            watches.first().x = run.plane.bx;
            run.plane.by = 40;
            frames(run, 1);
            assertEquals(200, constants.speed, 0.001);
            assertEquals(0.15f, constants.gravity, 0.001);
            assertEquals(0.5f, constants.lift, 0.001);
        });
    }

    @Test
    void aBirdCostsTenHeldAtZero() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            run.score = 50;
            List<bird> birds = field(run, "birds");
            birds.add(atPlane(run, new bird()));
            frames(run, 1);
            // A bird takes 10 from 50 and costs a life; from 5 the score stops at 0 rather than
            // going to minus 5.
            assertEquals(40, run.score);
            assertFalse(constants.alive);

            run.score = 5;
            atPlane(run, birds.get(0));
            frames(run, 1);
            assertEquals(0, run.score);
        });
    }

    @Test
    void aRocketOrAHelicopterEndsTheRun() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            // With timeBeforeEnd set to 30, a rocket at the plane must leave the run paused and
            // not alive; a helicopter on a fresh run must do the same.
            run.timeBeforeEnd = 30;
            List<rocket> rockets = field(run, "rockets");
            rockets.add(atPlane(run, new rocket(false)));
            frames(run, 1);
            assertTrue(constants.paused);
            assertFalse(constants.alive);

            run = newRun();
            run.timeBeforeEnd = 30;
            List<helicopter> helicopters = field(run, "helicopters");
            helicopters.add(atPlane(run, new helicopter()));
            frames(run, 1);
            assertTrue(constants.paused);
            assertFalse(constants.alive);
            // The helicopter sound is held in constants, so it is stopped to keep it out of later
            // tests.
            constants.helicopterSound.stop();
        });
    }

    @Test
    void pKeySpaceAndEscapeToggleAndTheButtonsPauseAndResume() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            nextWall(run);
            Input input = fakeInput();
            // Each of P, SPACE and ESCAPE, pressed for one frame, must pause. Three paused frames
            // leave the wall's x, the plane's y and the run time unchanged and the music stopped,
            // and a second press resumes.
            for (int key : new int[] {Input.Keys.P, Input.Keys.SPACE, Input.Keys.ESCAPE}) {
                when(input.isKeyJustPressed(key)).thenReturn(true, false);
                frames(run, 1);
                assertTrue(constants.paused);
                wall wall = ((Array<wall>) field(run, "walls")).first();
                float wallX = wall.xL, planeY = run.plane.by, time = run.time;
                frames(run, 3);
                assertEquals(wallX, wall.xL);
                assertEquals(planeY, run.plane.by);
                assertEquals(time, run.time);
                assertFalse(run.music.isPlaying());
                when(input.isKeyJustPressed(key)).thenReturn(true, false);
                frames(run, 1);
                assertFalse(constants.paused);
            }

            // Touch coordinates count y from the top: a touch at 1240, 40 near the top-right
            // corner pauses, and one at 660, 340 near the centre resumes.
            when(input.isTouched()).thenReturn(true);
            when(input.getX()).thenReturn(1240);
            when(input.getY()).thenReturn(40);
            frames(run, 1);
            assertTrue(constants.paused);
            when(input.getX()).thenReturn(660);
            when(input.getY()).thenReturn(340);
            frames(run, 1);
            assertFalse(constants.paused);
            run.music.stop();
        });
    }

    @Test
    void backKeyShowsTheTitleScreenAndSilencesTheRun() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            ((List<helicopter>) field(run, "helicopters")).add(new helicopter());
            frames(run, 1);
            assertTrue(constants.helicopterSound.isPlaying());
            // BACK must show the title screen, stop the music and the helicopter sound, and
            // dispose the pause button texture, whose handle then reads 0.
            when(fakeInput().isKeyJustPressed(Input.Keys.BACK)).thenReturn(true);
            frames(run, 1);
            assertInstanceOf(titleScreen.class, game.getScreen());
            assertFalse(run.music.isPlaying());
            assertFalse(constants.helicopterSound.isPlaying());
            assertEquals(0, run.pauseButton.getTextureObjectHandle());
        });
    }

    @Test
    void hudAndBestScoreFollowEachSecondAndGameOverShowsForThreeSeconds() throws Throwable {
        run(() -> {
            gamePlay run = newRun();
            constants.score = 0;
            run.score = 500;
            playServices.calls.clear();
            // 21 frames pass one second of game time. By then the score 500 has been submitted,
            // and the HUD shows it and the time as six digits.
            frames(run, 21);
            assertTrue(playServices.calls.contains("submitScore 500"));
            assertEquals("000500", run.hud.scoreLabel.getText().toString());
            assertEquals("000001", run.hud.timeLabel.getText().toString());

            // A score of 0 must pause the run within 3 seconds, and the end screen must follow
            // about 3 seconds later, within one and a half frames.
            run.score = 0;
            float waited = 0;
            while (!constants.paused && waited < 3) {
                waited += frames(run, 1);
            }
            assertTrue(constants.paused);
            float shown = DELTA;
            while (game.getScreen() == run && shown < 4) {
                shown += frames(run, 1);
            }
            assertInstanceOf(gameEndScreen.class, game.getScreen());
            assertEquals(3, shown, 1.5 * DELTA);
        });
    }
}
