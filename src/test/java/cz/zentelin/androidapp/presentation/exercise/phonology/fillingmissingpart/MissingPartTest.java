/*
 * Helpers that the missing-part exercise tests share: they read the offered choices as text, click
 * a choice by its text, and wait until the state message shows the selected subject's praise or
 * its fail feedback.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart;

import java.util.ArrayList;
import java.util.List;

import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;

/** The steps the missing-part exercises (assimilation, missing letter) share: their letter choices and feedback. */
public abstract class MissingPartTest extends ExerciseTest {

    /**
     * Collects the content text of each choice in the order applyToChoices visits them, so a test
     * can compare the offered letters with the exercise data.
     */
    protected static List<String> choices(ContentChoiceGroup options) {
        List<String> texts = new ArrayList<>();
        options.applyToChoices((choice, i) -> texts.add(choice.getContentText()));
        return texts;
    }

    /**
     * Clicks the first choice whose text equals the given one. If no choice carries that text,
     * chosen stays empty and get(0) throws, failing the test.
     */
    protected static void choose(ContentChoiceGroup options, String text) {
        List<ContentRadioView> chosen = new ArrayList<>();
        options.applyToChoices((choice, i) -> {
            if (choice.getContentText().equals(text)) chosen.add(choice);
        });
        // messageLeaves is called with the root view before the click.
        messageLeaves(options.getRootView());
        chosen.get(0).performClick();
    }

    /** Waits for one of the subject's praises to show. */
    protected void praiseShown() {
        // idleFor(50) lets the app run between checks, so the state message can change while
        // waitUntil polls.
        waitUntil("a praise", () -> {
            idleFor(50);
            return praised();
        });
    }

    /** Waits for the subject's feedback on a wrong answer to show. */
    protected void failShown() {
        // The expected text comes from the selected subject's labels, so the test follows
        // whichever subject the player has chosen.
        String fail = graph().getPlayerRepository().getSelectedSubject().labels().feedbackFail();
        waitUntil(fail, () -> {
            idleFor(50);
            return fail.equals(stateMessage());
        });
    }

    /**
     * True when the current state message equals the text of any praise of the selected subject; a
     * null message matches none of them.
     */
    protected boolean praised() {
        String message = stateMessage();
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }
}
