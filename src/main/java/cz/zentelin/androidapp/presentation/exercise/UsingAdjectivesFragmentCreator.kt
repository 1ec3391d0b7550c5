/*
 * Exposes UsingAdjectivesFragment construction as an (ExerciseData, Long) -> ExerciseFragment
 * function held in a single object.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment

internal object UsingAdjectivesFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * The result depends only on newInstance and the two arguments, because the object keeps no
     * state.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = UsingAdjectivesFragment.newInstance(exerciseData, playerId)
}
