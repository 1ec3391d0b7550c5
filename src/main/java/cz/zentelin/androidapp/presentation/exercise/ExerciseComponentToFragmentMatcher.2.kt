package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.STABLE
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.UNSUPPORTED
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.WEB_VIEW_SUPPORT
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

object ExerciseComponentToFragmentMatcher {

    /**
     * Returns a reference to a creator function instead of a fragment, so the caller supplies the
     * exercise data and sheet id later. Each reference must match (ExerciseData, Long) ->
     * ExerciseFragment.
     */
    fun getExerciseFragmentCreatorFor(exerciseComponent: ExerciseComponent): (exerciseData: ExerciseData, sheetId: Long) -> ExerciseFragment {
        val supportLevel = getExerciseSupportLevelFor(exerciseComponent)
        // Only STABLE components get past this check. WEB_VIEW_SUPPORT counts as enabled in
        // isExerciseEnabled but still fails here with IllegalArgumentException, so callers must
        // check the support level before asking for a native creator.
        require(!(supportLevel == UNSUPPORTED || supportLevel == WEB_VIEW_SUPPORT)) { "This exerciseComponent: $exerciseComponent is not natively supported" }

        // This when has no else branch, so a new ExerciseComponent value will not compile until it
        // gets a branch here and in getExerciseSupportLevelFor.
        return when (exerciseComponent) {
            ExerciseComponent.NA -> throw NoSuchElementException("Unsupported exerciseComponent: $exerciseComponent")
            ExerciseComponent.READING_TECHNIQUE -> ::readingTechniqueCreator
            ExerciseComponent.LETTER_OR_SYLLABLE_OMITTING -> ::letterOrSyllableOmittingCreator
            ExerciseComponent.MACHINE_LEARNING_RECORDING -> throw NotImplementedError()
            ExerciseComponent.FIXATION_FIGURE -> ::fixationFigureCreator
            ExerciseComponent.FLYING_LETTERS -> ::flyingLettersCreator
            ExerciseComponent.DISPLAYER -> ::displayerCreator
            ExerciseComponent.FAST_NAMING -> ::fastNamingCreator
            ExerciseComponent.NARRATIVE_PICTURE -> throw NotImplementedError()
            ExerciseComponent.PAINTED_READING -> ::paintedReadingCreator
            ExerciseComponent.RHYMING -> ::rhymingCreator
            ExerciseComponent.SPEECH_RECOGNITION -> throw NotImplementedError()
            ExerciseComponent.LOTO -> ::lotoCreator
            ExerciseComponent.WORD_ANALYSE_LETTER -> ::wordAnalyseLetterCreator
            ExerciseComponent.HEARING_SYNTHESIS -> ::hearingSynthesisCreator
            ExerciseComponent.SELECT_FIRST_LAST_ITEM -> ::selectFirstLastItemCreator
            ExerciseComponent.HEARING_DIFFERENTIATION -> ::hearingDifferentiationCreator
            ExerciseComponent.SCHEME_MATCHING -> ::schemeMatchingCreator
            ExerciseComponent.WORLD_ANALYSE_SYLLABLE -> ::worldAnalyseSyllableCreator
            ExerciseComponent.SHOOTING_RANGE -> ::shootingRangeCreator
            ExerciseComponent.TRIPLES_SORTING -> ::triplesSortingCreator
            ExerciseComponent.PEXESO -> ::pexesoCreator
            ExerciseComponent.TETRIS -> throw NotImplementedError()
            ExerciseComponent.SNAKE -> throw NotImplementedError()
            ExerciseComponent.VCELKANOID -> throw NotImplementedError()
            ExerciseComponent.CUSTOM_PAINTED_READING -> throw NotImplementedError()
            ExerciseComponent.ASSIMILATION -> ::assimilationCreator
            ExerciseComponent.CUSTOM_FONT_WHITEBOARD -> throw NotImplementedError()
            ExerciseComponent.DIACRITICS_VARIATIONS -> ::diacriticsVariationsCreator
            ExerciseComponent.MISSING_LETTER -> ::missingLetterCreator
            ExerciseComponent.MISSING_SUBSTRING -> ::missingSubstringCreator
            ExerciseComponent.DICTATION -> ::dictationCreator
            ExerciseComponent.SPLIT_THE_SENTENCE -> ::splitTheSentenceCreator
            ExerciseComponent.TRIPLES -> ::triplesCreator
            ExerciseComponent.PAIRS_SORTING -> ::pairsSortingCreator
            ExerciseComponent.NETS -> ::netsCreator
            ExerciseComponent.LIBRARY -> throw NotImplementedError()
            ExerciseComponent.SVG_QUESTIONS -> throw NotImplementedError()
            ExerciseComponent.SVG_DRAG_AND_DROP -> throw NotImplementedError()
            ExerciseComponent.SUBSTITUTIONS -> ::substitutionsCreator
            ExerciseComponent.SUBSTITUTIONS_WRITING -> ::substitutionsWritingCreator
            ExerciseComponent.READING_COMPREHENSION -> ::readingComprehensionCreator
            ExerciseComponent.TEXT_WITH_MISSING_SYLLABLES -> ::textWithMissingSyllablesCreator
            ExerciseComponent.FILLING_WORDS_INTO_TEXT -> ::fillingWordsIntoTextCreator
            ExerciseComponent.CROSSING_OUT_WORDS_FROM_TEXT -> ::crossingOutWordsFromTextCreator
            ExerciseComponent.SENTENCE_ORDERING -> ::sentenceOrderingCreator
        }
    }

    /**
     * Enabled is wider than natively supported: WEB_VIEW_SUPPORT returns true here but is rejected
     * by getExerciseFragmentCreatorFor. UNSUPPORTED is the only level that disables an exercise.
     */
    fun isExerciseEnabled(exerciseSupportLevel: ExerciseSupportLevel) =
        exerciseSupportLevel == STABLE || exerciseSupportLevel == WEB_VIEW_SUPPORT

    /**
     * This is the single source of the support level used by both methods above. Changing a
     * component to STABLE makes getExerciseFragmentCreatorFor reach its branch for that component,
     * so that branch must then give a creator.
     */
    fun getExerciseSupportLevelFor(exerciseComponent: ExerciseComponent) =
        when (exerciseComponent) {
            ExerciseComponent.NA -> UNSUPPORTED
            ExerciseComponent.FIXATION_FIGURE -> STABLE
            ExerciseComponent.FLYING_LETTERS -> STABLE
            ExerciseComponent.MACHINE_LEARNING_RECORDING -> WEB_VIEW_SUPPORT
            ExerciseComponent.DISPLAYER -> STABLE
            ExerciseComponent.FAST_NAMING -> STABLE
            ExerciseComponent.NARRATIVE_PICTURE -> WEB_VIEW_SUPPORT
            ExerciseComponent.PAINTED_READING -> STABLE
            ExerciseComponent.RHYMING -> STABLE
            ExerciseComponent.READING_TECHNIQUE -> STABLE
            ExerciseComponent.LETTER_OR_SYLLABLE_OMITTING -> STABLE
            ExerciseComponent.SPEECH_RECOGNITION -> UNSUPPORTED
            ExerciseComponent.LOTO -> STABLE
            ExerciseComponent.WORD_ANALYSE_LETTER -> STABLE
            ExerciseComponent.HEARING_SYNTHESIS -> STABLE
            ExerciseComponent.SELECT_FIRST_LAST_ITEM -> STABLE
            ExerciseComponent.HEARING_DIFFERENTIATION -> STABLE
            ExerciseComponent.SCHEME_MATCHING -> STABLE
            ExerciseComponent.WORLD_ANALYSE_SYLLABLE -> STABLE
            ExerciseComponent.SHOOTING_RANGE -> STABLE
            ExerciseComponent.TRIPLES_SORTING -> STABLE
            ExerciseComponent.PEXESO -> STABLE
            ExerciseComponent.TETRIS -> UNSUPPORTED
            ExerciseComponent.SNAKE -> UNSUPPORTED
            ExerciseComponent.VCELKANOID -> UNSUPPORTED
            ExerciseComponent.CUSTOM_PAINTED_READING -> UNSUPPORTED
            ExerciseComponent.ASSIMILATION -> STABLE
            ExerciseComponent.CUSTOM_FONT_WHITEBOARD -> UNSUPPORTED
            ExerciseComponent.DIACRITICS_VARIATIONS -> STABLE
            ExerciseComponent.MISSING_LETTER -> STABLE
            ExerciseComponent.MISSING_SUBSTRING -> STABLE
            ExerciseComponent.DICTATION -> STABLE
            ExerciseComponent.SPLIT_THE_SENTENCE -> STABLE
            ExerciseComponent.TRIPLES -> STABLE
            ExerciseComponent.PAIRS_SORTING -> STABLE
            ExerciseComponent.NETS -> STABLE
            ExerciseComponent.LIBRARY -> STABLE
            ExerciseComponent.SVG_QUESTIONS -> WEB_VIEW_SUPPORT
            ExerciseComponent.SVG_DRAG_AND_DROP -> WEB_VIEW_SUPPORT
            ExerciseComponent.SUBSTITUTIONS -> STABLE
            ExerciseComponent.SUBSTITUTIONS_WRITING -> STABLE
            ExerciseComponent.READING_COMPREHENSION -> STABLE
            ExerciseComponent.TEXT_WITH_MISSING_SYLLABLES -> STABLE
            ExerciseComponent.FILLING_WORDS_INTO_TEXT -> STABLE
            ExerciseComponent.CROSSING_OUT_WORDS_FROM_TEXT -> STABLE
            ExerciseComponent.SENTENCE_ORDERING -> STABLE
        }
}
