/*
 * Memory view state that carries the list of article questions to answer.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.ArticleQuestion

data class QuestionAnswering(val questionList: List<ArticleQuestion>): MemoryViewState()
