/*
 * Drives the exercise intro. It holds the player and playlist item set by the view, loads exercise
 * data off the main thread, then uses the player's global settings to choose between going
 * straight to the exercise, showing instructions, or showing the no-instructions layout. setPlayer
 * and setPlaylistItem must be called before loadInstructions, which checks both. onDetach cancels
 * the data subscription before the base class detaches the view.
 */
package cz.zentelin.androidapp.presentation.exercise.intro;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetExerciseDataUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExerciseIntroPresenter extends BasePresenter<ExerciseIntroView> {

    private GetExerciseDataUseCase getExerciseDataUseCase;
    private GetGlobalSettingsUseCase getGlobalSettings;
    private Player player;
    private PlaylistItem playlistItem;
    /**
     * Set only when handleExerciseData runs; onContinue forwards whatever is stored at that
     * moment.
     */
    private ExerciseData exerciseData;

    public ExerciseIntroPresenter(GetExerciseDataUseCase getExerciseDataUseCase,
                                  GetGlobalSettingsUseCase getGlobalSettings,
                                  AnalyticsScreenReporter analyticsScreenReporter) {
        super(analyticsScreenReporter);
        this.getExerciseDataUseCase = getExerciseDataUseCase;
        this.getGlobalSettings = getGlobalSettings;
    }

    @Override
    public void onDetach() {
        getExerciseDataUseCase.unsubscribe();
        super.onDetach();
    }

    public void setPlayer(Player player) {
        if (player == null) {
            throw new IllegalArgumentException("playerId == 0");
        }
        this.player = player;
    }

    public void setPlaylistItem(PlaylistItem playlistItem) {
        Utils.notNull(playlistItem, "playlistItem == null");
        this.playlistItem = playlistItem;
    }

    public void loadInstructions() {
        Utils.notNull(playlistItem, "playlistItem == null");
        if (player == null) {
            throw new IllegalArgumentException("playerId == 0");
        }

        // The name is pushed before loading starts, so it appears even if the data request fails.
        mapToView(view -> view.setPlayerName(player.name()));

        // Data is fetched on the IO scheduler and handled on the main thread; errors are logged in
        // doOnError, and the empty error consumer in subscribe keeps them from being rethrown as
        // unhandled.
        getExerciseDataUseCase.getData(player.id(), playlistItem.id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleExerciseData)
                .doOnError(Utils::logThrowable)
                .subscribe(data -> { }, throwable -> { });
    }

    private void handleExerciseData(ExerciseData exerciseData) {
        Utils.notNull(exerciseData, "exerciseData == null");

        this.exerciseData = exerciseData;
        getGlobalSettings.getGlobalSettings(player.id(), (settings) -> {
            final String instructions = exerciseData.metadata().instructions();
            // Example: with instructionSkip true the exercise starts at once; otherwise
            // instructions "<b>Breathe</b>" show the intro texts, while "" or null show the
            // no-instructions layout.
            if (settings.instructionSkip()) {
                onContinue();
            } else if (instructions != null && !instructions.isEmpty()) {
                final String detail = exerciseData.metadata().detailedInstructions();

                mapToView(view -> view.showInstructions(instructions, detail));
            } else {
                mapToView(ExerciseIntroView::showNoInstructionsLayout);
            }
        }, Utils::logThrowable);
    }

    public void onContinue() {
        mapToView(view -> view.startExercise(player, playlistItem, exerciseData));
    }
}
