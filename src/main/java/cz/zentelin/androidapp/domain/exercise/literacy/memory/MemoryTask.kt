/*
 * Holds one memory exercise: the article's nested id grid and the questions chosen for it.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.ArticleQuestion

data class MemoryTask(
    val gridObjects: List<List<Long>>,
    val questions: List<ArticleQuestion>
)
