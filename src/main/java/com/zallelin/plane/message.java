/*
 * Shows a floating text label with its own bitmap font 100 px above y, raising it one pixel and
 * fading alpha by 0.025 on each draw, so it vanishes after 40 draws.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import static com.zallelin.plane.constants.*;

public class message {
    character plane;
    float x, y;
    String message;
    float alpha;
    BitmapFont font;

    message(String s, float x, float y) {
        this.x = x;
        this.y = y;
        message = s;
        alpha = 1;
        font = new BitmapFont(Gdx.files.internal("font/adven.fnt"));
    }

    void drawMessage(character p) {
        plane = p;
        font.draw(batch, message, x, y + 100);
        font.setColor(1, 1, 1, alpha);
        update();
    }

    void update() {
        // update reads plane.by, so drawMessage must run first; past by + 200, y snaps back to by.
        if (y < plane.by + 200) {
            y += 1;
        } else {
            y = plane.by;
        }
        alpha -= 0.025;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
