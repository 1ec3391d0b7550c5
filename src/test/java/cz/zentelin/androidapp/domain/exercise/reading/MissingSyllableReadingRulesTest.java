/*
 * Builds one article whose syllables are given as offsets into the whole text, and passes it to
 * GetMissingSyllableReadingUseCase.getArticle. Each syllable's offsets minus its word's startIndex
 * must cut the right syllable out of that word. The text has runs of whitespace between words, so
 * wrong word starts would shift the cuts.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextObject;
import rx.observers.TestSubscriber;

/**
 * The missing-syllable article: each syllable (offsets in the whole text) lands in its word, and the word's start lets
 * the screen cut the syllable out of the word.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingSyllableReadingRulesTest {

    @Test
    public void syllablesAreCutFromTheirWordsAlsoAfterRunsOfWhitespace() {
        // Ema covers 0–3, mele 5–9 and maso 11–15; the double space and the newline plus space
        // push the later words along.
        String text = "Ema  mele\n maso";
        // Start inclusive and end exclusive: (0,1) is "E", (1,3) "ma", (5,7) "me", (7,9) "le",
        // (11,13) "ma", (13,15) "so".
        List<Syllable> syllables = asList(Syllable.create(0, 1, 1, false, true, false), Syllable.create(1, 3, 2, false, true, false),
                Syllable.create(5, 7, 3, false, true, false), Syllable.create(7, 9, 4, false, true, false),
                Syllable.create(11, 13, 5, false, true, false), Syllable.create(13, 15, 6, false, true, true));
        TextObject article = TextObject.create(1, text, "Autor", syllables, emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList());

        TestSubscriber<List<GetMissingSyllableReadingUseCase.ArticleWord>> result = new TestSubscriber<>();
        new GetMissingSyllableReadingUseCase().getArticle(asList(article), result);

        List<List<String>> cut = new ArrayList<>();
        for (GetMissingSyllableReadingUseCase.ArticleWord word : result.getOnNextEvents().get(0)) {
            List<String> parts = new ArrayList<>();
            for (Syllable syllable : word.syllables) {
                // For "mele" starting at 5, syllable (7,9) becomes (2,4) within the word, which is
                // "le".
                parts.add(word.text.substring(syllable.start() - word.startIndex, syllable.end() - word.startIndex));
            }
            cut.add(parts);
        }
        assertEquals(asList(asList("E", "ma"), asList("me", "le"), asList("ma", "so")), cut);
    }
}
