/*
 * Surface view hosting the shooting-range game: it owns a GameEngine and a PaintThread that draws
 * it, and it passes configuration calls straight to the engine. The paint thread is started in
 * surfaceCreated and is stopped and joined in surfaceDestroyed; a new thread replaces it when the
 * surface comes back. Each touch is hit-tested by the engine, and when it lands on a target the
 * HitListener gets the slot position and its content.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.Pair;

public class GameEngineView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "GameEngineView";

    private HitListener hitListener;
    Context context;
    private PaintThread thread;
    GameEngine gameEngine;

    public GameEngineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initView();
    }

    public GameEngineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    /**
     * Creates the engine and the paint thread but starts no drawing, because the thread only runs
     * once the surface exists.
     */
    void initView() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        gameEngine = new GameEngine(getResources());
        gameEngine.init(context.getResources());
        thread = new PaintThread(holder, context, new Handler(), gameEngine);
        setFocusable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hitListener != null) {
            // Every touch event is hit-tested, including moves and lifts, so one gesture can
            // report several hits.
            Pair<Integer, TextObject> result = gameEngine.shootOn(event.getX(), event.getY());
            if (result != null) {
                hitListener.onHitPosition(result.first, result.second);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Setting PAUSED ends the run loop, and joining then waits for the last frame, retrying if
        // interrupted, so no drawing reaches the destroyed surface.
        thread.state = PaintThread.PAUSED;
        boolean retry = true;
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A finished Thread cannot be started again, so after a pause a fresh PaintThread is built
        // on the same engine.
        if (thread.state == PaintThread.PAUSED) {
            thread = new PaintThread(getHolder(), context, new Handler(), gameEngine);
            thread.start();
        } else {
            thread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public void setTargetCount(int size) {
        gameEngine.setTargetCount(size);
    }

    public void setImageTarget(int position, TextObject textObject, Bitmap bitmap) {
        setImageTarget(position, textObject, bitmap, false);
    }

    public void setImageTarget(int position, TextObject textObject, Bitmap bitmap, boolean isMiss) {
        gameEngine.setImageTarget(position, textObject, bitmap, isMiss);
    }

    public void setTextTarget(int position, TextObject textObject) {
        setTextTarget(position, textObject, false);
    }

    public void setTextTarget(int position, TextObject textObject, boolean isMiss) {
        gameEngine.setTextTarget(position, textObject, isMiss);
    }

    public void setHitListener(HitListener hitListener) {
        this.hitListener = hitListener;
    }

    public void start(boolean withImages) {
        // The renderer must be set before gameEngine.start, which throws if none is set.
        gameEngine.setContentRenderer(withImages ?
                new ImageContentRenderer() :
                new TextContentRenderer(this.getResources()));
        gameEngine.start(withImages);
    }

    public interface HitListener {
        void onHitPosition(int position, TextObject object);
    }
}
