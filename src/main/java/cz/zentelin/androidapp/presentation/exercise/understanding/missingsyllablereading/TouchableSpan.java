package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span that knows whether it is pressed; a pressed span is drawn without underline.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private boolean isPressed;

    public void setPressed(boolean isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(!isPressed);
    }
}
