/*
 * Shows a word one letter at a time in a horizontal layout, with an injected presenter deciding
 * which letter comes next. onCreate injects and registers the presenter, onResume attaches this
 * fragment as its view and starts the exercise, and onDestroyView calls the presenter's onDetach.
 * The next button and the continue action both call presenter.next().
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic

import android.os.Bundle
import android.widget.LinearLayout

import butterknife.OnClick

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

import javax.inject.Inject

class GeneticReadingFragment : ExerciseFragment(), GeneticReadingView {

    @Inject
    lateinit var presenter: GeneticReadingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        // Injection above must run first, because presenter is lateinit and reading it earlier
        // throws.
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onContinueClick() {
        onNextClick()
    }

    @OnClick(R.id.btn_next)
    internal fun onNextClick() {
        presenter.next()
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun getLayout() = R.layout.fragment_reading_genetic

    override fun showLetter(letter: String, isFirstFromWord: Boolean) {
        if (isFirstFromWord) {
            // Clearing only at a word's first letter lets one word's letters build up side by
            // side.
            view!!.findViewById<LinearLayout>(R.id.root_layout).removeAllViews()
        }
        val textView = componentManager.getTextView(letter, context)
        // The force_uppercase setting only changes how the letter looks, not the text passed in.
        if (presenter.exerciseSettings.force_uppercase()) {
            textView.isAllCaps = true
        }
        view!!.findViewById<LinearLayout>(R.id.root_layout).addView(textView)
        // Slide the new letter in from the right edge of the layout
        textView.translationX = view!!.findViewById<LinearLayout>(R.id.root_layout).width.toFloat()
        // Runs for 700 ms; the presenter moves on when the letter's audio finishes, not when this
        // animation ends.
        textView.animate().translationX(0f).setDuration(700).start()
    }

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(GeneticReadingFragment(), exerciseData, playerId)
        }
    }
}
