/*
 * Wraps PexesoFragment.newInstance in a stateless Function2 object so it can be passed around as a
 * fragment factory value.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment

internal object PexesoFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Kotlin's operator invoke makes PexesoFragmentCreator(data, id) run this method.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = PexesoFragment.newInstance(exerciseData, playerId)
}
