package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment

/**
 * Pass arguments to WordAnalysisFragment
 */
internal object WordAnalysisFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {

    /**
     * exerciseData and playerId reach WordAnalysisFragment.newInstance untouched; this creator adds no checks or
     * defaults.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = WordAnalysisFragment.newInstance(exerciseData, playerId)

}
