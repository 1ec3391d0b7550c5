/*
 * Shows a sound-choice exercise: the presenter delivers an OptionsTask to showExercise, which
 * wires the sound button, fills the choice list through ViewHelper and sends each selected
 * choice's text back to the presenter. Dagger injects the presenter in onCreate, ViewHelper is
 * built once the view is bound, and the presenter is attached and started on each onResume. Hints
 * and option states are drawn by ViewHelper, with isMatchMode deciding how an option's state is
 * shown.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.OptionsTask
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.ViewHelper

import javax.inject.Inject

import rx.functions.Func2

class DeterminingFirstLastFragment : ExerciseFragment(), DeterminingFirstLastView {

    @Inject
    lateinit var presenter: DeterminingFirstLastPresenter

    // True when a single word is guessed: the word is shown and option texts are hidden
    private var isMatchMode = false

    /**
     * Built in onViewBinded and released in onDestroyView; because it is lateinit, using it before
     * the view is bound throws.
     */
    lateinit var viewHelper: ViewHelper

    companion object {
        fun newInstance(exerciseData: ExerciseData,
                        playerId: Long): ExerciseFragment =
                ExerciseFragment.withExerciseData(DeterminingFirstLastFragment(), exerciseData, playerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build().inject(this)

        // Must come after inject, since presenter is lateinit and stays unset until injection
        // runs.
        setBasePresenterData(presenter)
    }

    override fun onViewBinded(v: View) {
        super.onViewBinded(v)
        viewHelper = ViewHelper(v)
    }

    override fun onResume() {
        super.onResume()

        // The view is set before starting and again on each resume, so the presenter gets a view
        // back after onDestroyView detached it.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        viewHelper.onDestroyView()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showExercise(exercise: OptionsTask) {
        view!!.findViewById<ImageView>(R.id.task_sound).setOnClickListener { presenter.playWords(exercise.guessed) }
        // One guessed word, a list of size 1, turns on match mode; two or more words keep the
        // option texts visible.
        isMatchMode = exercise.guessed.size == 1

        if (isMatchMode) {
            val mainWord = view!!.findViewById<TextView>(R.id.task_word)
            mainWord.text = exercise.guessed[0].text()
        }

        // The Func2 runs once per option view and hides its text in match mode, returning the same
        // view.
        viewHelper.fillChoices(exercise.options, Func2 { view, `object` ->
            view.contentTextVisibility = if (isMatchMode) View.GONE else View.VISIBLE
            view
        }, componentManager, context)

        // The presenter learns the chosen option by its content text, not by its position in the
        // list.
        view!!.findViewById<ContentChoiceGroup>(R.id.choice_list).setOnChoiceSelectedListener { view -> presenter.selectedChoice(view.contentText) }
    }

    override fun onContinueClick() {
        presenter.confirmChoice()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_sound_choice_select
    }

    override fun showHintMessage(msg: String) {
        viewHelper.showHintMessage(msg)
    }

    override fun setOptionState(selectedTextObject: TextObject, isCorrect: Boolean) {
        viewHelper.setOptionState(selectedTextObject, isCorrect, isMatchMode)
    }
}
