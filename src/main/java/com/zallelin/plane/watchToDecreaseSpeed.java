/*
 * Animates a single-frame watch icon that pops in at y 0, 324 px left of screenWidth, grows to
 * full size, swings from side to side and drifts left. draw moves its clock forward with
 * Gdx.graphics.getDeltaTime. It renders the frame about the centre of a 64 px box and runs update
 * only while paused is false. hide parks the icon at y = -1000 while x keeps moving.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

import static com.zallelin.plane.constants.*;

public class watchToDecreaseSpeed {
    Random random = new Random();
    float elapsedTime = 0f;
    static Texture sheet = new Texture(Gdx.files.internal("watch/watch1.png"));
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float y, x;
    int rotation;
    boolean rotatingRight;
    float scale;

    watchToDecreaseSpeed() {
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet, sheet.getWidth(), sheet.getHeight());

        animationFrames = new TextureRegion[1];

        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = tmpFrames[0][i];
        }

        animation = new Animation<TextureRegion>(0.125f, animationFrames);
        y = 0;
        // set the spawn position
        x = screenWidth - 324;
        rotation = 0;
        rotatingRight = true;
        // Starting at 0 hides the icon on the first draw; update adds 0.05 while scale is under 1,
        // so it reaches full size after about 20 updates.
        scale = 0;
    }

    void draw() {
        elapsedTime += Gdx.graphics.getDeltaTime();

        TextureRegion currentFrame = animation.getKeyFrame(elapsedTime, true);
        batch.draw(currentFrame,
                x - 19,
                y,
                32,
                32,
                64,
                64,
                scale, scale,
                rotation);
        if (!paused) {
            update();
        }
    }

    void update() {

        // Same leftward rate as the star icon and the upper wall bricks.
        x -= speed * speedVariationU * delta;

        if (scale < 1) {
            scale += 0.05;
        }

        // swing back and forth between -15 and 15 degrees
        if (rotatingRight) {
            // With steps of 2 from 0, the angle climbs 2, 4, up to 16, then falls to -16. Each
            // turn spends one update flipping rotatingRight without changing the angle.
            if (rotation < 15) {
                rotation += 2;
            } else {
                rotatingRight = false;
            }
        } else {
            if (rotation > -15) {
                rotation -= 2;
            } else {
                rotatingRight = true;
            }
        }
    }

    void hide() {
        // Only y moves off screen; x keeps drifting left in update.
        y = -1000;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
