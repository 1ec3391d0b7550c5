/*
 * Feeds the fix-pattern reading exercise its texts by handing the exercise's data to
 * GetPyramidTextStreamUseCase. Settings and player handling come from BaseReadingPresenter.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetPyramidTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingPresenter
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingView

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class FixPatternReadingPresenter @Inject constructor(
    private val getPyramidTextStream: GetPyramidTextStreamUseCase,
    getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) : BaseReadingPresenter<BaseReadingView>(getGlobalSettingsUseCase, playerRepository) {

    /**
     * When the stream is subscribed, the exercise data and the subscriber are passed to
     * getTextList, which delivers lists of TextObject to that observer.
     */
    override fun getTaskStreamSource() = Action1<Observer<List<TextObject>>> { observer ->
        getPyramidTextStream.getTextList(exerciseData.data(), observer)
    }
}
