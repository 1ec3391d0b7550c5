/*
 * Base presenter for exercise screens: it applies the exercise's own settings and the player's
 * display settings to the view, picks subject-specific labels or falls back to string resources,
 * and drives loading of the task list. setExerciseData and setPlayerId must be called before
 * setView, because setView applies the settings and subscribes for that player at once.
 * startIfNotStarted pulls tasks from the subclass's getTaskStreamSource, stores them in taskList,
 * records TextObject ids in TextObjectUtils and hands itself to the view's download step.
 * onMediaDownloadFinished then shows the exercise and passes the stored list to onTaskListLoaded.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.DashboardSubject;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.data.model.SubjectLabels;
import cz.zentelin.androidapp.data.model.SubjectPraise;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.common.BasePresenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * E is the element type of the task list the subclass produces, and V is the screen that receives
 * all mapToView calls.
 */
public abstract class ExercisePresenter<E, V extends ExerciseView> extends BasePresenter<V> {

    private final GetGlobalSettingsUseCase getGlobalSettings;
    private final PlayerRepository playerRepository;
    private ExerciseData exerciseData;
    private long playerId;
    private List<E> taskList;
    private Subscription momentSub;

    /**
     * Holds this presenter so the anonymous Observer in startIfNotStarted can hand it to the view.
     * Inside that Observer, a bare this would be the Observer.
     */
    private ExercisePresenter thisPresenter;

    public ExercisePresenter(final GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {

        this.getGlobalSettings = getGlobalSettings;
        this.playerRepository = playerRepository;
        thisPresenter = this;
    }

    /**
     * The base view is set first so the mapToView calls below reach it. handleExerciseSettings
     * checks exerciseData with Utils.notNull, and a playerId of 0 makes bindGlobalSettingsChanges
     * throw IllegalArgumentException.
     */
    @Override
    public void setView(V view) {

        super.setView(view);

        handleExerciseSettings();
        bindGlobalSettingsChanges();
    }

    /**
     * Subject labels win when present. The String overload takes two flags, while the resource
     * fallback takes one.
     */
    public void showFailMessage() {

        SubjectLabels subjectLabels = getSubjectLabels();
        if (subjectLabels != null) {
            final String feedbackFail = subjectLabels.feedbackFail();
            mapToView(view -> view.showStateMessage(feedbackFail, false, false));
        } else {
            mapToView(view -> view.showStateMessage(R.string.wrong_answer, false));
        }
    }

    /**
     * Shuffles the list that praises() returns in place and takes element 0, so each call can show
     * a different praise, sent along with its id. With no subject, or an empty praise list, the
     * generic correct_answer resource is used.
     */
    public void showPraiseMessage() {

        if (playerRepository.getSelectedSubject() != null && playerRepository.getSelectedSubject().praises().size() > 0) {
            List<SubjectPraise> praises = playerRepository.getSelectedSubject().praises();
            Collections.shuffle(praises);
            SubjectPraise praise = praises.get(0);

            mapToView(view -> view.showStateMessage(praise.text(), true, praise.id()));
        } else {
            mapToView(view -> view.showStateMessage(R.string.correct_answer, true));
        }
    }

    /**
     * Same choice as showPraiseMessage(), but isWithAudio is passed through on both branches.
     */
    public void showPraiseMessage(boolean isWithAudio) {

        if (playerRepository.getSelectedSubject() != null && playerRepository.getSelectedSubject().praises().size() > 0) {
            List<SubjectPraise> praises = playerRepository.getSelectedSubject().praises();
            Collections.shuffle(praises);
            SubjectPraise praise = praises.get(0);

            mapToView(view -> view.showStateMessage(praise.text(), true, isWithAudio, praise.id()));
        } else {
            mapToView(view -> view.showStateMessage(R.string.correct_answer, true, isWithAudio));
        }
    }

    public void setContinueBtnTextContinue() {

        SubjectLabels subjectLabels = getSubjectLabels();
        if (subjectLabels != null) {
            final String buttonContinue = subjectLabels.buttonContinue();
            mapToView(view -> view.showContinueBtnText(buttonContinue));
        } else {
            mapToView(view -> view.showContinueBtnText(R.string.btn_continue));
        }
    }

    public void setContinueBtnTextFinish() {

        SubjectLabels subjectLabels = getSubjectLabels();
        if (subjectLabels != null) {
            final String buttonFinish = subjectLabels.buttonComplete();
            mapToView(view -> view.showContinueBtnText(buttonFinish));
        } else {
            mapToView(view -> view.showContinueBtnText(R.string.btn_finish));
        }
    }

    /**
     * Without subject labels this falls back to the same btn_finish resource as
     * setContinueBtnTextFinish.
     */
    public void setContinueBtnTextEvaluate() {

        SubjectLabels subjectLabels = getSubjectLabels();
        if (subjectLabels != null) {
            final String buttonEvaluate = subjectLabels.buttonEvaluate();
            mapToView(view -> view.showContinueBtnText(buttonEvaluate));
        } else {
            mapToView(view -> view.showContinueBtnText(R.string.btn_finish));
        }
    }

    public void setContinueBtnTextShuffle() {

        SubjectLabels subjectLabels = getSubjectLabels();
        if (subjectLabels != null) {
            final String shuffle = subjectLabels.buttonShuffleSentences();
            mapToView(view -> view.showContinueBtnText(shuffle));
        } else {
            mapToView(view -> view.showContinueBtnText(R.string.shuffle));
        }
    }

    /**
     * Returns -1 when no subject is selected.
     */
    protected long getSubjectId() {

        if (playerRepository.getSelectedSubject() != null) {
            return playerRepository.getSelectedSubject().id();
        }
        return -1;
    }

    private void handleExerciseSettings() {
        Utils.notNull(exerciseData, "ExerciseData == null");

        final ExerciseSettings settings = exerciseData.settings();
        mapToView(view -> view.implementExerciseSettings(settings));
    }

    /**
     * Each time the use case delivers settings, the view gets four separate updates: font size,
     * capitals, typeface, then the three colours. Errors are only logged.
     */
    private void bindGlobalSettingsChanges() {

        if (playerId == 0) {
            throw new IllegalArgumentException("playerId == 0");
        }

        getGlobalSettings.getGlobalSettings(playerId, exerciseGlobalSettings -> {
                    mapToView(view -> view.changeFontSize(exerciseGlobalSettings.fontSize()));
                    mapToView(view -> view.changeCapitalLetters(exerciseGlobalSettings.capitalLetters()));
                    mapToView(view -> view.changeTypeface(exerciseGlobalSettings.typeface()));
                    mapToView(view -> view.changeColors(exerciseGlobalSettings.textColor(),
                            exerciseGlobalSettings.highlightColor(), exerciseGlobalSettings.backgroundColor()));

                }, Utils::logThrowable
        );
    }

    /**
     * Returns null when there is no selected subject or it has no labels, which sends callers to
     * their resource fallbacks.
     */
    private SubjectLabels getSubjectLabels() {
        SubjectLabels subjectLabels = null;
        DashboardSubject selectedSubject = playerRepository.getSelectedSubject();
        if (selectedSubject != null && selectedSubject.labels() != null) {
            subjectLabels = selectedSubject.labels();
        }
        return subjectLabels;
    }

    /**
     * Cancels the settings subscription and the latest pending timer before the base detach.
     */
    @Override
    public void onDetach() {

        if (getGlobalSettings != null) {
            getGlobalSettings.unsubscribe();
        }
        if (momentSub != null) {
            momentSub.unsubscribe();
        }
        super.onDetach();
    }

    public void afterMomentState(Action0 afterState) {
        afterMomentState(afterState, 2);
    }

    /**
     * The timer runs on a new thread, but afterState is called on the main thread so it may touch
     * views. Each call overwrites momentSub, so onDetach cancels only the most recent timer.
     */
    protected void afterMomentState(Action0 afterState, int numSeconds) {

        momentSub = Observable.timer(numSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((l) -> afterState.call(), Throwable::printStackTrace);
    }

    public void setExerciseData(ExerciseData exerciseData) {

        this.exerciseData = exerciseData;
    }

    public ExerciseData getExerciseData() {

        return exerciseData;
    }

    /**
     * Unlike hasEnoughData, this does not check exerciseData for null.
     */
    public ExerciseSettings getExerciseSettings() {

        return exerciseData.settings();
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    public List<E> getTaskList() {
        return taskList;
    }

    /**
     * True only when data() holds at least one item. For example, an empty list gives false and
     * startIfNotStarted shows the not-enough-data state.
     */
    public boolean hasEnoughData() {

        return exerciseData != null &&
                exerciseData.data() != null &&
                exerciseData.data().size() > 0;
    }

    /**
     * Shows the exercise and gives the subclass the list stored by startIfNotStarted's onNext.
     */
    public void onMediaDownloadFinished() {

        mapToView(view -> view.showExercise(true));
        onTaskListLoaded(taskList);
    }

    public void startIfNotStarted() {

        if (!hasEnoughData()) {
            handleNotEnoughData();
            return;
        }

        // A non-null taskList makes later calls do nothing, so tasks load once per presenter
        // unless fakeStart has cleared the list.
        if (taskList == null) {
            // The source pushes the list into this Observer through onNext. onCompleted needs no
            // work, and errors are logged and shown as a fatal exercise error.
            getTaskStreamSource().call(new Observer<List<E>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                    Utils.logThrowable(e);
                    mapToView(ExerciseCommonView::showFatalExerciseError);
                }

                @Override
                public void onNext(List<E> daoTextObjects) {

                    ExercisePresenter.this.taskList = daoTextObjects;
                    // Ids are collected only when the first element is a TextObject, and an empty
                    // list skips this. The unchecked cast assumes every element shares that type.
                    if (!daoTextObjects.isEmpty() && (daoTextObjects.get(0) instanceof TextObject)) {
                        saveSelectedTextObjectIds((List<TextObject>) daoTextObjects);
                    }
                    // Hides the exercise while the files download. The ids come from
                    // TextObjectUtils, which saveSelectedTextObjectIds filled just before.
                    mapToView(view -> view.showExercise(false));
                    mapToView(view -> view.startDownloadingFilesForExercise(playerId, TextObjectUtils.getTextObjectIdsToDownload(), thisPresenter));
                }
            });


        }
    }

    /**
     * Each id is queued in TextObjectUtils both for download and for sending.
     */
    private void saveSelectedTextObjectIds(List<TextObject> textObjectList) {

        for (TextObject textObject : textObjectList) {
            TextObjectUtils.addTextObjectIdToDownload(textObject.id());
            TextObjectUtils.addTextObjectIdToSend(textObject.id());
        }
    }

    protected void handleNotEnoughData() {

        mapToView(ExerciseView::showNotEnoughData);
    }

    /**
     * An action that receives an Observer and feeds it the task list, or an error.
     */
    protected abstract Action1<Observer<List<E>>> getTaskStreamSource();

    protected abstract void onTaskListLoaded(List<E> taskList);

    /**
     * Loads tasks and hands them straight to onTaskListLoaded without the download step. Two
     * seconds later it clears taskList, so a later startIfNotStarted loads afresh, and then runs
     * afterFakeStart.
     */
    public void fakeStart(final Action0 afterFakeStart) {

        if (!hasEnoughData()) {
            handleNotEnoughData();
            return;
        }

        if (taskList == null) {
            getTaskStreamSource().call(new Observer<List<E>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {

                    Utils.logThrowable(e);
                    mapToView(ExerciseCommonView::showFatalExerciseError);
                }

                @Override
                public void onNext(List<E> daoTextObjects) {

                    ExercisePresenter.this.taskList = daoTextObjects;
                    onTaskListLoaded(ExercisePresenter.this.taskList);

                    afterMomentState(() -> {
                        // Cleared before the callback, so anything afterFakeStart starts sees no
                        // list.
                        ExercisePresenter.this.taskList = null;
                        afterFakeStart.call();
                    }, 2);
                }
            });
        }
    }
}
