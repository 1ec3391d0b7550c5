/*
 * Holds one task made of the guessed text objects and exactly three options.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.TextObject;

import java.util.Collections;
import java.util.List;

public class OptionsTask {
    public final List<TextObject> guessed;
    public final List<TextObject> options;

    public OptionsTask(List<TextObject> guessed, List<TextObject> options) {
        // Only the size of options is checked. guessed may have any length, and both lists are
        // stored as given rather than copied.
        if (options.size() != 3) {
            throw new IllegalArgumentException("There must be exactly 3 options but is now " + options.size());
        }

        this.guessed = guessed;
        this.options = options;
    }

    /**
     * Wraps the single guessed object in an immutable one-element list.
     */
    public OptionsTask(TextObject guessed, List<TextObject> options) {
        this(Collections.singletonList(guessed), options);
    }
}
