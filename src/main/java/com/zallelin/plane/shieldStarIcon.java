/*
 * Animates a single-frame star icon that appears 324 px left of the wider of screenWidth and
 * width. It grows from nothing to full size, spins, and bobs while drifting left. The constructor
 * picks its height. draw moves its clock forward with Gdx.graphics.getDeltaTime, renders the
 * frame, and runs update while paused is false. hide parks it at y = -1000, while update keeps
 * moving x.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

import static com.zallelin.plane.constants.*;

public class shieldStarIcon {
    Random random = new Random();
    float elapsedTime = 0f;
    static Texture sheet = new Texture(Gdx.files.internal("starShield.png"));
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float y, x;
    int rotation;
    boolean goingUp;
    float scale;

    shieldStarIcon(SpriteBatch b) {
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet, sheet.getWidth(), sheet.getHeight());

        animationFrames = new TextureRegion[1];

        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = tmpFrames[0][i];
        }

        animation = new Animation<TextureRegion>(0.125f, animationFrames);
        // random height, kept away from the top and bottom
        y = random.nextInt((int) height - 100);
        if (y < 30) {
            y = 30;
        }
        // set the spawn position
        x = (screenWidth > width ? screenWidth : width) - 324;
        rotation = 0;
        goingUp = true;
        // Starting at 0 makes the first draw invisible; update adds 0.05 while scale is under 1,
        // reaching full size after about 20 updates.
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
                scale,
                scale,
                rotation);
        if (!paused) {
            update();
        }
    }

    void update() {

        // Same leftward rate as the upper bricks of a wall, speed times speedVariationU per unit
        // of delta.
        x -= speed * speedVariationU * delta;
        // Turns by 3 degrees per update whatever the frame time.
        rotation -= 3;

        if (scale < 1) {
            scale += 0.05;
        }

        // Climbs at 300 per second to height - 100, then falls at 200 per second until y is 50 or
        // less; the frame that turns it back leaves y unchanged.
        if (y < height - 100 && goingUp) {
            y += 300 * delta;
        } else if (y > 50) {
            goingUp = false;
            y -= 200 * delta;
        } else {
            goingUp = true;
        }
    }

    void hide() {
        y = -1000;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
