/*
 * Opens the playlist chooser for the demo user's first reader as the server lists it, taps one
 * ready-made playlist, and checks that the screen finishes and that the server then records, for
 * that reader, a playlist whose sourceId is 6.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.stubserver.StubServer;

public class SelectPlaylistTest extends AppTest {

    @Test
    public void choosingAReadyMadePlaylistGivesItToTheReaderAndCloses() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        StubServer.Reader ema = server.readers(DEMO_EMAIL).get(0);
        SelectPlaylistActivity screen = Robolectric.buildActivity(SelectPlaylistActivity.class,
                SelectPlaylistActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), ema.id)).setup().get();
        RecyclerView list = screen.findViewById(R.id.playlist_list);
        // Six ready-made entries must be loaded and at least one row laid out before the visible
        // rows can be searched.
        waitUntil("the ready-made playlists", () -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);

        View games = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(android.R.id.text1)).getText().toString().equals("Hry")) games = row;
        }
        games.performClick();

        waitUntil("the screen to close", screen::isFinishing);
        // The readers are fetched again after the tap, and any one of the reader's playlists with
        // sourceId 6 satisfies the check.
        assertTrue(server.readers(DEMO_EMAIL).get(0).playlists.stream().anyMatch(p -> p.sourceId == 6));
    }
}
