/*
 * Draws a target's text at its x position and at a fixed y from a dimension resource, using
 * settings from onSettingsUpdated. The alpha follows the fade counter while the target fades, and
 * the text size scales with text length.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import cz.zentelin.androidapp.R;

public class TextContentRenderer implements ContentRenderer {
    private static final String TAG = "TextContentRenderer";
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isCapitalLetters = false;
    private float fontSizeValue;
    private final float yPos;

    TextContentRenderer(Resources resources) {
        this.paint.setColor(Color.BLACK);
        yPos = resources.getDimension(R.dimen.shoot_target_y_pos);
    }

    @Override
    public void drawContent(Canvas c, TargetItem target) {
        if (target.content == null || target.content.text() == null) {
            return;
        }
        // While fading, the alpha is the counter, falling from 255 to 0; otherwise the text is
        // fully opaque.
        paint.setAlpha(target.isFading() ? target.alphaFadingCounter : 255);

        String content = target.content.text();

        if (isCapitalLetters) {
            content = content.toUpperCase();
        }

        // The size is set on every draw because it depends on each text's length.
        setTextSize(content.length());

        c.drawText(content, target.xPos, yPos, paint);
    }

    private void setTextSize(int textLength) {
        // With a font size of 40, up to three characters draw at 44, four to six at 40, and seven
        // or more at 32.
        if (textLength < 4) {
            paint.setTextSize(fontSizeValue * 1.1f);
        } else if (textLength < 7) {
            paint.setTextSize(fontSizeValue);
        } else {
            paint.setTextSize(fontSizeValue * 0.8f);
        }
    }

    @Override
    public void onSettingsUpdated(boolean isCapitalLetters, float fontSizeValue, int textColorValue, int highlightColorValue, Typeface fontType) {
        this.isCapitalLetters = isCapitalLetters;
        this.fontSizeValue = fontSizeValue;
        paint.setTextSize(fontSizeValue);
        // The settings color replaces the black set in the constructor.
        paint.setColor(textColorValue);
        paint.setTypeface(fontType);
    }
}
