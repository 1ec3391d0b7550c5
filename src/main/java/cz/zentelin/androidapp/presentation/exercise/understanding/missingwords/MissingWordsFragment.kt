/*
 * Renders a text with gaps and lets the player fill them in one at a time. showExercise lays out
 * the whole article once in the flow layout, as plain words and as gap containers that hold a
 * hidden word. The presenter then calls showTask for each gap in text order; this highlights that
 * gap and rebuilds the answer cards below it. A card click goes to presenter.onAnswer, whose
 * result colours the card and, when correct, reveals the hidden word and locks the cards until the
 * next showTask. The presenter is injected in onCreate, bound to the view in onResume and detached
 * in onDestroyView.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

class MissingWordsFragment : ExerciseFragment(), MissingWordsView {

    @Inject
    lateinit var presenter: MissingWordsPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_missing_words
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setBasePresenterData, because presenter is a lateinit that is
        // only assigned here.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is bound again on every resume, since onDestroyView detached it, and this
        // happens before the presenter is asked to start.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showExercise(wordsList: List<GetMissingWordsUseCase.ArticleItem>, authorName: String) {
        for (articleItem in wordsList) {
            // A missing word keeps its text inside a FrameLayout but is made invisible, so the gap
            // is as wide as the answer. The FrameLayout type is also what showTask uses to tell
            // gaps from plain words.
            if (articleItem.isMissing) {
                val textView = componentManager.getTextView(articleItem.text, activity)
                val container = FrameLayout(context!!)
                container.background = ResourcesCompat.getDrawable(resources, R.drawable.missing_container_bg_main, null)
                textView.visibility = View.INVISIBLE
                container.addView(textView)
                requireView().findViewById<FlowLayout>(R.id.flow_layout).addView(container)
                // The margins are set after addView, because only then does the container carry
                // FlowLayout.LayoutParams for the cast.
                val lp = container.layoutParams as FlowLayout.LayoutParams
                lp.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.grid_1), 0)
                container.layoutParams = lp
            } else {
                // Plain words get a trailing space to separate them from the next item in the
                // flow.
                val textView = componentManager.getTextView(articleItem.text + " ", activity)
                requireView().findViewById<FlowLayout>(R.id.flow_layout).addView(textView)
            }
        }
        UIUtils.addAuthorViewToFlowLayout(activity, authorName, requireView().findViewById(R.id.flow_layout))
    }

    override fun showTask(missingWordTask: MissingWordsPresenter.MissingWordTask) {
        val flowLayout = requireView().findViewById<ViewGroup>(R.id.flow_layout)
        // j counts only gap containers, so it lines up with the task index, which the presenter
        // numbers 0, 1, 2 over the missing items in the same text order. For example, with
        // children word, gap, word, gap, task index 1 selects the fourth child.
        var j = 0
        var selectedView: ViewGroup? = null
        for (i in 0 until flowLayout.childCount) {
            val child = flowLayout.getChildAt(i)
            if (child is FrameLayout) {
                if (j == missingWordTask.index) {
                    child.isSelected = true
                    selectedView = child
                } else {
                    child.isSelected = false
                }
                j++
            }
        }
        requireView().findViewById<LinearLayout>(R.id.bottom_answers_layout).visibility = View.VISIBLE
        // Clearing removes the previous task's cards before the new ones are added.
        requireView().findViewById<LinearLayout>(R.id.bottom_answers_layout).removeAllViews()
        val answerOptionsList = mutableListOf<String>()
        // The correct answer is appended to the wrong ones and the list is shuffled so its
        // position varies. For the last gap the presenter passes no wrong answers, so only one
        // card is shown.
        answerOptionsList.addAll(missingWordTask.wrongAnswers)
        answerOptionsList.add(missingWordTask.correctAnswer)
        answerOptionsList.shuffle()
        for (answer in answerOptionsList) {
            (componentManager.getContentRadioCardView(activity) as ContentRadioCardView).also {
                it.setContentText(answer)
                it.setSmall(true)
                it.setContentDrawableVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.bottom_answers_layout).addView(it)
                it.setOnClickListener { view ->
                    val answerResult = presenter.onAnswer(answer)
                    // radio state 2 marks a correct answer, 3 an incorrect one
                    (view as ContentRadioCardView).setRadioState(if (answerResult) ContentRadioView.RADIO_STATE_POSITIVE else ContentRadioView.RADIO_STATE_NEGATIVE)
                    // A correct answer reveals the hidden word in the selected gap and disables
                    // every card. A wrong one leaves the gap hidden and the cards enabled, so the
                    // player can pick again.
                    selectedView!!.getChildAt(0).visibility = if (answerResult) View.VISIBLE else View.INVISIBLE
                    if (answerResult) {
                        disableAnswerActions()
                    }
                }
            }
        }
        // Cards are enabled here because a correct answer to the previous task ended by disabling
        // them.
        enableAnswerActions()
    }

    private fun disableAnswerActions() {
        setAnswersEnabled(false)
    }

    private fun enableAnswerActions() {
        setAnswersEnabled(true)
    }

    /**
     * Each child of the answers layout is cast to ContentRadioCardView; this holds because
     * showTask adds only those cards to it.
     */
    private fun setAnswersEnabled(enabled: Boolean) {
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.bottom_answers_layout).childCount) {
            (requireView().findViewById<LinearLayout>(R.id.bottom_answers_layout).getChildAt(i) as ContentRadioCardView).isEnabled = enabled
        }
    }

    override fun showHint(hintText: String) {
        // The hint replaces whatever text about_text held before.
        requireView().findViewById<TextView>(R.id.about_text).text = hintText
    }

    override fun onContinueClick() {

    }

    companion object {
        /**
         * Creates the fragment and attaches the exercise data and player id through
         * withExerciseData.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            val fragment = MissingWordsFragment()
            return withExerciseData(fragment, exerciseData, playerId)
        }
    }
}
