package cz.zentelin.androidapp.presentation.exercise.common

import android.content.Context
import android.view.ViewGroup

import cz.zentelin.androidapp.data.model.ArticleAnswer
import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.QuestionFormView

/**
 * Interface for handling application of questions to parents
 */
interface QuestionsHandler {

    /**
     * Setup questions
     */
    fun setupQuestions(context: Context, questionList: ViewGroup, questions: List<ArticleQuestion>, onAnswerClick: (ArticleAnswer, QuestionFormView) -> Unit)

    /**
     * Shows next question which wasn't answered or is not correctly answered
     */
    fun showNextQuestion(questionList: ViewGroup): Boolean

    /**
     * Check that provided answer is correct and update UI
     */
    fun answerEvaluation(questionList: ViewGroup, onCorrect: (ArticleQuestion) -> Unit, onIncorrect: (ArticleQuestion) -> Unit, disableAll: Boolean = false): Boolean
}
