/*
 * Builds a column of 64 px brick sprites with a gap, starting 10 px beyond the wider of
 * screenWidth and width and scrolling left. The constructor picks the gap row, center, once. Each
 * draw renders the lower bricks up to center - 2 and the upper bricks from center + 2. While
 * paused is false it then moves the two halves at their own speed factors. The shared
 * wallMovementRatio sets how the gap row is chosen and how far the bricks drift upward, and the
 * getters report the lower column's x and the edges of the gap.
 */
package com.zallelin.plane;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

import static com.zallelin.plane.constants.*;

class wall {
    float center, moveUpRatioL, moveUpRatioU;
    int space;
    float x, y, yL;
    boolean doRandom = false;
    Random random = new Random();
    static Texture brick = new Texture("brick.png");
    float wallMovementRatio;
    Sprite wallSprite;
    float xL, xU, yU, heightU, heightL;

    wall() {
        setHoleHeight();
        wallMovementRatio = 0.05f;
        wallSprite = new Sprite(brick);
        xL = xU = 10 + (screenWidth > width ? screenWidth : width);
        // With center 5, yU starts at 384 and heightL is 256; drawing later overwrites yU.
        yU = (center + 1) * 64;
        heightU = height;
        heightL = (center - 1) * 64;
    }

    private void setHoleHeight() {
        // A ratio strictly between 0 and 3000 picks, at even odds, a row from the full range or
        // from its lower half. A ratio of 0 uses the full range, and any other value leaves center
        // at 0. With height 480 the choice is rows 0 to 6 or rows 0 to 3.
        if (constants.wallMovementRatio > 0 && constants.wallMovementRatio < 3000) {
            switch (random.nextInt(2)) {
                case 0:
                    center = random.nextInt((int) height / 64);
                    break;
                default:
                    center = random.nextInt((int) height / 64) / 2;
                    break;
            }
        } else if (constants.wallMovementRatio == 0) {
            center = random.nextInt((int) height / 64);
        }
    }


    void draw() {
        drawWall(batch);
        if (!paused) {
            update();
        }
    }

    private void drawWall(SpriteBatch batch) {
        // Lower rows run from -10 to center - 2, e.g. rows -10 through 3 when center is 5.
        float y = -10;
        for (; y < center - 1; y++) {
            wallSprite.setX(xL);
            wallSprite.draw(batch);
            yL = y * 64 + moveUpRatioL;
            wallSprite.setY(yL);
            moveUpRatioL = wallMovementRatio;
        }
        // Upper rows run from center + 2 up to twice height/64; with height 480 and center 5 that
        // is rows 7 through 14.
        for (y = center + 2; y < (height / 64) * 2; y++) {
            wallSprite.draw(batch);
            wallSprite.setX(xU);
            yU = y * 64 + wallMovementRatio;
            wallSprite.setY(yU);
            // The field grows by the shared constant for every upper brick drawn, so the wall
            // drifts upward each frame. The getters use moveUpRatioL, the value this frame's first
            // bricks were placed with.
            wallMovementRatio += constants.wallMovementRatio;
        }
    }

    private void update() {
        // speedVariationU moves the upper half and speedVariationL the lower, so xU and xL can
        // drift apart.
        xU -= speed * speedVariationU * delta;
        xL -= speed * speedVariationL * delta;
    }

    float getLowerWallY() {
        return heightL + moveUpRatioL;
    }

    float getLowerWallX() {
        return xL;
    }

    float getUpperWallY() {
        // Row center + 2 in pixels plus the lower drift, e.g. center 5 with no drift gives 448.
        return (center + 2) * 64 + (moveUpRatioL);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
