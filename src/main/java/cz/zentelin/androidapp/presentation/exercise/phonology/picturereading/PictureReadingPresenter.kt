/*
 * Loads the article items for the current exercise through the use case and, once the list
 * arrives, has the view show them with the sound and tooltip settings. The continue button is
 * labelled as finishing, so one tap on it calls finish, which shows the partial result.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class PictureReadingPresenter @Inject
constructor(
    private val getPictureArticleUseCase: GetPictureArticleUseCase,
    getGlobalSettings: GetGlobalSettingsUseCase, playerRepository: PlayerRepository
) : ExercisePresenter<GetPictureArticleUseCase.ArticleItem, PictureReadingView>(getGlobalSettings, playerRepository) {
    // The use case receives the exercise data and the observer, and pushes the finished item list
    // into that observer.
    override fun getTaskStreamSource(): Action1<Observer<List<GetPictureArticleUseCase.ArticleItem>>> =
            Action1<Observer<List<GetPictureArticleUseCase.ArticleItem>>> {
                getPictureArticleUseCase.getArticle(
                    exerciseData.data(), it)
            }

    override fun onTaskListLoaded(itemList: List<GetPictureArticleUseCase.ArticleItem>) {
        setContinueBtnTextFinish()
        onView {
            it.showExercise(itemList, exerciseSettings.sound_on(), exerciseSettings.enable_tooltip())
            it.showContinueBtn()
        }
    }

    fun finish() {
        // Passes -1 instead of a computed score, since this exercise has no answers to count.
        onView { it.showPartialResult(-1) }
    }
}
