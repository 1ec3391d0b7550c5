/*
 * Background render loop for the shooting range. Each pass updates the engine, clears the surface
 * to white, lets the engine draw, posts the frame and then sleeps to aim at one pass per 16 ms.
 * The loop runs while state is RUNNING and ends once another thread sets it to PAUSED.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PaintThread extends Thread {

    private Paint linePaint;
    private Paint backgroundPaint;
    private Context context;
    private SurfaceHolder surfaceHolder;
    private Handler handler;
    GameEngine gameEngine;

    public static final int RUNNING = 1;
    public static final int PAUSED = 2;
    /**
     * Declared volatile so that a PAUSED write from the UI thread is seen by the loop without
     * locking.
     */
    volatile int state = RUNNING;

    private long delay = 16L;
    private long sleepTime;

    public PaintThread(SurfaceHolder surfaceHolder, Context context, Handler handler, GameEngine gameEngine) {
        this.surfaceHolder = surfaceHolder;
        this.handler = handler;
        this.context = context;
        linePaint = new Paint();
        linePaint.setARGB(255, 0, 255, 0);
        backgroundPaint = new Paint();
        backgroundPaint.setARGB(255, 255, 255, 255);
        this.gameEngine = gameEngine;
    }

    @Override
    public void run() {
        while (state == RUNNING) {
            long startTime = System.nanoTime();
            gameEngine.update();
            Canvas c = null;
            try {
                // lockCanvas returns null when the surface is not ready, and that frame is then
                // skipped.
                c = surfaceHolder.lockCanvas(null);
                synchronized (surfaceHolder) {
                    if (c != null) {
                        // Every frame is cleared to opaque white.
                        c.drawRect(0, 0, c.getWidth(), c.getHeight(), backgroundPaint);
                        gameEngine.draw(c);
                    }
                }
            } finally {
                // Unlocking in finally keeps the surface from staying locked if drawing throws.
                if (c != null) {
                    surfaceHolder.unlockCanvasAndPost(c);
                }
            }

            // Frame time is subtracted from the budget: a 5 ms frame sleeps 11 ms, while a frame
            // over 16 ms does not sleep at all.
            sleepTime = delay - ((System.nanoTime()-startTime) / 1000000L);
            if (sleepTime > 0) {
                try {
                    sleep(sleepTime);
                } catch (InterruptedException e) {
                    Logger.getLogger(PaintThread.class.getName()).log(Level.SEVERE, null, e);
                }
            }
        }
    }
}
