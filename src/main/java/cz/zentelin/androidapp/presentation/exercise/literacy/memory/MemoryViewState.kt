package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.ArticleQuestion

/**
 * Model for MVP view holding current state of Fragment
 */
sealed class MemoryViewState

/**
 * View showing grid with objects for user to memorize
 * @param gridObjects List of lists representing grid with objects ID to show
 */
data class GridMemorizing(val gridObjects: List<List<Long>>) : MemoryViewState()

/**
 * View showing timer to user, count time to memorize grid
 * @param countDownTime Count of seconds for countdown
 */
data class GridMemorizingCountdown(val countDownTime: Int) : MemoryViewState()

/**
 * View showing questions and analysing user answers
 */
data class QuestionAnswering(val questionList: List<ArticleQuestion>) : MemoryViewState()

/**
 * Result of user answering question.
 */
enum class EvalResult {
    /**
     * That was praise message and use can continue
     */
    ALL_CORRECT,

    /**
     * That was failure message and user should continue to non-failure state
     */
    NO_ALL_CORRECT,

    /**
     * No message shown yet
     */
    NOT_YET
}

/**
 * Question overview for allowing user to evaluate themselve whether they are right or wrong in their answers
 * @param gridObjects List of lists representing grid with objects ID to show
 */
data class QuestionEvaluationReview(val gridObjects: List<List<Long>>, val evalResult: EvalResult = EvalResult.NOT_YET) : MemoryViewState()
