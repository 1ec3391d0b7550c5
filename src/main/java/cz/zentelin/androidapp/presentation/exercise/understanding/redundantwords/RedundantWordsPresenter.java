/*
 * Runs the redundant-words exercise: it loads the article through the use case, counts the words
 * flagged redundant, and then tallies each answer the fragment reports. Once the found count
 * reaches that total, it schedules showing the continue button and hiding the solution bar. The
 * final continue turns the correct and incorrect tallies into a result percentage.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase.ArticleItem;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ActionsCounterHelper;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseCommonView;
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.functions.Action1;

public class RedundantWordsPresenter extends ExercisePresenter<ArticleItem, RedundantWordsView> {

    private GetRedundantWordsUseCase getRedundantWordsUseCase;
    private int redundantWordsCount = 0;
    private int foundRedundantWordsCount = 0;
    private final ActionsCounterHelper actionsCounterHelper;

    @Inject
    public RedundantWordsPresenter(GetRedundantWordsUseCase getRedundantWordsUseCase, GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
        super(getGlobalSettings, playerRepository);
        this.getRedundantWordsUseCase = getRedundantWordsUseCase;
        this.actionsCounterHelper = new ActionsCounterHelper();
    }

    @Override
    protected Action1<Observer<List<ArticleItem>>> getTaskStreamSource() {
        // The use case receives the exercise data and the min_space setting and pushes the article
        // items to the observer.
        return observer -> getRedundantWordsUseCase.getArticle(getExerciseData().data(), getExerciseSettings().min_space(), observer);
    }

    @Override
    protected void onTaskListLoaded(List<ArticleItem> t) {
        Utils.notNull(getView(), "view == null");
        getView().showHint(getExerciseSettings().instruction());
        // The author passed to the view is the source of the last item; an empty list leaves
        // source empty and redundantWordsCount at zero.
        String source = "";
        for(ArticleItem ai : t) {
            if(ai.isRedundant) {
                redundantWordsCount++;
            }
            source = ai.source;
        }
        getView().showExercise(t, source);
        // Continue stays hidden until every redundant word has been found.
        getView().hideContinueBtn();
    }

    public void finish() {
        mapToView(v -> v.showPartialResult(-1));
    }

    public void onAnswer(boolean correct) {
        Utils.notNull(getView(), "View == null");
        if(correct) {
            showPraiseMessage();
            actionsCounterHelper.addCorrectAction();
            foundRedundantWordsCount++;
        } else {
            showFailMessage();
            actionsCounterHelper.addIncorrectAction();
        }
        // With 3 redundant words, the third correct tap meets this check; wrong taps never change
        // foundRedundantWordsCount. If the article has no redundant words, both counts are 0 and
        // the first tap of any kind already matches.
        if(foundRedundantWordsCount == redundantWordsCount) {
            afterMomentState(() -> {
                mapToView(ExerciseCommonView::showContinueBtn);
                setContinueBtnTextContinue();
                mapToView(RedundantWordsView::hideSolutionBottomBar);
            }, 4);
        }
    }

    public void onFinalContinueClick() {
        Utils.notNull(getView(), "View == null");
        // The percentage is evaluated from the correct and incorrect actions recorded in onAnswer.
        int resultPercentage = actionsCounterHelper.evaluateResultPercentage();
        getView().showPartialResult(resultPercentage);
    }

}
