/*
 * Shows each word of a letter-correcting exercise as a card of letter choices and relays taps and
 * results between these views and the presenter. The presenter is injected in onCreate, attached
 * in onResume, and detached in onDestroyView. showExercise rebuilds all cards and tags each word
 * group. allChoices then finds those groups again, so the letters sent on continue and the result
 * states shown later line up in the same word-then-letter order. The chosen card background color
 * is kept in a field so rebuilt cards receive it as well.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.getChildrenList
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView

import javax.inject.Inject

class CorrectingLettersFragment : ExerciseFragment(), CorrectingLettersView {
    companion object {

        private const val WORD_GROUP_TAG = "WORD_GROUP"

        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(CorrectingLettersFragment(), exerciseData, playerId)
        }
    }

    /**
     * Null until changeChoiceCardViewsBackgroundColor is first called. Afterwards showExercise
     * reapplies it to the cards it creates.
     */
    private var choiceCardViewBgColor: Int? = null
    private var isLetterLayoutDense: Boolean = false

    @Inject
    lateinit var presenter: CorrectingLettersPresenter

    /**
     * Recomputed on every read by walking the children of choice_layout. For each card it finds
     * the group tagged WORD_GROUP_TAG and appends that group's letters in order. Children with no
     * such group are skipped.
     */
    private val allChoices: List<ContentRadioView>
        get() {
            val contentRadioViews = ArrayList<ContentRadioView>()
            val choiceLayout = requireView().findViewById<LinearLayout>(R.id.choice_layout)
            for (i in 0 until choiceLayout.childCount) {
                val wordFrame = choiceLayout.getChildAt(i).findViewWithTag<View>(WORD_GROUP_TAG)
                if (wordFrame is ContentChoiceGroup) {
                    wordFrame.applyToChoices { choice, _ -> contentRadioViews.add(choice) }
                }
            }
            return contentRadioViews
        }

    override fun getLayout() = R.layout.fragment_correcting_letters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish before setBasePresenterData, which receives the injected
        // presenter.
        DaggerActivityInjectorComponent
                .builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()

        // The view is attached on every resume, before startIfNotStarted, so the presenter always
        // has a current view.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView, while this fragment's views still
        // exist.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        // The text of every letter is flattened across words. For example, words of 3 and 4
        // letters give a list of 7 strings.
        val results = allChoices.map { it.contentText }
        presenter.onCheckResult(results)
    }

    override fun showExercise(example: CorrectingLettersExample) {
        requireView().findViewById<ImageView>(R.id.task_sound).setOnClickListener { playAudio(example.textObjectId) }

        val choiceLayout = requireView().findViewById<LinearLayout>(R.id.choice_layout)
        // Old cards are removed so that calling this again does not stack a second copy of the
        // words.
        choiceLayout.removeAllViews()

        val layoutInflater = LayoutInflater.from(requireContext())
        // Set once for the whole example. In dense mode each letter gets full width and weight 1,
        // so a word's letters share the row equally.
        isLetterLayoutDense = resolveIsLetterLayoutDense(example.exampleWords)
        for (word in example.exampleWords) {
            val wordFrame = ContentChoiceGroup(requireContext())
            wordFrame.setSelectMode(ContentChoiceGroup.SELECT_MODE_NONE)
            wordFrame.tag = WORD_GROUP_TAG

            for (characterText in word.letters) {
                val letterConnectedView = componentManager.getContentRadioConnectedView(requireContext())

                if (isLetterLayoutDense) {
                    letterConnectedView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }

                // The raw letter object stays in the tag. Only the transformed text is displayed
                // and later sent on continue.
                letterConnectedView.contentText = example.letterTransformationMethod(characterText.text())

                letterConnectedView.tag = characterText
                wordFrame.addChoice(letterConnectedView)
            }

            wordFrame.setOnChoiceSelectedListener { selectedView ->
                selectedView.apply {
                    // The presenter maps the tapped letter's current text to its replacement.
                    // Resetting the radio state then clears any earlier result mark on that
                    // letter.
                    contentText = presenter.onChoiceSelected(contentText)
                    setRadioState(ContentRadioView.RADIO_STATE_DEFAULT)
                }
            }

            // The card is inflated without a parent, so its margins are given explicitly through
            // LinearLayout params before it is added to choice_layout.
            val cardViewLayout = layoutInflater.inflate(R.layout.card_view_layout, null, false) as ViewGroup
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = resources.getDimension(R.dimen.scalable_grid_2).toInt()
            params.rightMargin = resources.getDimension(R.dimen.scalable_grid_2).toInt()
            params.topMargin = resources.getDimension(R.dimen.scalable_grid_1_5).toInt()
            params.bottomMargin = resources.getDimension(R.dimen.scalable_grid_1_5).toInt()
            cardViewLayout.layoutParams = params

            cardViewLayout.addView(wordFrame)

            requireView().findViewById<LinearLayout>(R.id.choice_layout).addView(cardViewLayout)
        }
        // Fresh cards start without the previously chosen color, so it is reapplied here.
        choiceCardViewBgColor?.let { changeChoiceCardViewsBackgroundColor(it) }
    }

    override fun showAboutText(aboutText: String) {
        val aboutTextView = requireView().findViewById<TextView>(R.id.about_text)
        aboutTextView.text = aboutText
    }

    override fun showResultStates(resultStates: List<Int>) {
        val choices = allChoices
        // The i-th state goes to the i-th letter in allChoices order. zip stops at the shorter
        // list, so any extra states or letters are left unchanged.
        choices.zip(resultStates) { choice, state -> choice.setRadioState(state) }
    }

    // Letters are stretched to fill the row when any word has more than 9 letters
    fun resolveIsLetterLayoutDense(words: List<CorrectingLettersWord>): Boolean {
        // Example: words of 9 and 10 letters return true at the second word. An empty list gives
        // false.
        for (word in words) {
            if (word.letters.size > 9)
                return true
        }
        return false
    }

    fun changeChoiceCardViewsBackgroundColor(backgroundColor: Int) {
        // Stored first so cards built by a later showExercise get the same color. Only the direct
        // children of choice_layout, the cards, are recolored.
        choiceCardViewBgColor = backgroundColor
        val choiceLayout = requireView().findViewById<LinearLayout>(R.id.choice_layout)
        for (view in choiceLayout.getChildrenList()) {
            view.setBackgroundColor(choiceCardViewBgColor!!)
        }
    }
}
