/*
 * Shows a fill-in-the-missing-part exercise, with the text and its gap marked and the answer
 * choices in one or two lists. After Dagger injection in onCreate, the presenter is handed to the
 * base fragment. The presenter then calls showExercise with a built MissingPartExercise. The
 * presenter's one-line flag is read both there and in getAnswerGroups, so the groups reported for
 * answers match the lists the choices were placed in.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.PartialTextDisplayView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextDisplayView
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.FillingMissingLettersView
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartExercise

class MissingSubstringFragment : BaseFillingMissingPartFragment<MissingSubstringPresenter>(), FillingMissingLettersView {
    override fun getAnswerGroups(): List<ContentChoiceGroup> {
        // In one-line mode only the first list is reported. Otherwise both lists are reported,
        // even when the second stayed hidden because six or fewer choices fit in the first.
        return if (presenter.isOneLineOnly()) {
            listOf(view!!.findViewById<ContentChoiceGroup>(R.id.choice_list))
        } else {
            listOf(view!!.findViewById<ContentChoiceGroup>(R.id.choice_list), view!!.findViewById<ContentChoiceGroup>(R.id.choice_list_2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is used on the very next step, so injection has to run first.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
        // Inside apply, this is the injected presenter, so the presenter itself is what gets
        // passed to setBasePresenterData.
        presenter.apply { setBasePresenterData(this) }
    }

    override fun showExercise(exercise: MissingPartExercise) {
        hideTaskImage()

        // The gap is drawn at the indexes from the exercise, and the substring flag tells the view
        // how to mark several hidden characters.
        with(view!!.findViewById<PartialTextDisplayView>(R.id.missing_part_text_display)) {
            setText(exercise.textObject, exercise.missingCharIndexList, exercise.hasMultipleInvisibleCharsWithSingleUnderscore)
            visibility = View.VISIBLE
        }

        with(view!!.findViewById<TextDisplayView>(R.id.per_char_text_display)) {
            visibility = View.GONE
        }

        // The second list is hidden on every call and is shown again only by the loop below, once
        // it receives a choice.
        with(view!!.findViewById<CardView>(R.id.choice_list_2_card)) {
            visibility = View.GONE
        }

        // One-line exercises hide the sound icon. Otherwise, tapping it plays the audio looked up
        // by the text object's id.
        if (presenter.isOneLineOnly()) {
            view!!.findViewById<ImageView>(R.id.task_sound).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.task_sound).setOnClickListener {
                playAudio(exercise.textObject.id())
            }
        }

        prepareAnswerList()
        // up to six choices go to the first list, the rest to the second one
        exercise.answerOptions.toAnswerViews().forEach {
            // The count is checked before each add. With eight options, choices one to six land in
            // choice_list, and choices seven and eight go to choice_list_2. In one-line mode every
            // choice stays in choice_list.
            if (view!!.findViewById<ContentChoiceGroup>(R.id.choice_list).choiceCount >= 6 && !presenter.isOneLineOnly()) {
                view!!.findViewById<CardView>(R.id.choice_list_2_card).visibility = View.VISIBLE
                view!!.findViewById<ContentChoiceGroup>(R.id.choice_list_2).addChoice(it)
            } else {
                view!!.findViewById<ContentChoiceGroup>(R.id.choice_list).addChoice(it)
            }
        }

        componentManager.registerAllComponents(view!!.findViewById<TextDisplayView>(R.id.per_char_text_display))
    }

    companion object {
        /**
         * Creates the fragment with its exercise data and player id attached through
         * ExerciseFragment.withExerciseData.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(
                MissingSubstringFragment(),
                exerciseData,
                playerId
            )
        }
    }
}
