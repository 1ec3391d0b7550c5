/*
 * Memory view state for the review step: a grid of Long values and its EvalResult.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

data class QuestionEvaluationReview(val gridObjects: List<List<Long>>,
                                    val evalResult: EvalResult): MemoryViewState()
