package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment

/**
 * Holds no state, so this single shared object can serve every call; arguments go to
 * PexesoFragment unchanged.
 */
internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor18 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = PexesoFragment.newInstance(exerciseData, progressItemId)
}
