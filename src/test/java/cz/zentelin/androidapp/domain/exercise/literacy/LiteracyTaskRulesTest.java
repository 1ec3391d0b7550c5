/*
 * Drives two literacy task builders with hand-made texts whose [n] placeholders are filled from
 * substitutions. GetUsingAdjectivesUseCase turns a text into context words and one guess word, and
 * drops texts whose placeholder and substitution counts do not fit. GetLanguageSensitivityUseCase
 * builds marked task words plus option sets of one correct and two incorrect words. It drops texts
 * that lack a substitution, a correct word or two incorrect ones. Results are read from a
 * TestSubscriber, and each requested count is reached by repeating the usable text.
 */
package cz.zentelin.androidapp.domain.exercise.literacy;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.Substitution;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.ContextWord;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GuessWord;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.UsingAdjectivesTask;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityOptionSet;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityTask;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityTaskWord;
import rx.observers.TestSubscriber;

/** How the literacy exercises turn a text with [n] placeholders into the words a child reads and fills in. */
@RunWith(RobolectricTestRunner.class)
public class LiteracyTaskRulesTest {

    /**
     * A bare word: id and text only, no annotation (eighth argument null) and every list empty.
     */
    private static TextObject word(long id, String text) {
        return TextObject.create(id, text, "", emptyList(), emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList());
    }

    /**
     * Like word, but with an annotation and the substitutions that fill the text's placeholders in
     * order.
     */
    private static TextObject text(long id, String text, String annotation, Substitution... substitutions) {
        return TextObject.create(id, text, "", emptyList(), emptyList(), emptyList(), emptyList(), annotation, asList(substitutions), emptyList(), emptyList());
    }

    @Test
    public void aPlaceholderBecomesTheWordToGuessAndTextsWithoutOneSubstitutionAreLeftOut() {
        TextObject big = word(11, "velký");
        Substitution adjective = Substitution.create(asList(big), asList(word(12, "malý")));
        // "Ten[1]" glues the placeholder to a word; the expected task splits it into context word
        // "Ten" followed by the guess word.
        TextObject usable = text(1, "Ten[1] pes štěká.", "Jaký je pes?", adjective);
        // No placeholder, so this text yields no task.
        TextObject noPlaceholder = text(2, "Ten pes štěká.", null, adjective);
        // One placeholder but two substitutions: also left out.
        TextObject twoSubstitutions = text(3, "Ten [1] pes.", null, adjective, adjective);

        TestSubscriber<List<UsingAdjectivesTask>> tasks = new TestSubscriber<>();
        // Two tasks are asked for from three texts; only one is usable, so both tasks come from
        // it.
        new GetUsingAdjectivesUseCase().getTaskList(asList(noPlaceholder, usable, twoSubstitutions), 2, tasks);

        // The guess word holds the substitution's first list (the correct words), punctuation
        // stays on "štěká.", and the annotation becomes the task's question.
        UsingAdjectivesTask expected = new UsingAdjectivesTask(
                asList(new ContextWord("Ten"), new GuessWord(asList(big)), new ContextWord("pes"), new ContextWord("štěká.")),
                "Jaký je pes?");
        assertEquals(asList(expected, expected), tasks.getOnNextEvents().get(0));
    }

    @Test
    public void eachPlaceholderTakesTheNextSubstitutionAndTextsThatCannotBeFilledAreLeftOut() {
        TextObject barks = word(21, "štěká");
        TextObject garden = word(31, "zahradě");
        // The verb has one correct word and three incorrect; the noun has one correct and two
        // incorrect.
        Substitution verb = Substitution.create(asList(barks), asList(word(22, "spí"), word(23, "jí"), word(24, "pije")));
        Substitution noun = Substitution.create(asList(garden), asList(word(32, "zahrada"), word(33, "zahradou")));
        TextObject usable = text(1, "Pes [1] na [2]", null, verb, noun);
        // Only one incorrect word, too few for a set of two incorrect options.
        TextObject oneIncorrectOption = text(2, "Pes [1]", null, Substitution.create(asList(barks), asList(word(22, "spí"))));
        // Two placeholders but one substitution, so the second cannot be filled.
        TextObject placeholderWithoutSubstitution = text(3, "Pes [1] na [2]", null, verb);
        // No correct word for the placeholder.
        TextObject noCorrectOption = text(4, "Pes [1]", null, Substitution.create(emptyList(), asList(word(32, "zahrada"), word(33, "zahradou"))));
        TextObject nothingToFill = text(5, "Pes štěká.", null);

        TestSubscriber<List<SensitivityTask>> tasks = new TestSubscriber<>();
        // Three tasks from five texts; only "usable" qualifies, so all three are built from it.
        new GetLanguageSensitivityUseCase().getTaskList(
                asList(oneIncorrectOption, usable, placeholderWithoutSubstitution, noCorrectOption, nothingToFill), 3, tasks);

        tasks.assertNoErrors();
        List<SensitivityTask> list = tasks.getOnNextEvents().get(0);
        assertEquals(3, list.size());
        for (SensitivityTask task : list) {
            // Each placeholder becomes its correct word marked true; the words around it are
            // marked false.
            assertEquals(asList(new SensitivityTaskWord("Pes", false), new SensitivityTaskWord("štěká", true),
                    new SensitivityTaskWord("na", false), new SensitivityTaskWord("zahradě", true)), task.getTaskText());
            SensitivityOptionSet first = task.getOptionSets().get(0);
            SensitivityOptionSet second = task.getOptionSets().get(1);
            // Options put the correct word first, then two distinct incorrect ones. With three
            // incorrect verbs the pair can differ between tasks, so only membership and
            // distinctness are checked.
            assertEquals(barks, first.options().get(0));
            assertTrue(verb.incorrect().containsAll(first.options().subList(1, 3)));
            assertNotEquals(first.getFirstIncorrect(), first.getSecondIncorrect());
            assertEquals(garden, second.options().get(0));
            assertTrue(noun.incorrect().containsAll(second.options().subList(1, 3)));
        }
    }
}
