/*
 * A coin that spawns at one of five slots spaced 53 px back from the right edge, at a random
 * height, then scrolls left while spinning and growing to full size.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class coin {

    Random random = new Random();
    TextureRegion[] animationFrames;
    Animation<TextureRegion> animation;
    float elapsedTime = 0;
    float y,x;
    float scale;
    int rotation;

    static Texture sheet = new Texture(Gdx.files.internal("coin.png"));
    coin(SpriteBatch batch)
    {
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet,sheet.getWidth(),sheet.getHeight());
        animationFrames = new TextureRegion[1];

        for(int i= 0;i<animationFrames.length;i++)
        {animationFrames[i] = tmpFrames[0][i];}
        animation = new Animation<TextureRegion>(0.125f, animationFrames);

        // nextInt gives 0..height − 101, then any value below 30 is raised to 30.
        y =  random.nextInt((int)constants.height - 100);
        if(y< 30)
            y = 30 ;
        int coinSpace = random.nextInt(5);
        float width = constants.screenWidth > constants.width ? constants.screenWidth : constants.width;

        x = width -  coinSpace * 53 ;
        rotation = 0;
        scale = 0.1f;
    }

    void draw()
    {
        elapsedTime += Gdx.graphics.getDeltaTime();
        TextureRegion currentFrame = animation.getKeyFrame(elapsedTime, true);
        // The rotation advances 2 degrees per draw, even while paused; origin 19,19 spins the
        // 38×38 box about its centre.
        constants.batch.draw(currentFrame,x-19,y,19,19,38,38,scale,scale,rotation+=2);
        if(!constants.paused)
            update();
    }
    void update()
    {
        x -= constants.speed * constants.speedVariationU * constants.delta;
        // Grows 0.017 per unpaused frame, so starting from 0.1 it passes full size after 53
        // frames.
        if(scale<1)
            scale += 0.017f;
    }
    void hide()
    {
        // Moves the coin far below the screen instead of removing it.
        y = -1000;
    }
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
