/*
 * The player's plane. Each render picks a frame and draws it, then, unless paused, runs update.
 * update reads touch, arrow keys and tilt, applies damped gravity, clamps the height between 30
 * and the virtual height, and draws the explosion while the player is dead. It also drives shared
 * state: it advances constants.timeOfBirdHit and, once that exceeds period, sets constants.alive
 * back to true and clears hitByWall.
 */
package com.zallelin.plane;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public class character {
    float bx,by,period;
    TextureRegion currentFrame;
    Texture sheet;
    TextureRegion[] animationFramesFly,animationFramesFall;
    Animation<TextureRegion> animationFly,animationFall;
    float elapsedTime;
    float angle = 0;
    float velocity;
    Music soundJump = Gdx.audio.newMusic(Gdx.files.internal("audio/jump.wav"));
    blastCloud blast = new blastCloud();
    ArrayList<bullet> bullets;
    bullet bullet;

    character(SpriteBatch batch,float by,float bx)
    {
        this.bx = bx; this.by = by; this.period = 20; this.velocity = 0;
        sheet = new Texture(Gdx.files.internal("plane/plane.png"));
        // The sheet is a 4×2 grid: the top row's second and third cells make the flying loop, and
        // its first cell is the single falling frame.
        TextureRegion[][] tmpFrames = TextureRegion.split(sheet,sheet.getWidth()/4,sheet.getHeight()/2);
        animationFramesFly = new TextureRegion[2]; animationFramesFall = new TextureRegion[1];
        animationFramesFly[0] = tmpFrames[0][1]; animationFramesFly[1] = tmpFrames[0][2];
        animationFramesFall[0] = tmpFrames[0][0];
        animationFly = new Animation<TextureRegion>(0.25F, animationFramesFly);
        animationFall = new Animation<TextureRegion>(0.25F, animationFramesFall);
        bullets = new ArrayList<>();
    }

    void render()
    {
        elapsedTime += Gdx.graphics.getDeltaTime();
        if(by < constants.height && by > 30)
            currentFrame = animationFly.getKeyFrame(elapsedTime, true);
        else
            currentFrame = animationFall.getKeyFrame(elapsedTime, true);
        // A 96×96 box centred on bx,by, squashed to 70% height and rotated by angle about its
        // upper-right corner.
        constants.batch.draw(currentFrame,bx-48,by-48,96,96,96,96,1,0.7f, angle);

        if(!constants.paused)
            update();
    }

    private void update()
    {
        handleInput();

        if (by < constants.height && by > 30)
            descendBecauseOfGravity();

        if (by > constants.height)
            dontGoBeyondScreen();
        else if(by < 30 && constants.alive)
            maintainMinimumHeight();

        if(!constants.alive)
            blast.draw(bx,by);

        // Runs every frame whether the player is alive or not, adding 10 units per second, so with
        // period 20 alive is forced true about every 2 s.
        constants.timeOfBirdHit += Gdx.graphics.getDeltaTime()*10;
         if (constants.timeOfBirdHit > period)
         {
             makeAlive();
             constants.hitByWall=false;
         }

    }

    private void handleInput() {
        // The touch and key handlers both run, so touching and pressing a key in the same frame
        // applies two pushes.
        upAndDown();
        upAndDownPC();
        leftRightPC();
        handleTilt();
    }

    private void leftRightPC() {
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT) && constants.alive)
            performRightAction();

        if (Gdx.input.isKeyPressed(Input.Keys.LEFT) && constants.alive)
            performLeftAction();
    }

    private void performRightAction() {
        if (bx < constants.screenWidth / 2) {
            bx += 100*constants.delta; //right hand side
            placeCorrection();
        }
    }
    private void performLeftAction() {
        if (bx > 60) {
            bx -= 100*constants.delta;
            placeCorrection();
        }
    }

    private void placeCorrection() {
        if(bx < 60)
            bx = 61;
        if(bx>constants.width/2)
            bx = constants.width/2 - 1;
    }

    private void upAndDownPC() {
        if (Gdx.input.isKeyPressed(Input.Keys.UP) && constants.alive)
            performUpAction();

        if (Gdx.input.isKeyPressed(Input.Keys.DOWN) && constants.alive)
            performDownAction();
    }

    private void upAndDown() {
        if (Gdx.input.isTouched(0) && constants.alive) {

            // Touching the right half of the screen dives; touching the left half climbs.
            if (Gdx.input.getX(0) > constants.screenWidth / 2)
                performDownAction();
            else
                performUpAction();
        }
    }

    private void handleTilt() {

        // Tilt only moves the plane while it is strictly inside the band; the clamps then pull it
        // back to 61..width/2 − 1.
        if(bx > 60 && bx < constants.width/2)
            bx += Gdx.input.getAccelerometerY();

        if(bx < 60)
            bx = 61;
        if(bx > constants.width / 2)
            bx = constants.width/2 - 1;
    }

    private void maintainMinimumHeight() {
        by = 33;
        angle = 0;
        TextureRegion currentFrame = animationFall.getKeyFrame(elapsedTime, true);
        // Draws the falling frame a second time, on top of the one render already drew.
        constants.batch.draw(currentFrame,bx-48,by-48,96,96,96,96,1,0.7f, angle);
        velocity = 0f;
    }

    private void dontGoBeyondScreen() {
        by = constants.height-1;
        angle = 0.0F;
        velocity = 0f;
    }

    private void descendBecauseOfGravity() {
        // Velocity is damped by 0.96 each frame, so a steady fall settles where v = 0.96(v − 0.1),
        // at −2.4 px per frame.
        velocity -= constants.gravity;
        by += velocity;

        if (angle > -10)
            angle -= 0.5F;

        velocity *= 0.96f ;
    }

    private void performDownAction() {
        // Only adds while the speed is above −5, so the downward push stops near that speed.
        if (velocity > -5)
            velocity -= constants.lift / 3;
        by += velocity;

        if (angle > -20)
            angle -= 2.0F;
    }

    private void performUpAction() {
        if (velocity < 4)
            velocity += constants.lift;
        by += velocity;

        if (angle < 15)
            angle += 2.0F;
    }

    private void makeAlive() {
        constants.alive = true;
        constants.timeOfBirdHit = 0;
    }


    float boundsLeft()
    {
        return bx-48;
    }
    float boundsRight()
    {
        return bx + 48;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
