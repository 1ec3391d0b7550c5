/*
 * Contract the presenter uses to hand over the article items, with flags for tap sound and
 * tooltip.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading

import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface PictureReadingView : ExerciseView {
    fun showExercise(itemList: List<GetPictureArticleUseCase.ArticleItem>, withSound: Boolean, withTooltip: Boolean)
}
