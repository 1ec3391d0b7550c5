/*
 * Plays the reading-technique exercise end to end and checks what reaches the stub server, and
 * covers the cases around it: settings saved from the drawer, a failed media download, an exercise
 * with no data, and the online-only settings page. Each test drives real activities through the
 * helpers it inherits, polling with waitUntil wherever the app finishes work in the background.
 * The first test also seeds a result from the day before straight through the API, so the streak
 * bonus appears on the result screen.
 */
package cz.zentelin.androidapp.presentation.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;
import cz.zentelin.androidapp.presentation.common.StarCountView;
import cz.zentelin.androidapp.presentation.common.WebViewActivity;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** J24: a native exercise from its instructions through the countdown and its tasks to the result on the server. */
public class PlayExerciseTest extends ExerciseTest {

    private static final ExerciseComponent READING = ExerciseComponent.READING_TECHNIQUE;

    @Test
    public void theInstructionsCountdownTasksAndResultReachTheServerWithTheStreakBonus() {
        // The intro fills its instructions after the screen opens, so the text is read only once
        // it is non-empty.
        ExerciseIntroActivity intro = openIntro(READING);
        TextView instructions = intro.findViewById(R.id.instructions);
        waitUntil("the instructions", () -> instructions.length() > 0);
        assertEquals("Přečti nahlas slovo, které se objeví.", instructions.getText().toString().trim());
        assertEquals(READER, ((TextView) intro.findViewById(R.id.username)).getText().toString());
        // The details stay hidden until the detail button is tapped.
        View details = intro.findViewById(R.id.instructions_details);
        assertEquals(View.GONE, details.getVisibility());
        click(intro.findViewById(R.id.show_detail_btn));
        assertEquals(View.VISIBLE, details.getVisibility());
        // Seeded while the intro is still open, before Continue, so the server already holds the
        // earlier result when this session's result is sent.
        playedYesterday();

        click(intro.findViewById(R.id.continuebtn));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);
        assertEquals(READER, ((TextView) decor.findViewById(R.id.username_label)).getText().toString());
        View countdown = decor.findViewById(R.id.countdown);
        waitUntil("the countdown", () -> countdown.getVisibility() == View.VISIBLE);
        // The exercise fragment stays hidden while the countdown runs, and only the countdown is
        // shown.
        assertEquals(View.GONE, fragment().getView().getVisibility());
        // Three seconds of the clock pass, which is enough to bring up the green light while the
        // countdown is still visible.
        idleFor(3000);
        assertEquals(View.VISIBLE, decor.findViewById(R.id.traffic_green).getVisibility());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        countdown();

        ViewGroup words = fragment().getView().findViewById(R.id.exercise_root_layout);
        waitUntil("the first word", () -> words.getChildCount() == 1);
        // Continue is pressed until the button disappears, so the loop runs once for every word
        // the exercise shows, however many there are.
        while (decor.findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE) {
            pressContinue();
        }
        ExerciseResultActivity result = finishToResult();
        // A finished run scores 3 stars, 100% and 30 points.
        assertEquals(3, ((StarCountView) result.findViewById(R.id.star_count)).getStarCount());
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        assertEquals("+30", ((TextView) result.findViewById(R.id.exercise_result_points_counter)).getText().toString());

        StubServer.Result sent = feel(R.id.hard_btn);
        assertEquals("hard", sent.feeling);
        // This exercise reports a percent of -1 to the server, while the screen still shows 100%.
        assertEquals(-1, sent.percent);
        // The count sent is compared with how many words the root layout holds once the run is
        // over.
        assertEquals(words.getChildCount(), sent.objectsCount);
        assertEquals(30, sent.points);
        // Sending the feeling does not close the result screen: the streak layout appears with
        // +10, the random reward stays hidden, and only Continue finishes the activity.
        assertFalse(result.isFinishing());
        assertEquals(View.VISIBLE, result.findViewById(R.id.extra_daily_streak_points_layout).getVisibility());
        assertEquals("+10", ((TextView) result.findViewById(R.id.extra_daily_streak_points_counter)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.extra_random_reward_points_layout).getVisibility());
        click(result.findViewById(R.id.continue_btn));
        assertTrue(result.isFinishing());
    }

    @Test
    public void settingsChangedInTheDrawerAreSavedForTheNextExercise() {
        ExerciseDecorActivity decor = startExercise(READING);
        ViewGroup words = fragment().getView().findViewById(R.id.exercise_root_layout);
        waitUntil("the first word", () -> words.getChildCount() == 1);
        String word = ((TextView) words.getChildAt(0)).getText().toString();
        // The settings drawer is opened through its menu item.
        shadowOf(decor).clickMenuItem(R.id.settings);
        CompoundButton capitals = decor.findViewById(R.id.capital_letters);
        assertFalse(capitals.isChecked());
        click(capitals);
        // the saved settings come back to the drawer and the exercise; a tap before they are back would be undone
        waitUntil("the word in capitals", () -> ((TextView) words.getChildAt(0)).getText().toString().equals(word.toUpperCase()));
        // Instruction skipping is switched on too, so the saved record must carry both flags.
        click(decor.findViewById(R.id.instructions_skip));
        // The repository is read with a blocking call for the first value, and the test waits
        // until both flags are stored before the exercise closes.
        waitUntil("the saved settings", () -> {
            ExerciseGlobalSettings saved = graph().getPlayerGlobalSettingsRepository().getGlobalSettings(player.id()).toBlocking().first();
            return saved.capitalLetters() && saved.instructionSkip();
        });
        close();
        assertTrue(decor.isFinishing());

        // A second run opens the intro again, and the intro finishes once the exercise screen
        // takes over.
        ExerciseIntroActivity intro = openIntro(READING);
        next(ExerciseDecorActivity.class);
        assertTrue(intro.isFinishing());
        ExerciseDecorActivity again = countdown();
        // The saved capitals flag comes back into the drawer of the new run.
        assertTrue(((CompoundButton) again.findViewById(R.id.capital_letters)).isChecked());
        ViewGroup next = fragment().getView().findViewById(R.id.exercise_root_layout);
        waitUntil("the first word", () -> next.getChildCount() == 1);
        String first = ((TextView) next.getChildAt(0)).getText().toString();
        // The first word of the new run is already all capitals.
        assertEquals(first.toUpperCase(), first);
    }

    @Test
    public void aFailedMediaDownloadLeavesTheExercise() {
        ExerciseIntroActivity intro = openIntro(READING);
        waitUntil("the instructions", () -> ((TextView) intro.findViewById(R.id.instructions)).length() > 0);
        // The server is stopped after the instructions have loaded, so the intro works and only
        // the exercise's file download fails.
        server.stop();
        click(intro.findViewById(R.id.continuebtn));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);

        // The exercise closes itself with the download-error toast, and the countdown is never
        // shown.
        waitUntil("the exercise to close", decor::isFinishing);
        assertEquals(decor.getString(R.string.error_downloading_files), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, decor.findViewById(R.id.countdown).getVisibility());
    }

    @Test
    public void anExerciseWithoutDataShowsTheNotEnoughDataLayout() {
        // The first open leaves synced data for exerciseData() to copy, so the rewritten record
        // keeps its ids, metadata and settings and loses only its items.
        openIntro(READING);
        ExerciseData synced = exerciseData();
        graph().getExerciseRepository().saveExerciseData(ExerciseData.create(synced.playlistItemId(), synced.exerciseComponentStringId(),
                synced.metadata(), synced.settings(), Collections.emptyList()), player.id(), playlistItem.id());
        // A fresh intro is opened so that it picks up the stored record with no items.
        ExerciseIntroActivity intro = openIntro(READING);
        waitUntil("the instructions", () -> ((TextView) intro.findViewById(R.id.instructions)).length() > 0);
        click(intro.findViewById(R.id.continuebtn));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);

        // With no items, neither the content nor the countdown appears.
        waitUntil("the not-enough-data layout", () -> decor.findViewById(R.id.not_enough_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, decor.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, decor.findViewById(R.id.countdown).getVisibility());
    }

    @Test
    public void moreSettingsNeedAConnection() {
        ExerciseDecorActivity decor = startExercise(READING);
        shadowOf(decor).clickMenuItem(R.id.settings);
        ConnectivityManager connectivity = (ConnectivityManager) decor.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back once the offline case is done.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network stands for being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(decor.findViewById(R.id.more_settings));
        assertEquals(decor.getString(R.string.internet_need_for_more_settings), ShadowToast.getTextOfLatestToast());
        // While offline, the only result is a toast, and no activity is started.
        assertNull(shadowOf(decor).peekNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(decor.findViewById(R.id.more_settings));
        // The lambda cannot assign a local variable, so a one-element array carries the started
        // intent out of it.
        Intent[] page = new Intent[1];
        waitUntil("the exercise settings page", () -> (page[0] = shadowOf(decor).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("ARG_URL");
        // The expected URL is the server base with its "api/v3/" segment swapped for the settings
        // page path, the playlist item id and the start of a query string.
        assertTrue(url, url.startsWith(server.baseUrl().replace("api/v3/", "web/exercise-settings/" + playlistItem.id() + "?")));
        assertTrue(url, url.contains("access_token="));
    }

    /** Ema played the exercise yesterday (another device sent the result), so today's first result earns the streak bonus. */
    private void playedYesterday() {
        String token = graph().getAuthRepository().getToken().toBlocking().first().access_token();
        ExerciseResult yesterday = ExerciseResult.create(player.id(), playlistItem.id(), -1, 6, "", 60, "ok",
                System.currentTimeMillis() - 24 * 3600 * 1000L);
        // The result goes straight to the API with the stored access token, encoded the way the
        // results sync encodes it, so the app's local results are left alone.
        graph().getApiService().submitResults(token, player.id(),
                SyncExerciseResultsUseCase.encodeResultsToMap(Collections.singletonList(yesterday))).toBlocking().first();
    }
}
