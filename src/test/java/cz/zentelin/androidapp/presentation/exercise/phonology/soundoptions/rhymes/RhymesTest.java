/*
 * Plays every task of the rhyming exercise. For each word shown, it finds the word's group in the
 * exercise data and checks that the word was the last sound heard. It picks the card whose hidden
 * text is another member of that group. In the first task, it picks a wrong card first and checks
 * that the task stays on the same word. Last, it checks the 80% result and the values sent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E7: the word is shown and said; of three unlabelled sound cards the reader picks the one that rhymes with it. */
public class RhymesTest extends ExerciseTest {

    private static final List<String> PRAISES = Arrays.asList("Výborně!", "Správně!", "Skvělá práce!");

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void theRhymeIsFoundForEachWordAndAWrongCardIsMarkedAndCounted() {
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.RHYMING);
        View screen = fragment().getView();
        TextView word = screen.findViewById(R.id.task_word);
        ContentChoiceGroup cards = screen.findViewById(R.id.choice_list);
        View next = screen().findViewById(R.id.continue_btn);
        int count = exerciseData().settings().count();

        // The word's TextView is reused across tasks, so each task waits until its text differs
        // from the last word. shown is a copy because the lambda needs an effectively final
        // variable.
        String previous = "";
        for (int task = 0; task < count; task++) {
            String shown = previous;
            waitUntil("the next word", () -> !word.getText().toString().equals(shown));
            previous = word.getText().toString();
            // Fetches the word's group with the word first, then checks that the latest sound
            // played has the shown word's id.
            List<TextObject> rhymes = rhymesOf(previous);
            assertEquals(rhymes.get(0).id(), (long) sounds.last());
            assertEquals("Které slovo se rýmuje?", ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());
            assertEquals(View.GONE, next.getVisibility());

            ContentRadioView rhyme = null;
            ContentRadioView other = null;
            assertEquals(3, cards.getChildCount());
            // Cards keep their text invisible. A card whose text is another group member is the
            // rhyme; any other card is stored as other, the last such card winning.
            for (int i = 0; i < cards.getChildCount(); i++) {
                ContentRadioView card = (ContentRadioView) cards.getChildAt(i);
                assertEquals(View.INVISIBLE, card.getContentTextVisibility());
                if (texts(rhymes).contains(card.getContentText())) {
                    rhyme = card;
                } else {
                    other = card;
                }
            }
            assertNotNull(previous, rhyme);
            // In the first task, the wrong card is picked first. Picking it must play that card's
            // word, mark it negative, reveal its text and leave the shown word unchanged. This one
            // miss gives the 80% checked at the end.
            if (task == 0) {
                choose(other);
                assertEquals(other.getContentText(), textOf(sounds.last()));
                pressContinue();
                assertEquals("Zkus to znovu.", stateMessage());
                assertEquals(ContentRadioView.RADIO_STATE_NEGATIVE, other.getRadioState());
                assertEquals(View.VISIBLE, other.getContentTextVisibility());
                assertEquals(previous, word.getText().toString());
            }
            // The right card must be marked positive and have its text revealed.
            choose(rhyme);
            pressContinue();
            assertTrue(stateMessage(), PRAISES.contains(stateMessage()));
            assertEquals(ContentRadioView.RADIO_STATE_POSITIVE, rhyme.getRadioState());
            assertEquals(View.VISIBLE, rhyme.getContentTextVisibility());
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(80, sent.percent);
        assertEquals(count, sent.objectsCount);
    }

    /**
     * A pick must show the continue button, which the following pressContinue needs.
     */
    private void choose(ContentRadioView card) {
        click(card);
        assertEquals(View.VISIBLE, screen().findViewById(R.id.continue_btn).getVisibility());
    }

    /** The word's group in the exercise data, the word first. */
    private List<TextObject> rhymesOf(String word) {
        for (TextObject group : exerciseData().data()) {
            for (TextObject member : group.childObjects()) {
                if (member.text().equals(word)) {
                    // Copies the group's members and moves the matching one to the front. remove
                    // works by equals, so only the first equal member is moved. If no group holds
                    // the word, an AssertionError ends the test.
                    List<TextObject> rhymes = new ArrayList<>(group.childObjects());
                    rhymes.remove(member);
                    rhymes.add(0, member);
                    return rhymes;
                }
            }
        }
        throw new AssertionError("no group has " + word);
    }

    /**
     * Looks up a member by id across all groups and gives its text, or null when no member has
     * that id.
     */
    private String textOf(long id) {
        for (TextObject group : exerciseData().data()) {
            for (TextObject member : group.childObjects()) {
                if (member.id() == id) return member.text();
            }
        }
        return null;
    }

    /**
     * Gives the texts of every word after the first, which are the rhymes without the word itself;
     * a one-word list gives an empty list.
     */
    private static List<String> texts(List<TextObject> words) {
        List<String> texts = new ArrayList<>();
        for (TextObject word : words.subList(1, words.size())) {
            texts.add(word.text());
        }
        return texts;
    }
}
