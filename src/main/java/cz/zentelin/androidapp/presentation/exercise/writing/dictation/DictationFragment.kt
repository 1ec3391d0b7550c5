/*
 * Runs one dictation task screen: it plays a clip, takes typed text and hands that text to
 * DictationPresenter to check. onCreate injects the presenter and passes it to the base class.
 * onResume attaches this view and then starts the task stream. onDestroyView detaches the
 * presenter before the views are torn down. The presenter drives the screen through the
 * DictationView methods, while continue and skip clicks go back to it.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.dictation

import android.os.Bundle
import android.view.View

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseSkippableTaskView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_dictation.*

class DictationFragment : ExerciseFragment(), DictationView, ExerciseSkippableTaskView {

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(DictationFragment(), exerciseData, playerId)
        }
    }

    @Inject lateinit var presenter: DictationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        // Must run after inject, because passing the lateinit presenter before it is set would
        // throw.
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is attached on every resume, and before starting, so the presenter has a target
        // when the first task arrives.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dictation
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        // The raw field text is passed as is; the presenter strips punctuation, trims and ignores
        // case before comparing.
        presenter.textSubmitted(task_edit.text.toString())

        // Apply immersive flags again
        val decorView = activity!!.window.decorView
        decorView.systemUiVisibility = Utils.getImmersiveModeFlags()
    }

    override fun showExercise(currentTask: TextObject) {
        keyboardImmersivePersistenceHacks(task_edit)
        // The listener captures this task's id, so each new task replaces it and replays its own
        // clip.
        task_sound.setOnClickListener { playAudio(currentTask.id()) }
        task_edit.clearComposingText()
        // Composing text is cleared first so that a pending keyboard composition does not survive
        // into the empty field for the next task.
        task_edit.setText("")

        componentManager.registerTextView(task_edit)
    }

    override fun showAboutText(aboutText: String) {
        about_text.text = aboutText
    }

    override fun hideHintSolution() {
        solution_hint_text.visibility = View.GONE
    }

    override fun showHintSolution(text: String) {
        solution_hint_text.visibility = View.VISIBLE
        solution_hint_text.text = text
    }

    fun changeTaskEditBackgroundColor(color: Int) {
        task_edit.setBackgroundColor(color)
    }

    override fun onSkipClicked() {
        presenter.nextTask()
    }
}
