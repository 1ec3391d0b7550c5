/*
 * Builds one hidden QuestionFormView per question inside a container, reveals them one at a time,
 * and grades all of them together. setupQuestions has to run first, because answerEvaluation casts
 * every child to QuestionFormView and casts its tag to ArticleQuestion. Each view's enabled flag
 * records whether its result still needs reporting. A view judged correct is reported once and
 * then disabled, so later evaluations skip its callback.
 */
package cz.zentelin.androidapp.presentation.exercise.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cz.zentelin.androidapp.data.model.ArticleAnswer
import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.presentation.common.getChildrenList
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.QuestionFormView

class QuestionsHandlerImpl : QuestionsHandler {

    override fun setupQuestions(
            context: Context,
            questionList: ViewGroup,
            questions: List<ArticleQuestion>,
            onAnswerClick: (ArticleAnswer, QuestionFormView) -> Unit
    ) {
        // Clearing first means a repeated call replaces the earlier questions instead of adding to
        // them.
        questionList.removeAllViews()
        for (question in questions) {
            val view = QuestionFormView(context, question)
            // The lambda captures this particular view, so the caller learns which form was
            // answered along with the answer.
            view.listener = { onAnswerClick(it, view) }
            // Every question starts hidden so that showNextQuestion can reveal them in order.
            view.visibility = View.GONE
            questionList.addView(view)
        }
    }

    /**
     * Returns true only if every child evaluates correct, so an empty container returns true.
     * Callbacks fire only for views that are still enabled.
     */
    override fun answerEvaluation(questionList: ViewGroup, onCorrect: (ArticleQuestion) -> Unit, onIncorrect: (ArticleQuestion) -> Unit, disableAll: Boolean): Boolean {
        var allCorrect = true
        questionList.getChildrenList()
                .forEach {
                    val questionView = it as QuestionFormView
                    val isCorrect = questionView.evaluateAnswer()
                    val question = questionView.tag as ArticleQuestion
                    if (isCorrect) {
                        // Disabling after the report stops a later evaluation from reporting the
                        // same correct question again.
                        if (questionView.isEnabled) {
                            onCorrect(question)
                            questionView.isEnabled = false
                        }
                    } else {
                        if (questionView.isEnabled) {
                            onIncorrect(question)
                        }
                        // With disableAll false, a wrong view is enabled for another try, even if
                        // it was disabled before. With disableAll true it is locked.
                        questionView.isEnabled = !disableAll
                        allCorrect = false
                    }
                }
        return allCorrect
    }


    override fun showNextQuestion(questionList: ViewGroup): Boolean {
        // Scans from the first child forwards, so the earliest hidden question is revealed first;
        // returns false once none are hidden.
        for (i in 0 until questionList.childCount) {
            val view = questionList.getChildAt(i)
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
                return true
            }
        }
        return false
    }

}
