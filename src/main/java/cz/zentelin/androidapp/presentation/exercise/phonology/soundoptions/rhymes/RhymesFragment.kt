/*
 * Shows one rhyme task as a target word with a sound button and a set of answer choices, and
 * passes the player's taps to the presenter. Dagger injects the presenter in onCreate, the
 * ViewHelper is created once the view is bound, and onResume attaches this fragment to the
 * presenter before starting it. The presenter then calls back into showExercise, setOptionState
 * and showHintMessage. onDestroyView releases the helper and detaches the presenter before the
 * view goes away.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.reading.RhymeOptionsTask
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.ViewHelper
import javax.inject.Inject
import rx.functions.Func2

class RhymesFragment : ExerciseFragment(), RhymesView {

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(RhymesFragment(), exerciseData, playerId)
        }
    }

    @Inject
    lateinit var presenter: RhymesPresenter

    private lateinit var viewHelper: ViewHelper

    override fun getLayout() = R.layout.fragment_sound_choice_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setBasePresenterData, because presenter is lateinit and
        // reading it any earlier throws UninitializedPropertyAccessException.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this@RhymesFragment)
        setBasePresenterData(presenter)
    }

    override fun onViewBinded(v: View) {
        super.onViewBinded(v)
        viewHelper = ViewHelper(v)
    }

    override fun onResume() {
        super.onResume()

        // The view is set on every resume, so the presenter always holds the current fragment
        // before startIfNotStarted runs.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The helper and the presenter are released before super, while the view still exists.
        viewHelper.onDestroyView()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showExercise(exercise: RhymeOptionsTask) {
        val guessed = exercise.guessedWord

        // view!! throws if this is called while no view exists. Tapping the sound icon replays the
        // guessed word by its id.
        view!!.findViewById<ImageView>(R.id.task_sound).setOnClickListener {
            playAudio(guessed.id())
        }

        view!!.findViewById<TextView>(R.id.task_word).text = guessed.text()

        val possibleAnswers = exercise.possibleAnswers
        // The choices are built from each answer's TextObject, in the same order as
        // possibleAnswers.
        val answerTextObjects = possibleAnswers.map { it.textObject }
        viewHelper.fillChoices(
                answerTextObjects,
                Func2<ContentRadioView, TextObject, ContentRadioView> { contentRadioView, _ ->
                    contentRadioView.setContentTextVisibility(View.INVISIBLE)
                    contentRadioView
                },
                componentManager,
                context
        )

        // Only the choice's contentText reaches the presenter, which finds the answer by comparing
        // texts. Choice texts must therefore equal TextObject.text().
        view!!.findViewById<ContentChoiceGroup>(R.id.choice_list).setOnChoiceSelectedListener { selectedChoice ->
            presenter.selectedChoice(selectedChoice.contentText)
        }
    }

    override fun onContinueClick() {
        presenter.confirmChoice()
    }

    override fun setOptionState(selectedTextObject: TextObject, isCorrect: Boolean) {
        viewHelper.setOptionState(selectedTextObject, isCorrect)
    }

    override fun showHintMessage(msg: String) {
        viewHelper.showHintMessage(msg)
    }

}
