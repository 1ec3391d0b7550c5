/*
 * Runs a word-analysis exercise in three stages: pick the word's syllable count, pick each
 * syllable's length, then see the word split into syllables. Dagger injects the presenter in
 * onCreate, onResume attaches this fragment as the presenter's view and calls startIfNotStarted,
 * and onDestroyView detaches it again. showExercise builds all three choice groups at once and
 * hides their blocks. The show methods of WordAnalysisView then reveal the blocks one by one and
 * mark answers. Taps in the choice groups go back to the presenter through listeners.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseSettings
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.SyllableLengthChoiceGroup
import javax.inject.Inject

class WordAnalysisFragment : ExerciseFragment(), WordAnalysisView {

    @Inject
    lateinit var presenter: WordAnalysisPresenter

    companion object {
        /**
         * Returns the base type, with the exercise data and player id attached through
         * ExerciseFragment.withExerciseData.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            val fragment = WordAnalysisFragment()
            return ExerciseFragment.withExerciseData(fragment, exerciseData, playerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before setBasePresenterData, because reading the lateinit
        // presenter earlier throws UninitializedPropertyAccessException.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)

        setBasePresenterData(presenter)
    }

    override fun implementExerciseSettings(settings: ExerciseSettings) {
        super.implementExerciseSettings(settings)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_word_analysis
    }

    override fun onResume() {
        super.onResume()

        // The view is set before starting so that the presenter's first calls reach this fragment.
        // Both calls run again on every resume.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The presenter is detached before super tears down the views, so its later calls no
        // longer reach a fragment whose view is gone.
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Each stage block has its own instruction text, filled from the presenter's three strings.
     */
    override fun showInstructions(count: String, length: String, summary: String) {
        val countTextView = requireView().findViewById<TextView>(R.id.count_instructions)
        countTextView.text = count

        val lengthTextView = requireView().findViewById<TextView>(R.id.length_instructions)
        lengthTextView.text = length

        val summaryTextView = requireView().findViewById<TextView>(R.id.summary_instructions)
        summaryTextView.text = summary
    }

    override fun onContinueClick() {
        presenter.nextClick()
    }

    override fun showExercise(textObject: TextObject, imagesEnabled: Boolean) {

        val audioButton = requireView().findViewById<ImageView>(R.id.task_sound)
        // The task and summary sound buttons both play the audio for the same text object id.
        audioButton.setOnClickListener {
            playAudio(textObject.id())
        }

        val summaryAudioButton = requireView().findViewById<ImageView>(R.id.task_sound_summary)
        summaryAudioButton.setOnClickListener {
            playAudio(textObject.id())
        }

        // With images off, the image view is set to GONE, so it takes no space in the layout.
        if (imagesEnabled) {
            setImage(textObject.id(), requireView().findViewById<ImageView>(R.id.task_image))
        } else {
            val taskImage: ImageView = requireView().findViewById(R.id.task_image)
            taskImage.visibility = View.GONE
        }

        setUpSyllablesCountChoices()
        // The non-null assertion throws if the text object has no syllables. The length group gets
        // one set of choices per syllable, so a three-syllable word yields three.
        setUpSyllablesLengthChoices(textObject.syllables()!!.size)

        val syllables: List<String> = TextObjectUtils.splitWordToSyllables(textObject)
        setUpSummary(syllables)

        // All three blocks start hidden, and only the show methods below make them visible.
        val countBlock = requireView().findViewById<LinearLayout>(R.id.syllables_count_block)
        countBlock.visibility = View.GONE

        val lengthBlock = requireView().findViewById<LinearLayout>(R.id.syllables_length_block)
        lengthBlock.visibility = View.GONE

        val summaryBlock = requireView().findViewById<LinearLayout>(R.id.word_summary_block)
        summaryBlock.visibility = View.GONE

    }

    private fun setUpSyllablesCountChoices() {
        val choiceGroup = requireView().findViewById<ContentChoiceGroup>(R.id.choice_list_syllables_count)
        // Clearing first keeps a repeated showExercise from adding a second set of choices.
        choiceGroup.removeAllViews()
        choiceGroup.setSelectMode(ContentChoiceGroup.SELECT_MODE_MULTIPLE_RANGE_FROM_START)
        // The labels are the numbers 1 to 9, and the listener parses the tapped label back to an
        // Int, so tapping "4" sends 4.
        for (i in 1..9) {
            val choice = componentManager.getContentRadioConnectedView(choiceGroup.context).apply {
                contentText = i.toString()
            }
            choiceGroup.addChoice(choice)
        }

        choiceGroup.isEnabled = true
        choiceGroup.setOnChoiceSelectedListener { choice: ContentRadioView ->
            presenter.syllableCountSelected(choice.contentText.toInt())
        }
    }

    private fun setUpSyllablesLengthChoices(syllablesCount: Int) {
        val lengthChoiceGroup = requireView().findViewById<SyllableLengthChoiceGroup>(R.id.choice_list_syllables_length)
        lengthChoiceGroup.removeAllViews()
        lengthChoiceGroup.setSyllablesCount(syllablesCount, componentManager)

        lengthChoiceGroup.isEnabled = true
        // The group's list of selections is passed straight to the presenter for checking.
        lengthChoiceGroup.setOnAllChoicesSelected {
            presenter.syllableLengthsSelected(it)
        }
    }

    private fun setUpSummary(syllables: List<String>) {
        val summaryGroup = requireView().findViewById<ContentChoiceGroup>(R.id.word_summary)
        summaryGroup.removeAllViews()
        // The summary group is disabled, so its syllable chips are only shown and cannot be
        // picked.
        summaryGroup.isEnabled = false

        syllables.forEach { syllable ->
            val choice = componentManager.getContentRadioConnectedView(summaryGroup.context).apply {
                contentText = syllable
            }
            summaryGroup.addChoice(choice)
        }
    }

    override fun showSyllableCountSelectedAnswerResult(isCorrect: Boolean) {
        val countGroup = requireView().findViewById<ContentChoiceGroup>(R.id.choice_list_syllables_count)
        // Disabling the group before marking the result keeps the count from being changed after
        // it has been judged.
        countGroup.isEnabled = false
        countGroup.setSelectedAnswerResult(isCorrect)
    }

    override fun showSyllableLenSelectedAnswerResult(correctnessList: List<Boolean>) {
        val lengthGroup = requireView().findViewById<SyllableLengthChoiceGroup>(R.id.choice_list_syllables_length)
        // The correctness list is handed to the group as is, with one entry per syllable in the
        // order the group holds them.
        lengthGroup.setSelectedAnswerResult(correctnessList)
    }

    override fun removeWrongAnswerVisuals() {
        // Only the length group is cleared here, and the count group keeps its result marking.
        val lengthGroup = requireView().findViewById<SyllableLengthChoiceGroup>(R.id.choice_list_syllables_length)
        lengthGroup.removeWrongAnswerVisuals()
    }

    override fun showSyllablesCountChoices() {
        val countBlock = requireView().findViewById<LinearLayout>(R.id.syllables_count_block)
        countBlock.visibility = View.VISIBLE
    }

    override fun showSyllablesLengthChoices() {
        val lengthBlock = requireView().findViewById<LinearLayout>(R.id.syllables_length_block)
        lengthBlock.visibility = View.VISIBLE

        // Posting defers the scroll until after the next layout pass, so the newly visible block
        // already has its height. Scrolling at once would stop short of it.
        requireView().findViewById<ScrollView>(R.id.scroll_layout).post {
            requireView().findViewById<ScrollView>(R.id.scroll_layout).fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun showSummary() {
        val summaryBlock = requireView().findViewById<LinearLayout>(R.id.word_summary_block)
        summaryBlock.visibility = View.VISIBLE

        // The scroll is posted for the same reason as above, so it reaches the bottom of the newly
        // shown summary.
        requireView().findViewById<ScrollView>(R.id.scroll_layout).post {
            requireView().findViewById<ScrollView>(R.id.scroll_layout).fullScroll(View.FOCUS_DOWN)
        }
    }

}
