/*
 * Hands MissingLetterFragment creation to MissingLetterFragment.newInstance and exposes that
 * creation as a two-argument function object.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterFragment

internal object MissingLetterFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * The return type is widened to ExerciseFragment, so callers see only that base type.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = MissingLetterFragment.newInstance(exerciseData, playerId)
}
