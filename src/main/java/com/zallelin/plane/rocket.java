/*
 * Animates a two-frame projectile that starts at y 0, 216 px beyond the wider of screenWidth and
 * width, and moves left while rising. The constructor flag chooses a level flight with no rotation
 * or a faster, spinning one. Each instance draws its own random rise rate. draw moves the frame
 * clock forward by delta, renders the frame, and calls update only while paused is false.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

import static com.zallelin.plane.constants.*;

public class rocket {

    boolean straightUp;
    Random random;
    float elapsedTime;
    static Texture sheet = new Texture(Gdx.files.internal("rocket.png"));
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float y, x, rotation, scale, angle, randSpeed;

    rocket(boolean straightUp) {
        this.straightUp = straightUp;
        random = new Random();
        elapsedTime = 0f;
        // Splits the sheet into two side-by-side columns; tmpFrames[0][i] is column i of the
        // single row.
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet, sheet.getWidth() / 2, sheet.getHeight());

        animationFrames = new TextureRegion[2];

        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = tmpFrames[0][i];
        }

        animation = new Animation<TextureRegion>(0.05f, animationFrames);
        y = 0;
        // set the off screen position
        x = 216 + (screenWidth > width ? screenWidth : width);
        rotation = 0;
        scale = 1;
        angle = 0;
        // randSpeed is in [0, 5) and sets both the climb rate and, for spinning rockets, the spin
        // rate.
        randSpeed = random.nextFloat() * 5;

    }

    void draw() {
        elapsedTime += delta;

        TextureRegion currentFrame = animation.getKeyFrame(elapsedTime, true);
        // Origin 19,19 centres the 38x38 box; the y scale is scale + 1, so at scale 1 the sprite
        // is twice as tall as wide.
        batch.draw(currentFrame,
                x - 19,
                y,
                19,
                19,
                38,
                38,
                scale,
                scale + 1,
                rotation);

        if (!paused) {
            update();
        }
    }

    void update() {
        // add noise
        y += randSpeed * delta * 30;
        if (straightUp) {
            x -= speed * speedVariationU * delta;
            rotation = 0;
        } else {
            // Spinning rockets move 1.5 times as fast: speed 6, speedVariationU 1 and delta 0.016
            // give 0.144 per frame instead of 0.096.
            if (speed > 4) {
                x -= speed * speedVariationU * delta * 1.5f;
            } else {
                x -= speed * speedVariationU * delta * 1.5f;
            }
            // The angle keeps growing by 3 * randSpeed per unit of delta and is never reset while
            // spinning.
            rotation += randSpeed * 3 * delta;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
