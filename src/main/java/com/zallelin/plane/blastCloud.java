/*
 * Plays a looping four-frame explosion, mirrored horizontally, at a point the caller supplies;
 * each instance loads its own copy of the sheet.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class blastCloud {
    TextureRegion currentFrame;
    Random random;
    Texture sheet;
    TextureRegion[] animationBomb;
    Animation<TextureRegion> animationBlast;
    float elapsedTime;

    blastCloud()
    {
        sheet = new Texture(Gdx.files.internal("explosion.png"));
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet,sheet.getWidth()/4,sheet.getHeight());
        animationBomb = new TextureRegion[4];
        for(int i= 0;i<animationBomb.length;i++) {
            tmpFrames[0][i].flip(true, false);
            animationBomb[i] = tmpFrames[0][i];
        }
        animationBlast = new Animation<TextureRegion>(0.1f, animationBomb);
    }
    void draw(float x,float y)
    {
        // Keeps its own clock from the raw frame delta; at 0.1 s per frame the loop repeats every
        // 0.4 s.
        elapsedTime += Gdx.graphics.getDeltaTime();
        currentFrame = animationBlast.getKeyFrame(elapsedTime, true);
        // Draws 32×32, offset 15 px right and 5 px down from the given point; the caller must
        // already have begun the batch.
        constants.batch.draw(currentFrame,x+15,y-5,32,32);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
