/*
 * Draws image targets as bitmaps along the top edge of the canvas, each at its item's x position.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class ImageContentRenderer implements ContentRenderer {

    private Paint paint;

    public ImageContentRenderer() {
        paint = new Paint();
    }

    @Override
    public void drawContent(Canvas c, TargetItem ti) {
            // Assumes every item passed in is a TargetImage. A fading item is drawn with its alpha
            // counter, and other items with no paint.
            TargetImage image = (TargetImage) ti;
            if (ti.isFading()) {
                paint.setAlpha(ti.alphaFadingCounter);
                c.drawBitmap(image.bitmap, ti.xPos, 0, paint);
            } else {
                c.drawBitmap(image.bitmap, ti.xPos, 0, null);
            }
    }

    @Override
    public void onSettingsUpdated(boolean isCapitalLetters, float textSize, int textColor, int highlightImageSelection, Typeface textTypeface) {
        // not implemented
    }
}
