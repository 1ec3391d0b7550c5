/*
 * Shows an adjective exercise in which a presenter supplies a task and the fragment renders it as
 * a flow of words. The presenter is injected in onCreate, given this view and started in onResume,
 * and detached in onDestroyView. showExercise turns context words into plain text views and guess
 * words into single-line edit fields wrapped in placeholders. Pressing Done or continue hides the
 * keyboard and passes the text of the first guess field to the presenter, which then calls
 * showSolution or showHintMessage.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.ContextWord
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GuessWord
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.UsingAdjectivesTask
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.UsingAdjectivesTaskWord
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.childrenList
import cz.zentelin.androidapp.presentation.exercise.common.EditTextBackEvent
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.WordPlaceholderView
import javax.inject.Inject
import org.apmem.tools.layouts.FlowLayout

class UsingAdjectivesFragment : ExerciseFragment(), UsingAdjectivesView {

    @Inject
    internal lateinit var presenter: UsingAdjectivesPresenter

    /**
     * Extra ems added to the longest variant's length when sizing a guess field.
     */
    private val guessTextLengthBuffer = 3

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            val fragment = UsingAdjectivesFragment()
            return withExerciseData(fragment, exerciseData, playerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before setBasePresenterData, because reading the lateinit
        // presenter earlier would throw.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is attached before the start call, so the presenter already has a view when it
        // starts.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The presenter is detached before super tears down the view hierarchy.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showExercise(task: UsingAdjectivesTask) {
        view!!.findViewById<TextView>(R.id.annotation).text = task.annotation

        // Reset solution text
        view!!.findViewById<TextView>(R.id.solution).text = ""
        // Clears the previous task's words so that a new task does not append to them.
        view!!.findViewById<FlowLayout>(R.id.taskWordGroup).removeAllViews()

        // Words are added in taskText order, and the flow layout wraps them into lines.
        task.taskText.map { taskWordToView(it) }.forEach {
            view!!.findViewById<FlowLayout>(R.id.taskWordGroup).addView(it)
        }
    }

    // Setup the views to show each word by type
    private fun taskWordToView(taskWord: UsingAdjectivesTaskWord): View {
        return when (taskWord) {
            is ContextWord -> {
                // The trailing space separates this word from the next one in the flow.
                componentManager.getTextView(taskWord.text + " ", context)
            }
            is GuessWord -> {
                val guessEdit = EditTextBackEvent(context)
                setupForWord(guessEdit, taskWord)
                // The edit field is registered with componentManager and then wrapped in a
                // placeholder, which is what onContinueClick later searches for.
                componentManager.registerTextView(guessEdit)
                WordPlaceholderView(guessEdit.context, guessEdit)
            }
        }
    }

    // Setup of one guess word
    private fun setupForWord(editText: EditTextBackEvent, taskWord: GuessWord) {
        // Width comes from the longest variant plus the buffer, so a longest variant of 9
        // characters gives 12 ems.
        editText.minEms = calculateEditTextWidth(taskWord)
        editText.maxLines = 1
        editText.isSingleLine = true

        editText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Keyboard workarounds for immersive mode
        keyboardImmersivePersistenceHacks(editText)

        // The listener returns handleEditAction's result, so only Done is consumed and other
        // actions fall through.
        editText.setOnEditorActionListener { _, actionId, _ ->
            handleEditAction(actionId)
        }
    }

    // Handle Done button press by submitting the answer
    private fun handleEditAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onContinueClick()
                true
            }
            else -> false
        }
    }

    // Hides the soft keyboard if a view has focus
    private fun hideKeyboard() {
        // Nothing happens when no view in the activity has focus.
        activity?.currentFocus?.also {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun calculateEditTextWidth(taskWord: GuessWord): Int {
        // Throws if variants is empty or a variant's text() is null.
        return taskWord.variants.maxByOrNull { it.text()!!.length }!!.text()!!.length + guessTextLengthBuffer
    }

    override fun showSolution(correctText: String) {
        view!!.findViewById<TextView>(R.id.solution).text = correctText
    }

    override fun showHintMessage(msg: String) {
        view!!.findViewById<TextView>(R.id.hint).text = msg
    }

    override fun onContinueClick() {
        // Reapply immersive mode flags to the system UI
        activity?.window?.decorView?.systemUiVisibility = Utils.getImmersiveModeFlags()
        hideKeyboard()

        val layout = view!!.findViewById<FlowLayout>(R.id.taskWordGroup).childrenList
        // Only the first guess word is submitted
        val inputText = layout.filterIsInstance<WordPlaceholderView>().first().innerView as EditText
        presenter.submitAnswer(inputText.text.toString())
    }

    override fun getLayout(): Int = R.layout.fragment_using_adjectives
}
