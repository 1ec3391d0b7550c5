/*
 * Builds words letter by letter with shared letter ids and runs
 * GetDeterminingFirstLastStreamUseCase in match mode and in common mode. In match mode, each
 * task's asked letter must begin (or end) exactly one of its options. In common mode, three words
 * sharing a last letter form one task that offers that letter once, under the id
 * getFilterParameterId gives.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.TextCharacter;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.OptionsTask;
import rx.observers.TestSubscriber;

/** The first/last letter exercise: the letter a task asks about is the word's first or its last letter, as set. */
@RunWith(RobolectricTestRunner.class)
public class FirstLastLetterTaskRulesTest {

    /**
     * Shared by every word built in one test, so equal characters get equal ids.
     */
    private final Map<String, Long> letterIds = new HashMap<>();

    private TextObject word(long id, String text) {
        List<TextCharacter> letters = new ArrayList<>();
        for (char c : text.toCharArray()) {
            // A new character gets 1000 plus the map size before insertion, e.g. p=1000, e=1001,
            // s=1002 for "pes".
            Long letterId = letterIds.computeIfAbsent(String.valueOf(c), key -> 1000L + letterIds.size());
            letters.add(TextCharacter.create(letterId, String.valueOf(c)));
        }
        // The word's letters go in as one list wrapped in the last argument.
        return TextObject.create(id, text, "", emptyList(), emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), asList(letters));
    }

    private static List<OptionsTask> tasks(List<TextObject> words, int count, boolean common, boolean isFirst) {
        TestSubscriber<List<OptionsTask>> tasks = new TestSubscriber<>();
        // The fourth argument is fixed to false in every call here; only the count, common and
        // isFirst vary.
        new GetDeterminingFirstLastStreamUseCase().getTextList(words, count, common, false, isFirst, tasks);
        tasks.assertNoErrors();
        return tasks.getOnNextEvents().get(0);
    }

    private static String letter(TextObject word, boolean isFirst) {
        return isFirst ? word.text().substring(0, 1) : word.text().substring(word.text().length() - 1);
    }

    @Test
    public void aMatchTaskAsksForTheLetterOfExactlyOneOfItsWords() {
        List<TextObject> words = asList(word(1, "pes"), word(2, "kolo"), word(3, "myš"), word(4, "dům"));
        for (boolean isFirst : new boolean[]{true, false}) {
            for (OptionsTask task : tasks(words, 4, false, isFirst)) {
                // The asked letter is the text of the first guessed entry.
                String asked = task.guessed.get(0).text();
                int matching = 0;
                for (TextObject option : task.options) {
                    if (letter(option, isFirst).equals(asked)) matching++;
                }
                // The four words have distinct first letters (p, k, m, d) and distinct last
                // letters (s, o, š, m), so exactly one option can match.
                assertEquals((isFirst ? "first" : "last") + " letter " + asked + " in " + task.options, 1, matching);
            }
        }
    }

    @Test
    public void aCommonTaskGroupsThreeWordsEndingInTheSameLetterAndOffersThatLetter() {
        // pes, kos and les end in "s"; kolo and myš do not.
        List<TextObject> words = asList(word(1, "pes"), word(2, "kos"), word(3, "les"), word(4, "kolo"), word(5, "myš"));

        List<OptionsTask> tasks = tasks(words, 5, true, false);

        // Five are requested, but only one task returns: "s" is the only ending shared by three
        // words.
        assertEquals(1, tasks.size());
        OptionsTask task = tasks.get(0);
        assertEquals(3, task.guessed.size());
        for (TextObject guessed : task.guessed) assertEquals("s", letter(guessed, false));
        int offered = 0;
        for (TextObject option : task.options) {
            if (option.text().equals("s")) {
                offered++;
                // The offered letter's id is the one getFilterParameterId derives from a guessed
                // word with both flags false.
                assertEquals(GetDeterminingFirstLastStreamUseCase.getFilterParameterId(task.guessed.get(0), false, false), option.id());
            }
        }
        assertEquals(1, offered);
    }
}
