/*
 * Feeds GetAuditoryDifferentiationUseCase a one-word item and a two-word pair whose child
 * annotations hold each word's letter. It checks that only the pair yields tasks, and that every
 * task offers six letters: the pair's two letters marked correct, and four others taken from the
 * letter string marked wrong.
 */
package cz.zentelin.androidapp.domain.exercise.phonology;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.TextObject;
import rx.observers.TestSubscriber;

/** Auditory differentiation: a pair of words, and six letters of which the pair's own letters are the right ones. */
@RunWith(RobolectricTestRunner.class)
public class AuditoryDifferentiationRulesTest {

    /**
     * Children (fifth argument) are the item's words; each child's annotation carries its letter.
     */
    private static TextObject word(long id, String text, String annotation, TextObject... children) {
        return TextObject.create(id, text, "", emptyList(), asList(children), emptyList(), emptyList(), annotation, emptyList(), emptyList(), emptyList());
    }

    @Test
    public void thePairsLettersAreRightAndOtherLettersFillUpToSix() {
        TextObject sun = word(11, "sůl", "s");
        TextObject goat = word(12, "zůl", "z");
        TextObject pair = word(1, "", null, sun, goat);
        // A single child is not a pair, so no task is built from it.
        TextObject single = word(2, "", null, word(21, "dům", "d"));

        TestSubscriber<List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask>> tasks = new TestSubscriber<>();
        // Three tasks are requested. Across all of them the filler letters are always c, d, t and
        // f from this string, and g and h never appear.
        new GetAuditoryDifferentiationUseCase().getTaskList(asList(single, pair), 3, "s/z/c;d/t,f;g;h", tasks);

        List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask> list = tasks.getOnNextEvents().get(0);
        assertEquals(3, list.size());
        for (GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask task : list) {
            assertEquals(sun, task.getFirstWord());
            assertEquals(goat, task.getSecondWord());
            Map<String, Boolean> options = new TreeMap<>();
            for (GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTaskOption option : task.getOptions()) {
                options.put(option.getText(), option.isCorrect());
            }
            Map<String, Boolean> expected = new TreeMap<>();
            for (String right : asList("s", "z")) expected.put(right, true);
            for (String wrong : asList("c", "d", "t", "f")) expected.put(wrong, false);
            // The maps must match exactly: s and z correct, the other four wrong, no further
            // letters.
            assertEquals(expected, options);
            // The map collapses repeated letters, so the size check also rules out a letter
            // offered twice.
            assertEquals(6, task.getOptions().size());
        }
    }
}
