/*
 * Draws a layered, side-scrolling backdrop from six loaded textures. render draws the layers back
 * to front inside its own batch begin/end pair. Then, unless the game is paused, update shifts the
 * rock and cloud layers left at different speeds and wraps each one back to the right edge once it
 * has moved far enough past the left edge.
 */
package com.zallelin.plane;

import com.badlogic.gdx.graphics.Texture;

public class background {
    Texture cloud_1 ;
    Texture cloud_2 ;
    Texture rock_1 ;
    Texture rock_2 ;
    Texture rock_3 ;
    Texture sky ;

    /**
     * update never changes these, so the sky and second rock layer stay where x and y put them.
     */
    float x,y;
    float x1,y1;
    float x2,y2;
    float x3,y3;
    float x4,y4;

    background()
    {
        cloud_1 = new Texture("background/clouds_1.png");
        cloud_2 = new Texture("background/clouds_2.png");
        rock_1 = new Texture("background/rocks_1.png");
        rock_1.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        rock_2 = new Texture("background/rocks_2.png");
        rock_2.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        rock_3 = new Texture("background/rocks_3.png");
        rock_3.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        sky = new Texture("background/sky.png");
        sky.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
    }

    public void render()
    {
        // Opens and closes the batch itself, so the caller must not be inside begin/end when
        // calling render.
        constants.batch.begin();
        constants.batch.draw(sky,x,y);
        constants.batch.draw(rock_2,x,y);
        constants.batch.draw(rock_1,x1,y1,constants.width,constants.height);
        constants.batch.draw(cloud_1,x3,y3);
        constants.batch.draw(cloud_2,x4,y4,constants.width,constants.height);
        constants.batch.end();
        if(!constants.paused)
            update();
    }

    private void update()
    {
        // Resets once the layer has moved its own width past x = 0. At 50 px/s and a delta of
        // 0.016, each frame moves it 0.8 px.
        if(x1<=-rock_1.getWidth())
            x1 = constants.screenWidth;
        x1 -= (50*constants.delta);
        y1 = -20;

        if(x3<=-constants.screenWidth)
            x3 = constants.screenWidth;
        x3 -= (150*constants.delta);
        y3 = 0;

        if(x4<=-constants.screenWidth)
            x4 = constants.screenWidth;
        x4 -= (5*constants.delta);
        y4 = 0;
    }
    /**
     * Frees all six textures, so none of them may be drawn afterwards.
     */
    void dispose()
    {
        cloud_1.dispose();
        cloud_2.dispose();
        rock_1.dispose();
        rock_2.dispose();
        rock_3.dispose();
        sky.dispose();
    }
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
