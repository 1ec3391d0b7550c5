package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

/**
 * MVP view of the memory exercise
 */
interface MemoryView : ExerciseView {
    /**
     * Show text in top of this page
     * @param hintText String to show
     */
    fun showHint(hintText: String)

    /**
     * Hide hint text from top of this page
     */
    fun hideHint()

    /**
     * Display grid with objects for memorizing
     * @param gridPics List of lists representing grid. Each row is list with objects ID to show.
     *                 Each object is represented by [Long] id.
     */
    fun showGrid(gridPics: List<List<Long>>)

    /**
     * Stop showing grid with objects
     */
    fun hideGrid()

    /**
     * Display timer on page.
     * @param time How much time to show on timer
     */
    fun showTimer(time: Int)

    /**
     * Stop showing timer
     */
    fun hideTimer()

    /**
     * Display questions for user and enable answering them.
     */
    fun showQuestions(question: List<ArticleQuestion>)

    /**
     * Hide questions shown by [showQuestions].
     */
    fun hideQuestions()

    /**
     * Show alert to user to review given questions and evaluate correctness of their own answer
     * @param question List of [MemoryTask.questions]
     */
    fun showQuestionsRecap(question: List<ArticleQuestion>)

    /**
     * @return true if user said they answered all questions, false otherwise
     */
    fun showAnswerEvaluation() : Boolean
}
