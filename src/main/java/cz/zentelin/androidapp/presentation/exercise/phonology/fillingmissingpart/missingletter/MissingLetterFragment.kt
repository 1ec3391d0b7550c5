/*
 * Shows a missing-letter exercise. The task image and the per-character text with one gap are
 * displayed, while the partial-text view and the second choice card are hidden. The presenter's
 * options fill the single choice list. As in the assimilation screen, the presenter is injected in
 * onCreate before the base class receives it.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter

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

class MissingLetterFragment : BaseFillingMissingPartFragment<MissingLetterPresenter>(), FillingMissingLettersView {

    /**
     * There is only one answer group here, and requireView makes this call valid only while the
     * fragment has a view.
     */
    override fun getAnswerGroups() = listOf(requireView().findViewById<ContentChoiceGroup>(R.id.choice_list))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        // The presenter is passed on only after inject has set it.
        super.setBasePresenterData(presenter)
    }

    override fun showExercise(exercise: MissingPartExercise) {
        showTaskImage()
        // This per-character display takes no flag for several hidden characters, so the
        // exercise's last field goes unused here.
        requireView().findViewById<TextDisplayView>(R.id.per_char_text_display).setText(exercise.textObject, exercise.missingCharIndexList)

        requireView().findViewById<TextDisplayView>(R.id.per_char_text_display).visibility = View.VISIBLE
        requireView().findViewById<PartialTextDisplayView>(R.id.missing_part_text_display).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.choice_list_2_card).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.task_sound).setOnClickListener {
            playAudio(exercise.textObject.id())
        }
        // The image is looked up by the same text id that the sound icon plays.
        setImage(exercise.textObject.id(), requireView().findViewById<ImageView>(R.id.task_image))

        prepareAnswerList()

        // Options are added after prepareAnswerList, in the presenter's order; when a matching
        // letter group is found, that order is the group's own and is not shuffled.
        for (choice in exercise.answerOptions.toAnswerViews()) {
            requireView().findViewById<ContentChoiceGroup>(R.id.choice_list).addChoice(choice)
        }

        componentManager.registerAllComponents(requireView().findViewById<TextDisplayView>(R.id.per_char_text_display))
    }

    companion object {

        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(
                    MissingLetterFragment(),
                    exerciseData,
                    playerId
            )
        }
    }
}
