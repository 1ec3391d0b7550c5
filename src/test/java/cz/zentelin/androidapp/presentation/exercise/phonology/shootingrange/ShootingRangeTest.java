/*
 * Plays the shooting-range exercise through its game view. The test hands the view a fake drawing
 * surface and first shoots a wrong word, expecting no points. It then shoots the task word twice,
 * expecting one point per hit, and waits for the next activity to start. Aiming is done by asking
 * the game engine which target lies under a point before tapping there. Last, it checks the
 * percent shown and sent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import java.util.function.Predicate;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.Pair;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E16 shooting range (text): words scroll across the range and the reader shoots the word shown above it; each hit
 * scores a point until the time runs out.
 */
public class ShootingRangeTest extends ExerciseTest {

    /**
     * Number of correct shots; the result is expected at ten percent per hit, so 2 gives 20%.
     */
    private static final int HITS = 2;

    @Test
    public void theWordShownIsShotForPointsAndShootingAnotherWordScoresNothing() {
        startExercise(ExerciseComponent.SHOOTING_RANGE);
        View screen = fragment().getView();
        GameEngineView range = screen.findViewById(R.id.spin_view);
        TextView task = screen.findViewById(R.id.task_text);
        assertEquals(View.VISIBLE, task.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(range.getHeight() > 0);

        dismissTheSettingsHint();

        // The window gives the range its drawing surface, and takes it away when the game is over.
        SurfaceHolder surface = range.getHolder();
        // Robolectric gives the view a fake surface holder, so the test calls surfaceCreated on
        // each registered callback itself. The matching surfaceDestroyed calls sit in the finally
        // block, so they run even when an assertion fails.
        for (SurfaceHolder.Callback callback : shadowOf(range).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        try {
            // A shot at any word other than the task text must bring the fail message and leave
            // the points at 0.
            shoot(range, word -> !word.equals(task.getText().toString()));
            waitUntil("the fail feedback", () -> {
                idleFor(100);
                return "Zkus to znovu.".equals(stateMessage());
            });
            assertEquals("0", points());

            // The task word is read again each round, so a new task word after a hit is followed.
            // Each correct shot must raise the counter by one and leave its target fading.
            for (int hit = 1; hit <= HITS; hit++) {
                String word = task.getText().toString();
                TargetItem target = shoot(range, word::equals);
                waitUntil("the praise", () -> {
                    idleFor(100);
                    return praised();
                });
                assertEquals(String.valueOf(hit), points());
                assertTrue("the word shot makes way for another", target.isFading());
            }

            // Polls half a second at a time until an activity has been started, which the test
            // takes as the game ending.
            waitUntil("the time to run out", () -> {
                idleFor(500);
                return shadowOf(screen()).peekNextStartedActivity() != null;
            });
        } finally {
            for (SurfaceHolder.Callback callback : shadowOf(range).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceDestroyed(surface);
            }
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals(HITS * 10 + "%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(HITS * 10, sent.percent);
        assertEquals(exerciseData().settings().count(), sent.objectsCount);
    }

    /**
     * Waits until a word the reader is after scrolls into the range where a tap at it reaches it rather than a word
     * beside it, and shoots it there; returns its target.
     */
    private TargetItem shoot(GameEngineView range, Predicate<String> wanted) {
        messageLeaves(range.getRootView());
        // Aims 10 px above the shoot_target_y_pos dimension.
        float y = range.getResources().getDimension(R.dimen.shoot_target_y_pos) - 10;
        // One-element arrays let the lambda hand back the chosen target and its offset, since a
        // lambda cannot assign a local variable.
        TargetItem[] target = new TargetItem[1];
        int[] aim = new int[1];
        waitUntil("a word to shoot", () -> {
            TargetItem[] targets = range.gameEngine.targets;
            for (int i = 0; i < targets.length; i++) {
                // Skips targets already fading and words the predicate does not want.
                if (targets[i].isFading() || !wanted.test(targets[i].content.text())) continue;
                for (int step = 0; step < 20; step++) {
                    // The offset from the target's xPos moves out from 20 in steps of 10, right
                    // and left in turn. Step 0 gives 20, 1 gives 10, 2 gives 30, 3 gives 0 and 4
                    // gives 40, up to 110 at step 18 and -80 at step 19.
                    int dx = 20 + (step % 2 == 0 ? 1 : -1) * (step + 1) / 2 * 10;
                    int x = targets[i].xPos + dx;
                    // The tap point and a point 20 px to its right must both lie inside the view
                    // and both hit this same target. A tap slightly off then still reaches it
                    // rather than a neighbour.
                    if (x > 0 && x + 20 < range.getWidth() && reaches(range, x, y, i) && reaches(range, x + 20, y, i)) {
                        target[0] = targets[i];
                        aim[0] = dx;
                        return true;
                    }
                }
            }
            return false;
        });
        // Converts to window coordinates by adding the view's window location to the target's xPos
        // and the chosen offset. xPos is read again here, after the wait.
        int[] at = new int[2];
        range.getLocationInWindow(at);
        tap(at[0] + target[0].xPos + aim[0], at[1] + y);
        return target[0];
    }

    /**
     * Asks the engine what lies at (x, y) without tapping. A null pair means nothing was hit.
     * Otherwise the hit counts only when its index is the one sought.
     */
    private static boolean reaches(GameEngineView range, float x, float y, int index) {
        Pair<Integer, TextObject> hit = range.gameEngine.shootOn(x, y);
        return hit != null && hit.first == index;
    }

    private String points() {
        return ((TextView) screen().findViewById(R.id.points_counter)).getText().toString();
    }

    /**
     * True when the state message equals the text of any praise of the selected subject.
     */
    private boolean praised() {
        String message = stateMessage();
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }
}
