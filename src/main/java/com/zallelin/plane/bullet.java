/*
 * A projectile that starts just ahead of a given point, animates a five-frame loop and moves right
 * by a fixed step on every render, opening and closing the batch itself.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class bullet {
    float x,y;
    TextureRegion currentFrame;
    static Texture sheet = new Texture(Gdx.files.internal("plane/bullet.png"));
    TextureRegion[] animationBullet;
    Animation<TextureRegion> animationFly;
    float elapsedTime;
    bullet(float x,float y)
    {
        // Offsets the spawn 10 px right and 18 px down from the given point.
        this.x = 10 + x ; this.y = y - 18;
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet,sheet.getWidth()/5,sheet.getHeight());
        animationBullet = new TextureRegion[5];
        for(int i= 0;i<animationBullet.length;i++)
            animationBullet[i] = tmpFrames[0][i];

        // At 0.01 s per frame, the five frames cycle every 0.05 s.
        animationFly = new Animation<TextureRegion>(0.01F, animationBullet);
    }
    void render()
    {
        elapsedTime += Gdx.graphics.getDeltaTime();
        currentFrame = animationFly.getKeyFrame(elapsedTime, true);
        constants.batch.begin();
        constants.batch.draw(currentFrame,x,y,32,32);
        constants.batch.end();
        update();
    }
    void update()
    {
        // Moves a fixed 8 px per call whatever the frame time; once past the virtual width it only
        // logs.
        x += 8;
        if(x>constants.width)
        {
            System.out.println("Out");
        }
    }
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

}
