/*
 * A target holding a bitmap beside its text; fading out swaps in both a new text and a copy of a
 * new bitmap.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.graphics.Bitmap;

import cz.zentelin.androidapp.data.model.TextObject;

public class TargetImage extends TargetItem {
    Bitmap bitmap;
    private Bitmap futureBitmap;

    public TargetImage(Bitmap bitmap, TextObject text, int xPos) {
        super(text, xPos);
        this.bitmap = bitmap;
    }

    public void setFadeoutFuture(Bitmap bitmap, TextObject text) {
        super.setFadeoutFuture(text);
        futureBitmap = bitmap;
    }

    @Override
    public void fade() {
        if (!isFading())
            return;

        if (alphaFadingCounter > 0) {
            alphaFadingCounter -= FADING_SPEED;
        } else {
            content = futureContent.copy();
            // A mutable copy makes the drawn bitmap separate from the one passed to
            // setFadeoutFuture.
            bitmap = futureBitmap.copy(futureBitmap.getConfig(), true);
            futureContent = null;
            futureBitmap = null;
        }
    }

    @Override
    public boolean isFading() {
        // Fading needs both a future text and a bitmap; the text-only parent setter leaves this
        // target static.
        return futureBitmap != null && super.isFading();
    }
}
