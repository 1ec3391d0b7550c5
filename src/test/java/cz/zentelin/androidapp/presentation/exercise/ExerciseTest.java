package cz.zentelin.androidapp.presentation.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import rx.observers.TestSubscriber;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlayerDashboard;
import cz.zentelin.androidapp.data.model.Playlist;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.data.model.PlaylistSubject;
import cz.zentelin.androidapp.depinject.component.BaseComponent;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.PlayerGridView;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * Runs one exercise as the app starts it: the demo user signs in, the dashboard downloads the general media, the
 * reader Ema's playlist for the exercise's subject syncs its items and exercise data from the stand-in server, and the
 * exercise starts at ExerciseIntroActivity.newIntent, as a tile tap would (the tap itself stays behind the licence
 * check, which the stand-in refuses). The screen in front is {@link #screen()}.
 */
public abstract class ExerciseTest extends AppTest {

    protected static final String READER = "Ema";
    /** How long every sound the app plays lasts. */
    protected static final int SOUND_MILLIS = 400;
    /** How long a tap takes. */
    protected static final int TAP_MILLIS = 100;

    protected Player player;
    protected PlaylistItem playlistItem;
    private ActivityController<? extends Activity> current;

    @Before
    public void setUpHost() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
        // Animations off, as with the device's animator duration scale off: a running animation would otherwise move
        // the looper's clock on each idle, past the timers and sounds a test steps through with idleFor.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    /**
     * Opens the component's exercise at its intro screen. The first call signs in and syncs Ema's playlist for the
     * component's subject; a later call in the same test opens the same playlist item again, as a second tile tap.
     */
    protected ExerciseIntroActivity openIntro(ExerciseComponent component) {
        if (player == null) {
            openPlaylist(component);
        }
        assertEquals(playlistItem.exerciseComponentStringId(), component);
        return open(ExerciseIntroActivity.class, ExerciseIntroActivity.newIntent(RuntimeEnvironment.getApplication(), player, playlistItem));
    }

    /** Puts the screen the intent starts in front of the current one; returns it. */
    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        current.pause().stop();
        if (screen().isFinishing()) current.destroy();
        return show(type, intent);
    }

    /**
     * Starts the component's exercise and plays through the intro (continue), the media download and the countdown;
     * returns the exercise screen showing its fragment.
     */
    protected ExerciseDecorActivity startExercise(ExerciseComponent component) {
        ExerciseIntroActivity intro = openIntro(component);
        waitUntil("the intro's instructions", () -> intro.findViewById(R.id.instructions) != null
                && ((TextView) intro.findViewById(R.id.instructions)).length() > 0 || shadowOf(intro).peekNextStartedActivity() != null);
        if (shadowOf(intro).peekNextStartedActivity() == null) {
            click(intro.findViewById(R.id.continuebtn));
        }
        next(ExerciseDecorActivity.class);
        return countdown();
    }

    /** Lets the exercise screen in front download its media and run its countdown; returns it. */
    protected ExerciseDecorActivity countdown() {
        ExerciseDecorActivity decor = (ExerciseDecorActivity) screen();
        View countdown = decor.findViewById(R.id.countdown);
        waitUntil("the countdown", () -> countdown.getVisibility() == View.VISIBLE);
        idleFor(6500);
        waitUntil("the exercise after the countdown", () -> countdown.getVisibility() == View.GONE
                && fragment() != null && fragment().getView() != null && fragment().getView().getVisibility() == View.VISIBLE);
        return decor;
    }

    /** The exercise fragment shown in the exercise screen. */
    @SuppressWarnings("unchecked")
    protected <F extends ExerciseFragment> F fragment() {
        return (F) ((ExerciseDecorActivity) screen()).getSupportFragmentManager()
                .findFragmentByTag(ExerciseDecorActivity.EXERCISE_FRAGMENT_TAG);
    }

    /** Presses the exercise screen's continue button (the bottom bar's continue/evaluate/finish). */
    protected void pressContinue() {
        View button = screen().findViewById(R.id.continue_btn);
        waitUntil("the continue button", () -> button.getVisibility() == View.VISIBLE);
        click(button);
    }

    /** The exercise data the app synced for the playlist item. */
    protected ExerciseData exerciseData() {
        return graph().getExerciseRepository().getExerciseDataSync(player.id(), playlistItem.id());
    }

    /** The text of the newest state message (correct/wrong snackbar) showing on the screen in front, or null. */
    protected String stateMessage() {
        // A new message is added after the one it replaces, which leaves only after a few frames: until the newest
        // shows, an older one is not the answer.
        for (int frames = 0; frames < 10; frames++) {
            idleFor(100);
            List<TextView> messages = new ArrayList<>();
            messages(screen().getWindow().getDecorView(), messages);
            TextView newest = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            if (newest != null && newest.isShown()) return newest.getText().toString();
        }
        return null;
    }

    private static void messages(View view, List<TextView> found) {
        if (view.getId() == R.id.snackbar_text) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) messages(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * The one-time hint over the screen points at the settings: the reader taps the settings icon, which opens the
     * settings drawer with a hint on closing it, and taps beside the drawer, which closes both.
     */
    protected void dismissTheSettingsHint() {
        waitUntil("the settings hint", () -> {
            idleFor(100);
            return prompt() != null && prompt().getWidth() > 0;
        });
        idleFor(1000);
        View settings = screen().findViewById(R.id.settings);
        int[] at = new int[2];
        settings.getLocationInWindow(at);
        tap(at[0] + settings.getWidth() / 2f, at[1] + settings.getHeight() / 2f);
        idleFor(2000);
        assertNotNull("the hint on closing the settings", prompt());
        tap(20, screen().getWindow().getDecorView().getHeight() / 2f);
        idleFor(2000);
        assertNull(prompt());
    }

    private View prompt() {
        return screen().getWindow().getDecorView().findViewById(R.id.material_target_prompt_view);
    }

    /** A finger touching the screen at the point and lifting. */
    protected void tap(float x, float y) {
        View window = screen().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(50);
    }

    /** Leaves the exercise with the toolbar's close button. */
    protected void close() {
        shadowOf(screen()).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the exercise ends and opens the result screen it starts; returns it. */
    protected ExerciseResultActivity finishToResult() {
        return next(ExerciseResultActivity.class);
    }

    /**
     * Presses a feeling button on the result screen (R.id.easy_btn, ok_btn or hard_btn) and waits until the server
     * holds the result; returns that result.
     */
    protected StubServer.Result feel(int feelingButton) {
        int before = server.results().size();
        click(screen().findViewById(feelingButton));
        waitUntil("the result on the server", () -> server.results().size() > before);
        List<StubServer.Result> results = server.results();
        waitUntil("the server's answer on the result screen", () -> {
            idleFor(100);
            return screen().isFinishing() || screen().findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE;
        });
        return results.get(results.size() - 1);
    }

    /** The screen in front. */
    protected Activity screen() {
        return current.get();
    }

    /** Waits until the screen in front starts the given screen, then puts that one in front; returns it. */
    protected <A extends Activity> A next(Class<A> type) {
        Activity from = screen();
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (started.getComponent().getClassName().equals(type.getName())) next[0] = started;
            }
            return next[0] != null;
        });
        current.pause().stop();
        if (from.isFinishing()) current.destroy();
        return show(type, next[0]);
    }

    /**
     * Clicks a view as a user would: the click, then the moment a tap takes (TAP_MILLIS on the main looper's clock), in
     * which the app runs what the click posted (ButterKnife's @OnClick ignores a second click until then).
     */
    protected static void click(View view) {
        messageLeaves(view.getRootView());
        view.performClick();
        idleFor(TAP_MILLIS);
    }

    /**
     * Waits until the state message showing in the window, if any, has left, as a reader who reads it does before the
     * next tap. A message shown while another one shows is queued behind it, and the snackbar library keeps a queued
     * message only by a weak reference: a garbage collection before the first one leaves would drop it.
     */
    protected static void messageLeaves(View window) {
        waitUntil("the state message to leave", () -> {
            List<TextView> messages = new ArrayList<>();
            messages(window, messages);
            if (messages.isEmpty()) return true;
            idleFor(100);
            return false;
        });
    }

    /** Advances the main looper's clock (timers, countdowns, delayed posts). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static BaseComponent graph() {
        return ZentelinApplication.getBaseComponent();
    }

    private <A extends Activity> A show(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        return controller.get();
    }

    /**
     * Signs in and opens Ema's playlist for the component's subject (the dashboard downloads the general media, the
     * subject is picked); waits until the playlist has synced the component's exercise data and returns the playlist.
     */
    protected PlaylistActivity openPlaylist(ExerciseComponent component) {
        JsonObject content = content();
        long templateId = -1;
        for (JsonElement template : content.getAsJsonArray("templates")) {
            if (template.getAsJsonObject().get("component").getAsString().equals(json(component))) {
                templateId = template.getAsJsonObject().get("id").getAsLong();
            }
        }
        JsonObject readyMade = null;
        for (JsonElement playlist : content.getAsJsonArray("playlists")) {
            for (JsonElement id : playlist.getAsJsonObject().getAsJsonArray("templates")) {
                if (id.getAsLong() == templateId) readyMade = playlist.getAsJsonObject();
            }
        }
        assertNotNull("no playlist plays " + component, readyMade);
        long subjectId = readyMade.get("subjectId").getAsLong();
        String subjectTitle = null;
        for (JsonElement subject : content.getAsJsonArray("subjects")) {
            if (subject.getAsJsonObject().get("id").getAsLong() == subjectId) {
                subjectTitle = subject.getAsJsonObject().get("title").getAsString();
            }
        }

        DashboardActivity dashboard = show(DashboardActivity.class, signIn(DEMO_EMAIL, DEMO_PASSWORD));
        ActivityController<? extends Activity> dashboardController = current;
        DownloadGeneralMediaActivity media = next(DownloadGeneralMediaActivity.class);
        waitUntil("the general media", media::isFinishing);
        current.pause().stop().destroy();
        current = dashboardController.restart().resume();

        PlayerGridView players = dashboard.findViewById(R.id.player_list);
        waitUntil("the readers", () -> players.itemList != null && !players.itemList.isEmpty()
                && graph().getPlayerRepository().getSelectedSubject() != null);
        if (!readyMade.get("default").getAsBoolean()) {
            // Ema's exercises come from the default ready-made playlists; this one is applied first (J25's use case).
            long readerId = -1;
            for (PlayerWithSubjectLicences reader : players.itemList) {
                if (reader.getPlayer().name().equals(READER)) readerId = reader.getPlayer().id();
            }
            TestSubscriber<BasicResponse> applied = new TestSubscriber<>();
            graph().getUseSelectedPlaylistUseCase().usePlaylists(applied, readyMade.get("id").getAsLong(), readerId);
            waitUntil("the ready-made playlist", () -> !applied.getOnNextEvents().isEmpty());
        }
        if (graph().getPlayerRepository().getSelectedSubject().id() != subjectId) {
            MaterialSpinner subjects = dashboard.findViewById(R.id.subject_spinner);
            subjects.expand();
            ListView list = subjects.getListView();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (text(row).equals(subjectTitle)) list.performItemClick(row, i, list.getAdapter().getItemId(i));
            }
        }
        clickReader(players);
        PlaylistActivity playlist = next(PlaylistActivity.class);
        player = playlist.presenter.player;

        long wanted = subjectId;
        waitUntil("the exercise data of " + component, () -> {
            PlayerDashboard stored = graph().getPlaylistRepository().getPlayerDashboard(player.id()).take(1).toBlocking().first();
            if (stored == null) return false;
            for (PlaylistSubject subject : stored.subjects()) {
                if (subject.id() != wanted) continue;
                for (Playlist list : subject.playlists()) {
                    for (PlaylistItem item : list.items()) {
                        if (item.exerciseComponentStringId() == component
                                && graph().getExerciseRepository().isExerciseDataForPlaylistItem(player.id(), item.id())) {
                            playlistItem = item;
                        }
                    }
                }
            }
            return playlistItem != null;
        });
        return playlist;
    }

    private static void clickReader(ViewGroup grid) {
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View tile = row.getChildAt(i);
                if (((TextView) tile.findViewById(R.id.name_label)).getText().toString().equals(READER)) {
                    tile.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no reader " + READER);
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) return text;
            }
        }
        return "";
    }

    private static String json(ExerciseComponent component) {
        try {
            return ExerciseComponent.class.getField(component.name())
                    .getAnnotation(com.google.gson.annotations.SerializedName.class).value();
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject content() {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
