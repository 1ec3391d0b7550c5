/*
 * A text-only target. Each fade call lowers alpha by 5, reaching 0 from 255 after 51 calls, and
 * the next call swaps in the future text.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import cz.zentelin.androidapp.data.model.TextObject;

public class TargetText extends TargetItem {
    public TargetText(TextObject content, int xPos) {
        super(content, xPos);
    }

    @Override
    public void fade() {
        if (!isFading())
            return;

        if (alphaFadingCounter > 0) {
            alphaFadingCounter -= FADING_SPEED;
        } else {
            content = futureContent.copy();
            futureContent = null;
        }
    }
}
