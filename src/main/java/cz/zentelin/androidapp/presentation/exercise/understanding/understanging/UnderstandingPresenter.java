/*
 * Loads articles through UnderstandingUseCase, hands each to the view and decides what the
 * continue button does. Each new article resets everythingIsCorrect to false. The first continue
 * after all questions are answered evaluates them, and only a fully correct evaluation makes the
 * next continue advance to the next task. contentType has to be set before the task stream runs,
 * because the stream reads it.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.UnderstandingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.functions.Action1;

public class UnderstandingPresenter extends StepExercisePresenter<TextObject, UnderstandingView> {

    private final UnderstandingUseCase understandingUseCase;
    private TextObject showedArticle;
    private int contentType;
    private boolean everythingIsCorrect;

    @Inject
    public UnderstandingPresenter(GetGlobalSettingsUseCase getGlobalSettings,
                                  UnderstandingUseCase understandingUseCase,
                                  PlayerRepository playerRepository) {
        super(getGlobalSettings, playerRepository);
        this.understandingUseCase = understandingUseCase;
    }

    @Override
    protected Action1<Observer<java.util.List<TextObject>>> getTaskStreamSource() {
        // A configured count of 0 falls back to the number of data items. Example: count 0 with 5
        // items asks for 5; count 3 asks for 3 whatever the item count.
        int size = getExerciseSettings().count();
        ExerciseData exerciseData = getExerciseData();
        if(size == 0 && exerciseData.data().size() > 0) {
            size = exerciseData.data().size();
        }
        // Effectively final copy so the lambda can capture it.
        final int finalSize = size;
        return observer -> {
            // contentType is read when the lambda runs, not when it is built.
            understandingUseCase.getArticle(getExerciseData().data(), observer, finalSize, contentType == UnderstandingFragment.MULTIPLE_ARTICLES);
        };
    }

    @Override
    protected void onTaskListLoaded(java.util.List<TextObject> tasks) {
        super.onTaskListLoaded(tasks);
        Utils.notNull(getView(), "view == null");
        // The hint is shown only for a non-null, non-empty instruction.
        if(getExerciseSettings().instruction() != null && getExerciseSettings().instruction().length() > 0) {
            mapToView(view -> view.showHintMsg(getExerciseSettings().instruction()));
        }
    }
    @Override
    protected void onNewTask(TextObject article) {
        showedArticle = article;
        getView().showArticle(showedArticle, article.source());
        getView().hideContinueBtn();
        // Makes the next continue evaluate answers instead of moving on.
        everythingIsCorrect = false;
    }

    public void allQuestionsAnswered() {
        Utils.notNull(getView(), "view == null");
        getView().showContinueBtn();
        setContinueBtnTextEvaluate();
    }
    public void onContinue() {
        Utils.notNull(getView(), "view == null");
        if (everythingIsCorrect) {
            nextTask();
        } else {
            // A failed evaluation leaves the flag false, so the next continue evaluates again.
            everythingIsCorrect = getView().showAnswerEvaluation();
            if(everythingIsCorrect) {
                setContinueBtnTextContinue();
                showPraiseMessage();
            } else {
                showFailMessage();
            }
        }
    }

    /**
     * Called once per correctly evaluated question.
     */
    public void onCorrectAnswer() {
        addCorrectAction();
    }

    public void onWrongAnswer() {
        addIncorrectAction();
    }
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }
}
