/*
 * Displays one fill-the-missing-part task and sends the learner's choice back to the injected
 * presenter. Subclasses supply the answer groups and the showExercise rendering. On every resume
 * the presenter is bound to this view and asked to start, and it then drives the show and hide
 * callbacks. prepareAnswerList wires each group so that a selection hands the tapped view's
 * MissingPartAnswerOption tag to presenter.onAnswer. showSelectedAnswerResult then locks the
 * groups until prepareAnswerList runs again.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.PartialTextDisplayView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextDisplayView

import javax.inject.Inject

abstract class BaseFillingMissingPartFragment<P : BaseFillingMissingPartPresenter> :
    ExerciseFragment(), FillingMissingLettersView {

    override fun getLayout(): Int {
        return R.layout.fragment_filling_missing_letters
    }

    @Inject
    lateinit var presenter: P

    override fun onResume() {
        super.onResume()
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    /**
     * Detaches the presenter while the view still exists, before the base class tears it down.
     */
    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {}

    override fun showInstructions(instructions: String) {
        view!!.findViewById<TextView>(R.id.hint_text).text = instructions
    }

    /**
     * Both choice groups receive the result and stay disabled until prepareAnswerList re-enables
     * them; only a correct answer reveals the hidden letters in both text displays.
     */
    override fun showSelectedAnswerResult(isCorrect: Boolean) {
        setAnswerListEnabled(false)
        view!!.findViewById<ContentChoiceGroup>(R.id.choice_list)
            .setSelectedAnswerResult(isCorrect)
        view!!.findViewById<ContentChoiceGroup>(R.id.choice_list_2)
            .setSelectedAnswerResult(isCorrect)
        if (isCorrect) {
            view!!.findViewById<TextDisplayView>(R.id.per_char_text_display)
                .setNoInvisibleLetters()
            view!!.findViewById<PartialTextDisplayView>(R.id.missing_part_text_display)
                .reveal()
        }
    }

    override fun showTaskImage() {
        view!!.findViewById<ImageView>(R.id.task_image).visibility = View.VISIBLE
    }

    override fun hideTaskImage() {
        view!!.findViewById<ImageView>(R.id.task_image).visibility = View.GONE
    }

    override fun hideTaskSound() {
        view!!.findViewById<ImageView>(R.id.task_sound).visibility = View.GONE
    }

    private fun setAnswerListEnabled(isEnabled: Boolean) {
        getAnswerGroups().forEach { it.isEnabled = isEnabled }
    }

    abstract fun getAnswerGroups(): List<ContentChoiceGroup>

    /**
     * The listener casts the tapped view's tag back to MissingPartAnswerOption, so every view
     * added to these groups needs that tag, as toAnswerViews sets it, or the cast throws.
     */
    fun prepareAnswerList() {
        getAnswerGroups().forEach {
            it.removeAllViews()
            it.setSelectMode(ContentChoiceGroup.SELECT_MODE_SINGLE)
            it.setOnChoiceSelectedListener { ch ->
                presenter.onAnswer(ch.tag as MissingPartAnswerOption)
            }
        }
        setAnswerListEnabled(true)
    }

    fun changeChoiceListBackgroundColor(@ColorInt backgroundColor: Int) {
        view!!.findViewById<CardView>(R.id.choice_list_card_view)
            .setBackgroundColor(backgroundColor)
        // The safe call lets a layout lack the second card; then only the first card is recolored.
        view!!.findViewById<CardView>(R.id.choice_list_2_card)
            ?.setBackgroundColor(backgroundColor)
    }

    /**
     * Builds one radio view per option, in list order, tagging each with its option for the
     * listener in prepareAnswerList.
     */
    fun List<MissingPartAnswerOption>.toAnswerViews(): List<ContentRadioView> {
        return map {
            val choiceView = componentManager.getContentRadioConnectedView(context)
            choiceView.setContentText(it.option.text())
            choiceView.tag = it

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so this is 16 px on each side whatever the screen density.
            val margin = 16
            params.setMargins(margin, margin, margin, margin)
            choiceView.layoutParams = params

            choiceView
        }
    }
}
