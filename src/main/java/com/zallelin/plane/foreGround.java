/*
 * Draws two foreground layers: a pine strip stretched to the virtual size and a translucent
 * half-size cloud near the top. Both scroll left, the pines at 250 px/s and the cloud at 40 px/s,
 * and each wraps back to the right edge.
 */
package com.zallelin.plane;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class foreGround {
    Texture pine;
    Sprite pines;
    Texture cloud_3;
    Sprite cloud;
    float y1,x1;
    float x2,y2;

    foreGround()
    {
        pine = new Texture("background/pines.png");
        pines = new Sprite(pine);
        x1 = constants.screenWidth; y1 = 0;
        cloud_3 = new Texture("background/clouds_3.png");
        cloud = new Sprite(cloud_3);
        x2 = constants.screenWidth; y2 = constants.screenHeight - cloud.getHeight();

    }

    /**
     * Unlike background.render, this does not call begin, so the batch must already be drawing.
     */
    public void render()
    {
        pines.setSize(constants.width,constants.height);
        pines.setX(x1);
        pines.setY(-30f);
        pines.draw(constants.batch);

        cloud.setAlpha(0.6f);
        cloud.setSize(cloud_3.getWidth()/2,cloud_3.getHeight()/2);
        cloud.setX(x2);
        cloud.setY(y2);
        cloud.draw(constants.batch);

        if(!constants.paused)
            update();
    }

    private void update()
    {
        // The pines wrap after moving their own width past the left edge, and the cloud after
        // moving a full screen width past it.
        if(x1<=-pines.getWidth())
            x1 = constants.screenWidth;
        x1 -= (250*constants.delta);

        if(x2<=-constants.screenWidth)
            x2 = constants.screenWidth;
        x2 -= (40*constants.delta);

    }

    void dispose()
    {
        pine.dispose();
        cloud_3.dispose();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
