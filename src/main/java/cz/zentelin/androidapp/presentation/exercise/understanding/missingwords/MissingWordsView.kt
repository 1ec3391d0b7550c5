/*
 * Contract that the presenter drives to render a gap-fill text, its hint and the answer choices
 * for each gap.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords

import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface MissingWordsView : ExerciseView {

    /** exercise screen **/

    fun showExercise(wordsList: List<GetMissingWordsUseCase.ArticleItem>, authorName: String)

    fun showHint(hintText: String)

    /**
     * Called once per gap, after showExercise.
     */
    fun showTask(missingWordTask: MissingWordsPresenter.MissingWordTask)
}
