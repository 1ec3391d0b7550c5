/*
 * Runs each triplet task in two steps on top of StepExercisePresenter, with the task stream coming
 * from TripletStreamUseCase. For each new task it stores the task, then asks the view to play the
 * correct option's audio and to show the exercise. optionSelected checks each pick against the
 * stored correct option, first in the picture group and then in the text group. It moves to the
 * next task only after a correct text pick.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.functions.Action1;

public class TripletPresenter extends StepExercisePresenter<TripletStreamUseCase.TripletExercise, TripletView> {

    private final TripletStreamUseCase tripletStreamUseCase;

    /**
     * Set by onNewTask and read by optionSelected, so picks must not arrive before the first task.
     */
    private TripletStreamUseCase.TripletExercise currentExercise;

    @Inject
    public TripletPresenter(
        final TripletStreamUseCase tripletStreamUseCase,
        final GetGlobalSettingsUseCase getGlobalSettingsUseCase, final PlayerRepository playerRepository) {
        super(getGlobalSettingsUseCase, playerRepository);
        this.tripletStreamUseCase = tripletStreamUseCase;
    }

    @Override
    public Action1<Observer<List<TripletStreamUseCase.TripletExercise>>> getTaskStreamSource() {
        // The exercise data is read when the returned action runs, not when it is created.
        return observer -> tripletStreamUseCase.getTextList(getExerciseData().data(), observer);
    }

    @Override
    protected void onNewTask(final TripletStreamUseCase.TripletExercise exercise) {
        Utils.notNull(getView(), "View == null");
        currentExercise = exercise;
        getView().playAudio(exercise.correctOption.id());

        getView().showExercise(exercise);
    }

    void optionSelected(final long selectedTextObjectId, final boolean isPicture) {
        // Only ids are compared. With correct option id 7, a picture card tagged 7 reveals the
        // text stage, while a card tagged 3 is marked wrong and the same group stays active.
        if (currentExercise.correctOption.id() == selectedTextObjectId) {
            showPraiseMessage();
            mapToView(v -> v.setOptionState(true, isPicture));
            addCorrectAction();

            if (isPicture) {
                mapToView(v -> v.showTaskImage(selectedTextObjectId));
                mapToView(TripletView::showTextOptions);
            } else {
                mapToView(TripletView::showTextDisplay);
                afterMomentState(this::nextTask);
            }
        } else {
            mapToView(v -> v.setOptionState(false, isPicture));
            showFailMessage();
            addIncorrectAction();
        }
    }
}
