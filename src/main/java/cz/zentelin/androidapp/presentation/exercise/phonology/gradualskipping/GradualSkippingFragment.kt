/*
 * Runs a gradual skipping exercise screen. In onCreate it injects its presenter and hands it to
 * the base class, on each resume it attaches itself to the presenter and starts it, and it
 * detaches the presenter when the view is destroyed. The presenter then drives the screen through
 * the view callbacks: hint and summary text, the audio button, a text whose chosen slice fades
 * out, and a newest-first history of items with that slice hidden. Every callback uses
 * requireView, which throws if the fragment has no view.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.GradualTextView

import javax.inject.Inject

import rx.functions.Action0

class GradualSkippingFragment: ExerciseFragment(), GradualSkippingView {

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(GradualSkippingFragment(), exerciseData, playerId)
        }
    }

    @Inject
    lateinit var presenter: GradualSkippingPresenter

    // Syllable exercises split by syllable, all others by letter
    private val splitMode: Int get() {
        // A null item type is not "syllable", so it is split by letter.
        return if ("syllable" == presenter.exerciseSettings.item_type()) {
            GradualTextView.SPLIT_MODE_SYLLABLE
        } else {
            GradualTextView.SPLIT_MODE_LETTER
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
        // The presenter is lateinit, so it must be injected before this call or the access throws.
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is set before starting so the presenter can call back as soon as it starts.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_gradual_skipping
    }

    override fun showHintMessage(msg: String) {
        with(requireView()) {
            val hintTextView = findViewById<TextView>(R.id.hint_text)
            hintTextView.text = msg
        }
    }

    override fun showHintMessage(msg: String, counter: String) {
        with(requireView()) {
            val hintTextView = findViewById<TextView>(R.id.hint_text)
            // For example, "Find the {ordinal} sound" with counter "3." becomes "Find the 3.
            // sound"; a message without the placeholder is shown unchanged.
            hintTextView.text = msg.replace("{ordinal}",counter)
        }
    }

    override fun showHintSummary(msg: String) {
        with(requireView()) {
            val summaryTextView = findViewById<TextView>(R.id.instruction_summary)
            summaryTextView.text = msg
        }
    }

    override fun setAudioAction(action: Action0) {
        with(requireView()) {
            // A new listener replaces the earlier one, so only the latest action runs.
            findViewById<ImageView>(R.id.task_sound).setOnClickListener {
                action.call()
            }
        }
    }

    override fun showDisappearingText(textObject: TextObject, indexOfMissingSlice: Int) {
        with(requireView().findViewById<GradualTextView>(R.id.disappearing_text)) {
            visibility = View.VISIBLE
            // splitMode is read on every call, so it follows the presenter's current settings.
            setText(
                textObject = textObject,
                splitMode = splitMode,
                componentManager = componentManager
            )
            // Only the slice at indexOfMissingSlice fades, over a duration of 1800.
            animateSliceVisibility(
                sliceIndex = indexOfMissingSlice,
                visibility = View.INVISIBLE,
                duration = 1800
            )
        }
    }

    override fun hideDisappearingText() {
        with(requireView().findViewById<GradualTextView>(R.id.disappearing_text)) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift.
            visibility = View.INVISIBLE
        }
    }

    override fun addToHistory(textObject: TextObject, indexOfMissingSlice: Int) {
        val composedTextView =
            GradualTextView(requireContext()).apply {
                setText(
                    textObject = textObject,
                    splitMode = splitMode,
                    componentManager = componentManager
                )
                // History entries hide the slice at once, without the animation.
                setSliceVisibility(
                    sliceIndex = indexOfMissingSlice,
                    visibility = View.INVISIBLE
                )
            }
        // Index 0 puts the newest entry at the top of the list.
        requireView().findViewById<LinearLayout>(R.id.control_words_list).addView(composedTextView, 0)
    }

    override fun clearHistory() {
        requireView().findViewById<LinearLayout>(R.id.control_words_list).removeAllViews()
    }

    override fun onContinueClick() {
        presenter.nextPhase()
    }

}
