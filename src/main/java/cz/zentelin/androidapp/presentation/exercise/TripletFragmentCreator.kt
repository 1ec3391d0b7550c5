/*
 * Function-typed singleton that yields TripletFragment instances from exerciseData and playerId
 * through TripletFragment.newInstance.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment

internal object TripletFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Any exception thrown by newInstance reaches the caller, because nothing here catches it.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = TripletFragment.newInstance(exerciseData, playerId)
}
