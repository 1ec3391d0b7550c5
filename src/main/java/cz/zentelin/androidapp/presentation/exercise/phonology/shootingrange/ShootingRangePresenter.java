/*
 * Runs a timed shooting exercise. It loads 21 text items, shows the first seven as targets, picks
 * one shown item as the task and checks each shot against it. A main-thread Handler drives a
 * countdown in half-time-unit ticks that lowers the progress bar and, when time runs out, reports
 * a result from the score. Correct hits add time, raise the score and swap the hit item for an
 * unshown one, while misses cost time. onTaskListLoaded resets all state; for image exercises the
 * view must call onDataPrepared after prepareData.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.os.Handler;
import android.os.Looper;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.functions.Action1;

public class ShootingRangePresenter extends ExercisePresenter<TextObject, ShootingRangeView> {

    private final GetTextWithImageStreamUseCase getTextStreamUseCase;
    private List<TextObject> allTasks; // contains all objects
    private List<TextObject> shownTasks; // contains only currently shown objects
    /**
     * Starts at 30, drops by 0.5 per tick and 1 per miss, and gains 5 per hit, capped at 30.
     */
    private float timeUnit; // time for player to correctly respond
    private TextObject guessedTask;
    /**
     * Multiplied by 0.95 at every tenth point, so after 20 points it is about 0.9025 and each tick
     * is shorter.
     */
    private float speedingCoefficient = 1.0f; // only a modifier for timeUnit but may change overtime
    private int score = 0;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ShootingRangePresenter(GetTextWithImageStreamUseCase getTextStreamUseCase,
                                  GetGlobalSettingsUseCase getGlobalSettingsUseCase,
                                  PlayerRepository playerRepository) {
        super(getGlobalSettingsUseCase, playerRepository);
        this.getTextStreamUseCase = getTextStreamUseCase;
    }

    private boolean isTypeImage() {
        return "image".equals(getExerciseSettings().type());
    }

    @Override
    protected Action1<Observer<List<TextObject>>> getTaskStreamSource() {
        // Asks for 21 items. onDataPrepared needs at least seven, and replacing a target needs
        // more than seven.
        return stream -> getTextStreamUseCase.getTextList(getView().getContext(),
                getSubjectId(), getExerciseData().data(), 21, stream, isTypeImage());
    }

    @Override
    protected void onTaskListLoaded(List<TextObject> taskList) {
        Utils.notNull(getView(), "getView() == null");
        // Queued ticks from an earlier round are dropped so a reload never runs two countdowns at
        // once.
        progressHandler.removeCallbacksAndMessages(null);
        timeUnit = 30;
        score = 0;
        speedingCoefficient = 1.0f;
        allTasks = taskList;

        getView().showPointCounter(0);
        getView().showProgress(100, false);

        if (isTypeImage()) {
            getView().prepareData(allTasks);
        } else {
            onDataPrepared();
        }
    }

    protected void onDataPrepared() {
        // The list is copied because shownTasks is changed and allTasks is later shuffled, which
        // would break a subList view.
        shownTasks = new ArrayList<>(allTasks.subList(0, 7));

        getView().showExercise(shownTasks,
                getExerciseSettings().time_unit() == 2,
                isTypeImage());
        getView().showExerciseTask(getNewCurrentRandomTaskFromShownTasks(), isTypeImage());
        // With timeUnit 30, onePrc is 100/30 ≈ 3.33. The first tick, after half a time unit,
        // leaves 29.5 and shows floor(98.33) = 98 percent.
        updateProgress(100f / timeUnit, timeUnitToMillis(.5f));
    }

    /**
     * Intent: when game load/reloads, progress bar tracks passing time
     *
     * @param onePrc coefficients: how many percents represent time unit
     */
    private void updateProgress(float onePrc, long delayTime) {
        // Each tick posts the next one while time remains, so one chain runs per round. onePrc
        // stays tied to the starting 30. At zero the result is score × 10, capped at 100; for
        // example, 7 points give 70.
        progressHandler.postDelayed(() -> {
            timeUnit -= .5f;
            if (timeUnit > 0) {
                int progressPercent = (int) Math.floor(timeUnit * onePrc); // >> round down
                mapToView(view -> view.showProgress(progressPercent, true));
                updateProgress(onePrc, timeUnitToMillis(.5f));
            } else {
                mapToView(v -> v.showPartialResult(score > 10 ? 100 : score * 10));
            }
        }, delayTime);
    }

    private TextObject getNewCurrentRandomTaskFromShownTasks() {
        // Stores the picked item in guessedTask, so the task shown and the later isCorrect check
        // use the same item.
        return guessedTask = shownTasks.get(Utils.randInt(0, shownTasks.size() - 1));
    }

    private TextObject replaceShownTask(TextObject taskToReplace) {
        // The shuffle makes the replacement random. The first loaded item whose id is not shown
        // comes in, and the throw happens only if every item is already shown.
        Collections.shuffle(allTasks);

        for (TextObject newTask : allTasks) {
            if (!isTaskShown(newTask)) {
                removeShownTask(taskToReplace);
                shownTasks.add(newTask);
                return newTask;
            }
        }
        throw new IllegalStateException("No tasks to replace");
    }

    private void removeShownTask(TextObject taskToReplace) {
        int iToRemove = -1;
        // Matches by id, not equality, and removes only the first match.
        for (int i = 0, shownTasksSize = shownTasks.size(); i < shownTasksSize; i++) {
            TextObject task = shownTasks.get(i);
            if (task.id() == taskToReplace.id()) {
                iToRemove = i;
                break;
            }
        }
        if (iToRemove != -1) {
            shownTasks.remove(iToRemove);
        }
    }

    private boolean isTaskShown(TextObject taskToReplace) {
        for (TextObject shownTask : shownTasks) {
            if (shownTask.id() == taskToReplace.id()) {
                return true;
            }
        }
        return false;
    }

    private long timeUnitToMillis(float timeUnit) {
        // Converts time units to milliseconds. For example, 0.5 units with a setting of 2 and
        // coefficient 1 give 0.5 × 2000 × 1 = 1000 ms.
        return (long) (timeUnit * (getExerciseSettings().time_unit() * 1000) * speedingCoefficient);
    }

    TextObject onShootPicture(TextObject hitTextObject) {
        boolean isCorrect = isCorrect(guessedTask, hitTextObject);

        // The hit item's sound plays whether the shot was right or wrong.
        mapToView(v -> v.playAudio(hitTextObject.id()));

        if (isCorrect) {
            incrementScore();
            timeUnit += 5;
            if (timeUnit > 30) {
                timeUnit = 30;
            }

            showPraiseMessage(false);
            // The guessed item leaves the targets before a new task is picked, so it cannot be
            // asked again at once. The newcomer is returned, and a miss returns null.
            TextObject shownTask = replaceShownTask(guessedTask);
            mapToView(v -> v.showExerciseTask(getNewCurrentRandomTaskFromShownTasks(), isTypeImage()));
            return shownTask;
        } else {
            // A miss can push the time to zero or below; the next tick then ends the round.
            timeUnit -= 1;
            showFailMessage();
            return null;
        }
    }

    private boolean isCorrect(TextObject t1, TextObject t2) {
        if (!isTypeImage()) {
            return t1.text().equals(t2.text());
        } else {
            // Image exercises compare both texts after toCzechSoundBlind, so items that map to the
            // same form count as a match.
            return TextObjectUtils.toCzechSoundBlind(t1.text())
                    .equals(TextObjectUtils.toCzechSoundBlind(t2.text()));
        }
    }

    private void incrementScore() {
        score += 1;
        mapToView(v -> v.showPointCounter(score));

        // Every tenth point shortens the ticks by 5 percent.
        if (score % 10 == 0) {
            speedingCoefficient *= .95f;
        }
    }

    @Override
    public void onDetach() {
        // Stopping the ticks first keeps the countdown from running on after detach.
        progressHandler.removeCallbacksAndMessages(null);
        super.onDetach();
    }
}
