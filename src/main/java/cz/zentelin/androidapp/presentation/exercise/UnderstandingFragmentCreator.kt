/*
 * A singleton function object that builds an UnderstandingFragment from exercise data and a player
 * id. It always fixes the third argument to MULTIPLE_ARTICLES.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment

internal object UnderstandingFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = UnderstandingFragment.newInstance(exerciseData, playerId, UnderstandingFragment.MULTIPLE_ARTICLES)
}
