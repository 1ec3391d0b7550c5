/*
 * Drives the insert-and-read exercise, which has no task list. Global settings and the player
 * repository go to ExercisePresenter, and the task-related hooks do nothing.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter

import rx.Observer
import rx.functions.Action1

class InsertAndReadPresenter(
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : ExercisePresenter<Any, InsertAndReadView>(getGlobalSettings, playerRepository) {

    override fun getTaskStreamSource(): Action1<Observer<MutableList<Any>>> {
        // The action never calls its observer, so it never emits a task list or completes.
        return Action1 { }
    }

    override fun onTaskListLoaded(taskList: MutableList<Any>) {
        // Unsupported - no tasks for this exercise
    }

    override fun handleNotEnoughData() {
        // Unsupported - no tasks for this exercise
    }
}
