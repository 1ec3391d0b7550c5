/*
 * Displays one word-to-schema task: a syllable schema at the top and a set of candidate words
 * below, both built from word_schema_layout. The presenter pushes content in through showTask,
 * showFoundCounter and showInstruction. Each tap on a word goes back through
 * presenter.optionSelected, whose Boolean answer picks that word's final background. A Boolean
 * schema is turned into placeholder syllables so it is drawn by the same list-based
 * setupSyllableListRepresentation as a real word. The presenter is attached in onResume and
 * detached in onDestroyView, and every requireView lookup throws if the fragment has no view at
 * that moment.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.Syllable
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup

import androidx.core.content.res.ResourcesCompat

import javax.inject.Inject

class WordToSchemaFragment : ExerciseFragment(), WordToSchemaView {

    /**
     * Filled by the Dagger injection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: WordToSchemaPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_word_to_schema
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to finish before setBasePresenterData below, which hands the now-set
        // presenter to the base class.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is set before startIfNotStarted so the first task the presenter produces can be
        // drawn into this fragment.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter drop this view while the view
        // still exists.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        presenter.onContinue()
    }

    override fun showTask(task: GetWordToSchemaUseCase.WordToSchemaTask) {
        // show schema
        showSchema(task.schema)

        // show options
        showOptions(task)
    }

    private fun showSchema(schema: List<Boolean>) {
        // Clearing first keeps a second showTask from stacking a new schema on top of the old one.
        requireView().findViewById<FrameLayout>(R.id.schema_layout).removeAllViews()
        // With a parent given, inflate attaches the layout to schema_layout and returns that
        // parent, so the lookups below search inside it.
        val schemaLayout = LayoutInflater.from(activity).inflate(R.layout.word_schema_layout, requireView().findViewById(R.id.schema_layout)) as FrameLayout
        val wordText = schemaLayout.findViewById<View>(R.id.text)
        // The schema shows no word text, only the syllable rows.
        wordText.visibility = View.GONE

        val syllableTextList = schemaLayout.findViewById<ContentChoiceGroup>(R.id.syllable_text_list)
        val syllableLengthList = schemaLayout.findViewById<ContentChoiceGroup>(R.id.syllable_length_list)
        val syllableLengthListWrapper = schemaLayout.findViewById<ViewGroup>(R.id.syllable_length_list_wrapper)
        // The length row appears only when the exercise settings enable lengths.
        syllableLengthListWrapper.visibility = if (presenter.getExerciseSettings().enable_lengths()) View.VISIBLE else View.GONE
        setupSyllableListRepresentation(schema, syllableTextList, syllableLengthList)
    }

    override fun showFoundCounter(found: Int, connection: String, fromTotal: Int) {
        val foundCounter = requireView().findViewById<TextView>(R.id.found_counter)
        // For example, found 2, connection "of" and fromTotal 5 give "2 of 5".
        foundCounter.text = "$found $connection $fromTotal"
    }

    override fun showInstruction(instruction: String) {
        val instructionText = requireView().findViewById<TextView>(R.id.instruction_text)
        instructionText.text = instruction
    }

    override fun disableAllOptions() {
        // Only direct children of options_layout lose their listeners, which are the option views
        // added in showOptions.
        val childCount = requireView().findViewById<LinearLayout>(R.id.options_layout).childCount
        for (i in 0 until childCount) {
            requireView().findViewById<LinearLayout>(R.id.options_layout).getChildAt(i).setOnClickListener(null)
        }
    }

    override fun scrollToTheTop() {
        // The scroll waits 800 ms on a Handler bound to the calling thread's looper.
        Handler().postDelayed({
            // the fragment view may already be gone when the delayed scroll runs
            val rootView = view
            if (rootView != null && rootView.findViewById<ScrollView>(R.id.root_scroll_view) != null) {
                rootView.findViewById<ScrollView>(R.id.root_scroll_view).smoothScrollTo(0, 0)
            }
        }, 800L)
    }

    private fun showOptions(task: GetWordToSchemaUseCase.WordToSchemaTask) {
        // Removes the previous task's options before the new ones are added.
        requireView().findViewById<LinearLayout>(R.id.options_layout).removeAllViews()

        for (i in 0 until task.options.size) {
            val option = task.options[i]
            val optionView = createOptionView(option)
            requireView().findViewById<LinearLayout>(R.id.options_layout).addView(optionView)

            // The option view was inflated without a parent, so it only has
            // LinearLayout.LayoutParams after addView; this cast holds only after that call.
            val layoutParams = optionView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }

        // Runs once, after every option has been added, over the whole options container.
        componentManager.registerAllComponents(requireView().findViewById(R.id.options_layout))
    }

    private fun createOptionView(option: TextObject): ViewGroup {
        // Inflated with no parent, so nothing is attached until showOptions adds it.
        val optionLayout = LayoutInflater.from(activity).inflate(R.layout.word_schema_layout, null) as FrameLayout
        val wordText = optionLayout.findViewById<TextView>(R.id.text)

        val textWrapper = optionLayout.findViewById<ViewGroup>(R.id.wrapper)

        val syllableTextList = optionLayout.findViewById<ContentChoiceGroup>(R.id.syllable_text_list)
        val syllableTextListWrapper = optionLayout.findViewById<ViewGroup>(R.id.syllable_text_list_wrapper)
        val syllableLengthList = optionLayout.findViewById<ContentChoiceGroup>(R.id.syllable_length_list)
        val syllableLengthListWrapper = optionLayout.findViewById<ViewGroup>(R.id.syllable_length_list_wrapper)

        wordText.text = option.text()

        // The text row uses the word split by TextObjectUtils, the length row the word's own
        // syllables; syllables() must not be null, or the list-based setup throws.
        val syllableTexts = TextObjectUtils.splitWordToSyllables(option)
        val syllables = option.syllables()
        setupSyllableListRepresentation(syllableTexts, syllables, syllableTextList, syllableLengthList)

        // Before selection only the plain word is visible; the syllable rows are built but hidden.
        wordText.visibility = View.VISIBLE
        syllableTextListWrapper.visibility = View.GONE
        syllableLengthListWrapper.visibility = View.GONE

        optionLayout.setOnClickListener {
            // The presenter is asked first, and its answer is kept for the delayed background
            // below.
            val selected = presenter.optionSelected(option)

            // after selection of the option show complete syllable list instead of simple text
            wordText.visibility = View.GONE
            syllableTextListWrapper.visibility = View.VISIBLE
            syllableLengthListWrapper.visibility = if (presenter.getExerciseSettings().enable_lengths()) View.VISIBLE else View.GONE

            // disable the option
            optionLayout.setOnClickListener(null)

            // After 800 ms the wrapper gets the positive drawable when the word matched the schema
            // and the negative one otherwise.
            Handler().postDelayed({
                val background = ResourcesCompat.getDrawable(textWrapper.resources, if (selected) R.drawable.content_radio_pos_bf else R.drawable.content_radio_neg_bf, null)
                textWrapper.background = background
            }, 800L)
        }

        return optionLayout
    }

    /**
     * Fills the two rows: one content radio per text in syllableTextList, and one per syllable in
     * syllableLengthList, showing "|" for a long syllable and "." otherwise; each group is set
     * disabled once it receives an item.
     */
    private fun setupSyllableListRepresentation(syllableTexts: List<String>, syllableList: List<Syllable>?, syllableTextList: ContentChoiceGroup, syllableLengthList: ContentChoiceGroup) {
        for (str in syllableTexts) {
            syllableTextList.isEnabled = false
            val contentRadio = componentManager.getContentRadioConnectedView(context)
            contentRadio.setContentText(str)
            syllableTextList.addChoice(contentRadio)
        }
        // The !! throws NullPointerException when syllableList is null.
        for (syllable in syllableList!!) {
            syllableLengthList.isEnabled = false
            val contentRadio = componentManager.getContentRadioConnectedView(context)
            contentRadio.setContentText(if (syllable.isLong()) "|" else ".")
            syllableLengthList.addChoice(contentRadio)
        }
    }

    /**
     * Turns the schema into numbered labels and placeholder syllables so the word renderer can
     * draw it; for example [true, false, true] gives labels "1", "2", "3" and three syllables.
     */
    private fun setupSyllableListRepresentation(schema: List<Boolean>, syllableTextList: ContentChoiceGroup, syllableLengthList: ContentChoiceGroup) {
        val syllableTexts = ArrayList<String>()
        val syllables = ArrayList<Syllable>()
        for (syllableLength in schema) {
            // The size is read before the add, so numbering starts at 1.
            syllableTexts.add("" + (syllableTexts.size + 1).toString())

            // Only the schema Boolean varies; the other arguments are fixed at 0 and false.
            val syllable = Syllable.create(0, 0, 0, syllableLength, false, false)
            syllables.add(syllable)
        }

        setupSyllableListRepresentation(syllableTexts, syllables, syllableTextList, syllableLengthList)
    }

    companion object {
        /**
         * Builds the fragment and attaches its exercise data and player id through the base class
         * helper.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(WordToSchemaFragment(), exerciseData, playerId)
        }
    }

}
