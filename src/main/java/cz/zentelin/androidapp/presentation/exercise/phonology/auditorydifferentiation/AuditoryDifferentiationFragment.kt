/*
 * Runs the auditory differentiation exercise screen as the presenter's view. Dagger injects the
 * presenter, which is then handed to the base exercise fragment. On each resume the fragment
 * attaches itself and asks the presenter to start, and it detaches when the view is destroyed. The
 * presenter drives the screen through `showTask`, `showGuessResult`, `hideResult`, `setHintText`
 * and `setTextPickerVisibility`. Taps on the sound icon, the text picker and continue go back to
 * the presenter. Every view method uses `view!!`, so it only works while the fragment's view
 * exists.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextPickerView
import javax.inject.Inject

class AuditoryDifferentiationFragment : ExerciseFragment(), AuditoryDifferentiationView {

    @Inject
    lateinit var presenter: AuditoryDifferentiationPresenter

    override fun getLayout(): Int = R.layout.fragment_auditory_differentiation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before `setBasePresenterData`, because reading the lateinit presenter
        // earlier throws `UninitializedPropertyAccessException`.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build()
                .inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()

        // The view is attached before starting, so the presenter has a target for its callbacks.
        presenter.setView(this)

        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detaching before `super` stops the presenter from calling view methods once `view`
        // becomes null.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        presenter.onContinue()
    }

    override fun showTask(task: GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask) {
        view!!.findViewById<ImageView>(R.id.task_sound).setOnClickListener {
            presenter.playAudio()
        }
        view!!.findViewById<TextPickerView>(R.id.text_picker).apply {
            setChoices(2, task.options.map { it.text }, componentManager)
            // Report back the options whose text was picked
            setGuessCompleteListener {
                // Picked texts are matched back to options by text, so two options with equal text
                // would both be reported.
                presenter.guessComplete(task.options
                    .filter { option -> option.text in it })
            }
            isEnabled = true
        }
    }

    override fun setTextPickerVisibility(isVisible: Boolean) {
        view!!.findViewById<TextPickerView>(R.id.text_picker).apply {
            // `INVISIBLE` rather than `GONE` keeps the picker's layout space, so surrounding views
            // do not shift.
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun showGuessResult(isCorrect: Boolean) {
        view!!.findViewById<TextPickerView>(R.id.text_picker).apply {
            // Input stays disabled while a result is shown, until `hideResult` enables it again.
            isEnabled = false
            setGuessResult(isCorrect)
        }
    }

    override fun hideResult() {
        view!!.findViewById<TextPickerView>(R.id.text_picker).apply {
            isEnabled = true
            hideGuessResult()
        }
    }

    override fun setHintText(hintText: String) {
        view!!.findViewById<TextView>(R.id.hint_text).apply {
            text = hintText
        }
    }

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            val fragment = AuditoryDifferentiationFragment()
            return withExerciseData(fragment, exerciseData, playerId)
        }
    }
}
