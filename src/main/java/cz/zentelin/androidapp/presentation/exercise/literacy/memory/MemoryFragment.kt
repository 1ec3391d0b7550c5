/*
 * Shows a memory exercise and leaves the sequencing to the injected presenter: the presenter calls
 * the MemoryView methods to show or hide the hint, the timer, the picture grid, the questions and
 * the recap. The fragment reports user progress back through gridFullyShown, allQuestionsAnswered,
 * onContinue and the correct or wrong answer callbacks. Question list handling comes from
 * QuestionsHandler, delegated to a QuestionsHandlerImpl. Every view lookup goes through
 * requireView, so these callbacks must only arrive between onResume's setView and onDestroyView's
 * onDetach.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.QuestionsHandler
import cz.zentelin.androidapp.presentation.exercise.common.QuestionsHandlerImpl
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.QuestionFormView

import javax.inject.Inject

class MemoryFragment : ExerciseFragment(), MemoryView,
        QuestionsHandler by QuestionsHandlerImpl() {

    /**
     * Filled by the Dagger inject call in onCreate; touching it earlier throws an uninitialized
     * lateinit exception.
     */
    @Inject
    internal lateinit var presenter: MemoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before setBasePresenterData reads the presenter.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the view on every resume; startIfNotStarted keeps a resume from restarting an
        // exercise already in progress.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling into a view that is being torn
        // down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_memory
    }

    override fun onContinueClick() {
        presenter.onContinue()
    }

    override fun showHint(hintText: String) {
        val hintTextView = requireView().findViewById<TextView>(R.id.hintText)
        hintTextView.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.hintText).text = hintText
    }

    override fun showTimer(time: Int) {
        val timerView = requireView().findViewById<TextView>(R.id.timer)
        timerView.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.timer).text = time.toString()
    }

    override fun showGrid(gridPics: List<List<Long>>) {
        requireView().findViewById<MemoryGridView>(R.id.gridView).visibility = View.VISIBLE
        // On Lollipop and newer, gridFullyShown waits until the grid reports all images loaded, so
        // the listener is set before setGrid starts loading. On older versions it is reported
        // right after setGrid, without waiting for the images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView().findViewById<MemoryGridView>(R.id.gridView).onAllImagesLoadedListener = {
                presenter.gridFullyShown()
            }
            requireView().findViewById<MemoryGridView>(R.id.gridView).setGrid(gridPics) { pictureId, imageView, onResourceReady ->
                setImage(pictureId, imageView, onResourceReady)
            }
        } else {
            requireView().findViewById<MemoryGridView>(R.id.gridView).setGrid(gridPics) { pictureId, itemView ->
                setImage(pictureId, itemView)
            }
            presenter.gridFullyShown()
        }
    }

    override fun showQuestions(question: List<ArticleQuestion>) {
        val questionHolder = requireView().findViewById<LinearLayout>(R.id.questionList)
        questionHolder.visibility = View.VISIBLE
        // Each answer reveals the next question; when showNextQuestion returns false because none
        // is left, the presenter is told all were answered.
        setupQuestions(requireContext(), requireView().findViewById(R.id.questionList),
                question) { _, formView ->
            if (!showNextQuestion(requireView().findViewById(R.id.questionList))) {
                presenter.allQuestionsAnswered()
            }
            // Clearing the listener keeps a form from advancing the list again if it is answered a
            // second time.
            formView.listener = {}
        }
        // show the first one
        showNextQuestion(requireView().findViewById<LinearLayout>(R.id.questionList))
    }

    override fun showQuestionsRecap(question: List<ArticleQuestion>) {
        // Rebuilds the list from scratch as read-only forms with the radio tagged "correct"
        // checked. If no radio has that tag, nothing is checked, but the answer is still
        // evaluated.
        requireView().findViewById<LinearLayout>(R.id.questionList).removeAllViews()
        for (questionItem in question) {
            val questionView = QuestionFormView(requireContext(), questionItem)
            questionView.isEnabled = false
            val correctAnswner = questionView.answerRadioList().firstOrNull { it.tag == "correct" }
            if (correctAnswner != null) {
                correctAnswner.isChecked = true
            }
            questionView.evaluateAnswer()
            requireView().findViewById<LinearLayout>(R.id.questionList).addView(questionView)
        }
    }

    override fun showAnswerEvaluation(): Boolean {
        // Returns answerEvaluation's result and routes each correct or wrong answer to the
        // matching presenter callback.
        return answerEvaluation(requireView().findViewById<LinearLayout>(R.id.questionList),
                { data -> presenter.onCorrectAnswer(data) }, { data -> presenter.onWrongAnswer(data) }, true)
    }

    override fun hideQuestions() {
        requireView().findViewById<LinearLayout>(R.id.questionList).visibility = View.GONE
    }

    override fun hideGrid() {
        requireView().findViewById<MemoryGridView>(R.id.gridView).visibility = View.GONE
    }

    override fun hideHint() {
        requireView().findViewById<TextView>(R.id.hintText).visibility = View.GONE
    }

    override fun hideTimer() {
        requireView().findViewById<TextView>(R.id.timer).visibility = View.GONE
    }

    companion object {

        /**
         * Creates the fragment and attaches the exercise data and player id through
         * withExerciseData.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            val memoryFragment = MemoryFragment()
            return withExerciseData(memoryFragment, exerciseData, playerId)
        }
    }
}
