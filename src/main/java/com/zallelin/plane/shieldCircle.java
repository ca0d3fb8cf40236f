/*
 * Draws a single-frame bubble at three times its 48 px size, spinning 40 degrees on each draw, at
 * a position the caller passes in. draw places it from its arguments, not from the x and y fields.
 * The constructor sets those fields to a random height and to 108 px inside the wider of
 * screenWidth and width, and hide moves y to -1000. Its clock uses Gdx.graphics.getDeltaTime, and
 * no paused check runs here.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

import static com.zallelin.plane.constants.*;

public class shieldCircle {
    Random random = new Random();
    float elapsedTime = 0f;
    static Texture sheet = new Texture(Gdx.files.internal("bubble.png"));
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float y, x;
    int rotation;
    float scale;

    shieldCircle() {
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
        // set the off screen position
        x = (screenWidth > width ? screenWidth : width) - 54 - 54;
        rotation = 0;
        scale = 3f;
    }

    void draw(float x, float y) {
        elapsedTime += Gdx.graphics.getDeltaTime();

        TextureRegion currentFrame = animation.getKeyFrame(elapsedTime, true);
        // Origin 24,24 centres the 48x48 box, so the 3x scale and the spin pivot on the bubble's
        // middle; rotation += 40 stores the new angle for the next draw.
        batch.draw(currentFrame,
                x - 32,
                y,
                24,
                24,
                48,
                48,
                scale,
                scale,
                rotation += 40);
    }


    void hide() {
        y = -1000;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
