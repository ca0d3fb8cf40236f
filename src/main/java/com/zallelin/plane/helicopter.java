/*
 * Animates a four-frame sprite that starts 54 px beyond the wider of screenWidth and width, drifts
 * left at a third of the shared speed, and bobs up and down. The constructor slices the static
 * sheet and picks a start height. Each draw moves the animation clock forward by the shared delta
 * and renders the current frame. While paused is false, draw also calls update, and the goingUp
 * flag carries the bob direction from one frame to the next.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

import static com.zallelin.plane.constants.*;

public class helicopter {
    Random random = new Random();
    float elapsedTime = 0f;
    static Texture sheet = new Texture(Gdx.files.internal("plane/helicopter.png"));
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float y, x;
    int rotation;
    boolean goingUp;
    float scale;

    helicopter() {
        // Splits the sheet into four full-width rows, so tmpFrames[i][0] is row i.
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet, sheet.getWidth(), sheet.getHeight() / 4);

        animationFrames = new TextureRegion[4];

        for (int i = 0; i < animationFrames.length; i++) {
            animationFrames[i] = tmpFrames[i][0];
        }

        animation = new Animation<TextureRegion>(0.05f, animationFrames);
        // random height, kept away from the top and bottom
        y = random.nextInt((int) height - 100);
        // nextInt needs height - 100 to be above zero; the clamp lifts any result below 30, so
        // with height 480 y lands between 30 and 379.
        if (y < 30) {
            y = 30;
        }
        // set the off screen position
        x = 54 + (screenWidth > width ? screenWidth : width);
        rotation = 0;
        goingUp = true;
        scale = 1f;
    }

    void draw() {
        elapsedTime += delta;

        TextureRegion currentFrame = animation.getKeyFrame(elapsedTime, true);
        // Origin 32,32 is the centre of the 64x64 box; the x scale is scale + 1, so at scale 1 the
        // frame is drawn twice as wide as tall.
        batch.draw(currentFrame,
                x - 19,
                y,
                32,
                32,
                64,
                64,
                scale + 1,
                scale,
                rotation);
        if (!paused) {
            update();
        }
    }

    void update() {

        x -= (speed / 3f) * delta;
        // Climbs at 200 per second until height - 100, then falls at 100 per second until y is 100
        // or less; the frame that turns it back leaves y unchanged.
        if (y < height - 100 && goingUp) {
            y += 200 * delta;
        } else if (y > 100) {
            goingUp = false;
            y -= 100 * delta;
        } else {
            goingUp = true;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
