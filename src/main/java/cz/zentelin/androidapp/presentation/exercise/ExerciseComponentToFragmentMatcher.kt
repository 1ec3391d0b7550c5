package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment

/**
 * Maps an exercise component name to a fragment creator. Names match exactly and are
 * case-sensitive, and any unlisted name gives null, so callers must handle that. Returning a
 * lambda means no fragment is built until the creator is invoked. FillingLettersFromSelection
 * alone passes a third argument, always 2.
 */
class ExerciseComponentToFragmentMatcher {

    // Each creator builds the exercise fragment from the exercise data and the given id.
    fun getExerciseFragmentCreatorFor(component: String): ((ExerciseData, Long) -> ExerciseFragment)? =
        when (component) {
            "InsertAndRead" -> { ed, pid -> InsertAndReadFragment.newInstance(ed, pid) }
            "NamingOnRow" -> { ed, pid -> NamingOnRowFragment.newInstance(ed, pid) }
            "PictureReading" -> { ed, pid -> PictureReadingFragment.newInstance(ed, pid) }
            "Rhymes" -> { ed, pid -> RhymesFragment.newInstance(ed, pid) }
            "Loto" -> { ed, pid -> LotoFragment.newInstance(ed, pid) }
            "FillingLettersFromSelection" -> { ed, pid -> FillingLettersFromSelectionFragment.newInstance(ed, pid, 2) }
            "RedundantWords" -> { ed, pid -> RedundantWordsFragment.newInstance(ed, pid) }
            "SentenceOrdering" -> { ed, pid -> SentenceOrderingFragment.newInstance(ed, pid) }
            else -> null
        }
}
