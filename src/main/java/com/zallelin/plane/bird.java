/*
 * A bird enemy that spawns just past the right edge at a random height, plays a four-frame flap
 * loop and flies left faster than the scroll speed. While the player is alive it bobs on a sine
 * wave. After death it falls and spins unless hitByWall is set.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class bird {
    TextureRegion currentFrame;
    float elapsedTime;
    Random random = new Random();
    float x,y,rotation;
    /**
     * Loaded when the class is first used, so libGDX must already be running; all birds share it.
     */
    static Texture sheet = new Texture(Gdx.files.internal("bird.png"));
    TextureRegion[] animationBird;
    Animation<TextureRegion> animationFly;

    bird()
    {
        float width = constants.screenWidth > constants.width ? constants.screenWidth : constants.width;
        x = width +  200 * random.nextFloat();
        // Ranges from 10 to screenHeight − 91; nextInt throws if the screen is 100 px tall or
        // less.
        y = random.nextInt((int)constants.screenHeight - 100) + 10;

        TextureRegion[][] tmpFrames = TextureRegion.split(sheet,sheet.getWidth()/4,sheet.getHeight());
        animationBird = new TextureRegion[4];

        for(int i= 0;i<animationBird.length;i++) {
            tmpFrames[0][i].flip(true, false);
            animationBird[i] = tmpFrames[0][i];
        }
        animationFly = new Animation<TextureRegion>(0.1f, animationBird);
        rotation = 0f;
    }

    void draw()
    {
        elapsedTime += constants.delta;
        currentFrame = animationFly.getKeyFrame(elapsedTime, true);
        // Origin 16,16 is the centre of the 32×32 box, so the rotation spins the bird in place.
        constants.batch.draw(currentFrame, x, y, 16, 16, 32, 32, 1, 1, rotation);
        if(!constants.paused)
            update();
    }

    void update()
    {
        x -= ((constants.speed + 100)*constants.delta);
        if(constants.alive) {
            rotation = 0;
            y += (float)Math.sin(elapsedTime * 10)*constants.birdAmplitude;
        }
        else if(!constants.alive && !constants.hitByWall) {
                // These steps are per update and not scaled by delta: 5 px down and 2 degrees of
                // spin per frame.
                y -= 5;
                rotation += 2f;
        }
    }
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
