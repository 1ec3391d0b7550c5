/*
 * Presenter for the missing-syllable reading exercise. Its task source asks the use case for the
 * article words of the current exercise data. Once they load, it passes them to the view with the
 * highlight setting and the first word's source, then shows the continue button. finish reports a
 * partial result of -1 to the view.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.functions.Action1;

public class MissingSyllableReadingPresenter
        extends ExercisePresenter<GetMissingSyllableReadingUseCase.ArticleWord, MissingSyllableReadingView> {

    private GetMissingSyllableReadingUseCase getMissingSyllableReadingUseCase;

    @Inject
    public MissingSyllableReadingPresenter(
            GetMissingSyllableReadingUseCase getMissingSyllableReadingUseCase,
            GetGlobalSettingsUseCase getGlobalSettings,
            PlayerRepository playerRepository) {
        super(getGlobalSettings, playerRepository);
        this.getMissingSyllableReadingUseCase = getMissingSyllableReadingUseCase;
    }


    @Override
    protected Action1<Observer<List<GetMissingSyllableReadingUseCase.ArticleWord>>> getTaskStreamSource() {
        // The returned action hands its observer to getArticle together with the exercise's data.
        return observer -> {
            getMissingSyllableReadingUseCase
                    .getArticle( getExerciseData().data(), observer );
        };
    }

    @Override
    protected void onTaskListLoaded(List<GetMissingSyllableReadingUseCase.ArticleWord> sentenceList) {
        // Fails fast with the given message if no view is attached when the list arrives.
        Utils.notNull(getView(), "view == null");

        // An empty list yields an empty author instead of failing on get(0); only the first word's
        // source is used.
        String author = sentenceList.size() > 0 ? sentenceList.get(0).source : "";

        getView().showExercise( sentenceList,
                getExerciseData().settings().highlight_syllables(), author );

        getView().showContinueBtn();
    }

    public void finish() {
        // Goes through mapToView rather than getView, passing -1 to showPartialResult.
        mapToView( view -> view.showPartialResult(-1) );
    }
}
