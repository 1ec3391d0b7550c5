/*
 * Opens a library text in the exercise screen two ways, from the library list and from a playlist
 * intro. It checks that the library item fragment shows the text, that the Continue button
 * finishes the screen, and that the stub server receives no result.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;

/** E35: a library text opens in the exercise screen, which the reader leaves with Finish; nothing is scored. */
public class LibraryItemTest extends ExerciseTest {

    @Test
    public void aLibraryItemOfTheLibraryScreenShowsItsTextAndFinishes() {
        PlaylistActivity playlist = openPlaylist(ExerciseComponent.LIBRARY);
        LibraryActivity library = open(LibraryActivity.class, LibraryActivity.getLibraryIntent(playlist, player));
        RecyclerView list = library.findViewById(R.id.library_list);
        // The list fills after the screen opens, so each poll lets the clock advance by 50 ms
        // before counting the rows.
        waitUntil("the library", () -> {
            idleFor(50);
            return list.getChildCount() > 0;
        });
        // The first row is opened, whichever item the list puts first.
        click(list.getChildAt(0));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);

        // The fragment and its view can still be null when polling starts, so both are checked
        // before the text is read.
        waitUntil("the text", () -> fragment() != null && fragment().getView() != null
                && ((TextView) fragment().getView().findViewById(R.id.text)).length() > 0);
        assertTrue(fragment() instanceof LibraryItemFragment);
        TextView shown = fragment().getView().findViewById(R.id.text);
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("Včelka Mája bydlela v úlu na kraji lesa."));
        assertEquals("Lidová pohádka", ((TextView) fragment().getView().findViewById(R.id.author)).getText().toString());
        TextView finish = decor.findViewById(R.id.continue_btn);
        // Here the continue button carries the Finish label instead of a check.
        assertEquals("Dokončit", finish.getText().toString());
        pressContinue();
        assertTrue(decor.isFinishing());
        // Finishing a library text sends no result to the server.
        assertTrue(server.results().isEmpty());
    }

    @Test
    public void aLibraryItemOfThePlaylistShowsItsTextAndFinishes() {
        ExerciseIntroActivity intro = openIntro(ExerciseComponent.LIBRARY);
        waitUntil("the instructions", () -> ((TextView) intro.findViewById(R.id.instructions)).length() > 0);
        click(intro.findViewById(R.id.continuebtn));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);

        waitUntil("the text", () -> fragment() != null && fragment().getView() != null
                && ((TextView) fragment().getView().findViewById(R.id.text)).length() > 0);
        assertTrue(fragment() instanceof LibraryItemFragment);
        String text = ((TextView) fragment().getView().findViewById(R.id.text)).getText().toString();
        // The playlist item shows a different text from the one opened from the library.
        assertTrue(text, text.startsWith("Včelí úl"));
        pressContinue();
        assertTrue(decor.isFinishing());
        assertTrue(server.results().isEmpty());
    }
}
