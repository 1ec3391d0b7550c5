/*
 * Covers the library screen reached from a reader's playlist. Online, it lists two items with
 * title and subtitle, and opening the first shows the reading screen with its text and a continue
 * button that closes it. Offline, the empty-list hint is shown and no rows appear. openLibrary is
 * the shared way in for both tests.
 */
package cz.zentelin.androidapp.presentation.home.library;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.next;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;

public class LibraryTest extends AppTest {

    @Test
    public void theLibraryRowListsTheSubjectsItemsAndOneOpensToRead() {
        LibraryActivity library = openLibrary(openPlaylist(openDashboard(), "Ema"));
        RecyclerView items = library.findViewById(R.id.library_list);
        // getChildCount counts the views laid out in the RecyclerView, so 2 means both items are
        // bound.
        waitUntil("the library items", () -> items.getChildCount() == 2);
        View first = items.getChildAt(0);
        // The item rows use the two-line ids android.R.id.text1 and text2 for the title and the
        // subtitle.
        assertEquals("O včelce Máje", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Lidová pohádka", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, library.findViewById(R.id.empty_list_hint).getVisibility());

        first.performClick();
        ExerciseDecorActivity reading = Robolectric.buildActivity(ExerciseDecorActivity.class,
                next(library, ExerciseDecorActivity.class)).setup().get();
        // The text view may not exist until the content loads, so it is checked for null before
        // the cast and the prefix check.
        waitUntil("the text", () -> reading.findViewById(R.id.text) != null
                && ((TextView) reading.findViewById(R.id.text)).getText().toString().startsWith("Včelka Mája bydlela"));
        View finish = reading.findViewById(R.id.continue_btn);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        assertTrue(reading.isFinishing());
    }

    @Test
    public void aLibraryWithNothingInItShowsTheHint() {
        PlaylistActivity playlist = openPlaylist(openDashboard(), "Ema");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed after the playlist has loaded online but before the library
        // opens, so only the library's own load runs without a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        LibraryActivity library = openLibrary(playlist);
        waitUntil("the hint", () -> library.findViewById(R.id.empty_list_hint).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) library.findViewById(R.id.library_list)).getChildCount());
    }

    /**
     * Uses scrollToEnd from the shared steps to reach the book button at the end of the playlist's
     * exercise list, clicks it, and builds the LibraryActivity from the intent that the playlist
     * started.
     */
    private static LibraryActivity openLibrary(PlaylistActivity playlist) {
        scrollToEnd(playlist.findViewById(R.id.exercise_list), 1, R.id.book_btn).performClick();
        return Robolectric.buildActivity(LibraryActivity.class, next(playlist, LibraryActivity.class)).setup().get();
    }
}
