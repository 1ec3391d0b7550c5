package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import cz.zentelin.androidapp.data.model.TextObject;

abstract class TargetItem {
    /**
     * With a speed of 5, the alpha goes from 255 to 0 in 51 steps. The next call to fade applies
     * the future content.
     */
    protected static final int FADING_TIME_MAX = 255;
    protected static final int FADING_SPEED = 5;
    protected TextObject content;
    protected TextObject futureContent;
    int xPos;
    int alphaFadingCounter;

    public TargetItem(TextObject content, int xPos) {
        this.content = content;
        this.xPos = xPos;
    }

    /**
     * Calling this during a fade replaces the pending content and restarts the alpha at 255.
     */
    public void setFadeoutFuture(TextObject text) {
        futureContent = text;
        alphaFadingCounter = FADING_TIME_MAX;
    }

    public boolean isFading() {
        return futureContent != null;
    }

    /**
     * While fading, the alpha level decreases step by step
     * from 255 (fully visible) to 0 (invisible), then the future content is applied
     */
    public abstract void fade();
}
