package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterFragment

/**
 * Stateless object: the same instance may be reused for any number of calls without side effects
 * here.
 */
internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor21 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = MissingLetterFragment.newInstance(exerciseData, progressItemId)
}
