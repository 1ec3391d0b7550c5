/*
 * One test builds ExerciseData holding a single word, watches the key pair (3, 12) through
 * getExerciseData, saves the data under that pair and stops watching. The watcher must have seen
 * null and then the saved value. A synchronous read must return an equal value, and the pair (4,
 * 12) must hold nothing.
 */
package cz.zentelin.androidapp.data.pref;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseMetadata;
import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextCharacter;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import rx.Subscription;

/** Exercise data kept through the graph's preference store (MyPrefser with CommonModule's Gson), per reader. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseDataStoreTest {

    @Test
    public void savedExerciseDataComesBackWholeAndAWatcherSeesIt() {
        ExerciseRepository repository = ZentelinApplication.getBaseComponent().getExerciseRepository();
        // The word nests syllables and per-letter characters, so the round trip covers nested
        // lists, not just flat fields.
        TextObject word = TextObject.create(7, "máma", "",
                asList(Syllable.create(0, 2, 71, false, true, false), Syllable.create(2, 4, 72, true, true, true)),
                emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(),
                asList(asList(TextCharacter.create(1, "m"), TextCharacter.create(2, "á"), TextCharacter.create(1, "m"), TextCharacter.create(3, "a"))));
        ExerciseData data = ExerciseData.create(12, ExerciseComponent.RHYMING,
                ExerciseMetadata.create("Rýmy", "Najdi rým", "", "http://127.0.0.1/settings"), ExerciseData.empty().settings(), asList(word));

        List<ExerciseData> seen = new ArrayList<>();
        // Subscribed before the save and unsubscribed right after it, so both values must be
        // delivered synchronously for the assertion below to pass.
        Subscription watcher = repository.getExerciseData(3, 12).subscribe(seen::add);
        repository.saveExerciseData(data, 3, 12);
        watcher.unsubscribe();

        assertEquals(asList(null, data), seen);
        // assertEquals uses equals, so every nested field must survive the round trip through the
        // store.
        assertEquals(data, repository.getExerciseDataSync(3, 12));
        assertNull(repository.getExerciseDataSync(4, 12));
    }
}
