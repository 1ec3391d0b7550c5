/*
 * Supplies the text items for the ordinary reading exercise; everything else comes from
 * BaseReadingPresenter. The returned action asks GetTextStreamUseCase for a list built from the
 * exercise data, its configured count and the use-groups setting.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingPresenter
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingView

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class OrdinaryReadingPresenter @Inject
constructor(private val getTextStreamUseCase: GetTextStreamUseCase, getGlobalSettingsUseCase: GetGlobalSettingsUseCase, playerRepository: PlayerRepository) : BaseReadingPresenter<BaseReadingView>(getGlobalSettingsUseCase, playerRepository) {

    // Nothing is loaded here; the use case runs each time the returned action is invoked, and it
    // reports to that call's observer.
    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return Action1 { observer ->
            getTextStreamUseCase.getTextList(exerciseData.data(),
                    exerciseData.settings().count(),
                    exerciseSettings.use_groups(),
                    observer)
        }
    }

}
