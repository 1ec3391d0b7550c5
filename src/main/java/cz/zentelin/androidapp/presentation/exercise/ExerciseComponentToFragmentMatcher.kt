/*
 * Decides how each exercise component gets its screen and rates how well each component is
 * supported. A caller can check a component with getExerciseSupportLevelFor and isExerciseEnabled,
 * then ask getExerciseFragmentCreatorFor for a creator and invoke it with the exercise data and
 * player id to get the fragment. The enum overload checks the support level first and returns
 * creators only for components that pass that check. The String overload looks up a fixed set of
 * names and returns null when none match. Several names and components build the same fragment, so
 * a change to how one of those fragments is constructed may need making in both tables.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.STABLE
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.UNSUPPORTED
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel.WEB_VIEW_SUPPORT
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
 * A singleton with no fields, so each result depends only on the argument and the same component
 * always takes the same branch.
 */
object ExerciseComponentToFragmentMatcher {

    /**
     * Returns a reference to a creator function instead of a fragment, so the caller supplies the
     * exercise data and player id later. Each reference must match (ExerciseData, Long) ->
     * ExerciseFragment.
     */
    fun getExerciseFragmentCreatorFor(exerciseComponent: ExerciseComponent): (exerciseData: ExerciseData, playerId: Long) -> ExerciseFragment {
        // The support level is looked up first so the require below can reject a component before
        // any branch of the when is chosen.
        val supportLevel = getExerciseSupportLevelFor(exerciseComponent)
        // Throws IllegalArgumentException for UNSUPPORTED and WEB_VIEW_SUPPORT, while BETA and
        // UNSTABLE would pass. For example, TETRIS maps to UNSUPPORTED and SVG_QUESTIONS maps to
        // WEB_VIEW_SUPPORT, and both fail here before the when runs. A STABLE component such as
        // LOTO goes on to the when.
        require(!(supportLevel == UNSUPPORTED || supportLevel == WEB_VIEW_SUPPORT)) { "This exerciseComponent: $exerciseComponent is not natively supported" }

        // The when is the return value and has no else, so every ExerciseComponent value needs a
        // branch; a new value will not compile until it gets one here and in
        // getExerciseSupportLevelFor. Each branch either throws or yields a reference to a private
        // creator below, and that creator's signature must fit the declared function type.
        return when (exerciseComponent) {
            ExerciseComponent.NA -> throw NoSuchElementException("Unsupported exerciseComponent: $exerciseComponent")
            ExerciseComponent.READING_TECHNIQUE -> ::readingTechniqueCreator
            ExerciseComponent.LETTER_OR_SYLLABLE_OMITTING -> ::letterOrSyllableOmittingCreator
            // NotImplementedError extends Error, not Exception, so a caller's catch (e: Exception)
            // does not stop it; this holds for every branch here that throws it.
            ExerciseComponent.MACHINE_LEARNING_RECORDING -> throw NotImplementedError()
            ExerciseComponent.FIXATION_FIGURE -> ::fixationFigureCreator
            ExerciseComponent.FLYING_LETTERS -> ::flyingLettersCreator
            ExerciseComponent.DISPLAYER -> ::displayerCreator
            ExerciseComponent.FAST_NAMING -> ::fastNamingCreator
            ExerciseComponent.NARRATIVE_PICTURE -> throw NotImplementedError()
            ExerciseComponent.PAINTED_READING -> ::paintedReadingCreator
            ExerciseComponent.RHYMING -> ::rhymingCreator
            ExerciseComponent.SPEECH_RECOGNITION -> throw NotImplementedError()
            // Example: the returned ::lotoCreator, invoked with (data, 7L), calls
            // LotoFragment.newInstance(data, 7L); nothing is built until that call.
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
     * Counts WEB_VIEW_SUPPORT as enabled even though getExerciseFragmentCreatorFor rejects it, so
     * being enabled does not mean a native creator exists. SVG_QUESTIONS gives true here but
     * throws there. BETA, UNSTABLE and UNSUPPORTED give false.
     */
    fun isExerciseEnabled(exerciseSupportLevel: ExerciseSupportLevel) =
        exerciseSupportLevel == STABLE || exerciseSupportLevel == WEB_VIEW_SUPPORT

    /**
     * Like the when above, this is exhaustive with no else. Every component here gets STABLE,
     * WEB_VIEW_SUPPORT or UNSUPPORTED, and BETA and UNSTABLE appear nowhere. As a result,
     * isExerciseEnabled returns false only for the UNSUPPORTED components in this table. Trace:
     * NARRATIVE_PICTURE gives WEB_VIEW_SUPPORT, so isExerciseEnabled gives true. The level
     * returned here also decides whether getExerciseFragmentCreatorFor throws, so changing a level
     * changes which components that method accepts.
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

    /**
     * Maps an exercise component name to a fragment creator. Names match exactly and are
     * case-sensitive, and any unlisted name gives null, so callers must handle that. Returning a
     * lambda means no fragment is built until the creator is invoked.
     */
    fun getExerciseFragmentCreatorFor(component: String): ((ExerciseData, Long) -> ExerciseFragment)? =
        when (component) {
            "InsertAndRead" -> { ed, pid -> InsertAndReadFragment.newInstance(ed, pid) }
            "NamingOnRow" -> { ed, pid -> NamingOnRowFragment.newInstance(ed, pid) }
            "PictureReading" -> { ed, pid -> PictureReadingFragment.newInstance(ed, pid) }
            "Rhymes" -> { ed, pid -> RhymesFragment.newInstance(ed, pid) }
            "Loto" -> { ed, pid -> LotoFragment.newInstance(ed, pid) }
            "FillingLettersFromSelection" -> { ed, pid -> FillingLettersFromSelectionFragment.newInstance(ed, pid, FillingLettersFromSelectionFragment.CONTENT_WORD_ANALYSIS) }
            "RedundantWords" -> { ed, pid -> RedundantWordsFragment.newInstance(ed, pid) }
            "SentenceOrdering" -> { ed, pid -> SentenceOrderingFragment.newInstance(ed, pid) }
            else -> null
        }

    /**
     * The private creators are reached only through the references that the enum overload returns.
     * Each takes (ExerciseData, Long) and returns ExerciseFragment so that its reference fits that
     * return type. Some call a fragment's newInstance, and others call a *Creator function with
     * the same two arguments.
     */
    private fun readingTechniqueCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        OrdinaryReadingFragmentCreator(exerciseData, playerId)

    private fun letterOrSyllableOmittingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        GradualSkippingFragmentCreator(exerciseData, playerId)

    private fun fixationFigureCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        FixPatternReadingFragmentCreator(exerciseData, playerId)

    private fun flyingLettersCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        GeneticReadingFragmentCreator(exerciseData, playerId)

    /**
     * Makes the same call as the "InsertAndRead" entry of the String overload, so DISPLAYER and
     * that name give the same fragment.
     */
    private fun displayerCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        InsertAndReadFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as the "NamingOnRow" entry of the String overload.
     */
    private fun fastNamingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        NamingOnRowFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as the "PictureReading" entry of the String overload.
     */
    private fun paintedReadingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        PictureReadingFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as the "Rhymes" entry of the String overload.
     */
    private fun rhymingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        RhymesFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as the "Loto" entry of the String overload.
     */
    private fun lotoCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        LotoFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as "FillingLettersFromSelection" in the String overload, including the
     * CONTENT_WORD_ANALYSIS argument, which hearingSynthesisCreator below does not pass.
     */
    private fun wordAnalyseLetterCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        FillingLettersFromSelectionFragment.newInstance(exerciseData, playerId, FillingLettersFromSelectionFragment.CONTENT_WORD_ANALYSIS)

    /**
     * Unlike wordAnalyseLetterCreator, passes only the data and player id, and sends them to
     * FillingLettersFromSelectionFragmentCreator rather than to newInstance.
     */
    private fun hearingSynthesisCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        FillingLettersFromSelectionFragmentCreator(exerciseData, playerId)

    private fun selectFirstLastItemCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        DeterminingFirstLastFragmentCreator(exerciseData, playerId)

    private fun hearingDifferentiationCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        AuditoryDifferentiationFragmentCreator(exerciseData, playerId)

    private fun schemeMatchingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        WordToSchemaFragmentCreator(exerciseData, playerId)

    private fun worldAnalyseSyllableCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        WordAnalysisFragmentCreator(exerciseData, playerId)

    private fun shootingRangeCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        ShootingRangeFragmentCreator(exerciseData, playerId)

    private fun triplesSortingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        TupleSortingFragmentCreator(exerciseData, playerId)

    private fun pexesoCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        PexesoFragmentCreator(exerciseData, playerId)

    private fun assimilationCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        AssimilationFragmentCreator(exerciseData, playerId)

    private fun diacriticsVariationsCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        CorrectingLettersFragmentCreator(exerciseData, playerId)

    private fun missingLetterCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        MissingLetterFragmentCreator(exerciseData, playerId)

    private fun missingSubstringCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        MissingSubstringFragmentCreator(exerciseData, playerId)

    private fun dictationCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        DictationFragmentCreator(exerciseData, playerId)

    private fun splitTheSentenceCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        SpacesFragmentCreator(exerciseData, playerId)

    private fun triplesCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        TripletFragmentCreator(exerciseData, playerId)

    private fun pairsSortingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        PairsSortingFragmentCreator(exerciseData, playerId)

    private fun netsCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        MemoryFragmentCreator(exerciseData, playerId)

    private fun substitutionsCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        LanguageSensitivityFragmentCreator(exerciseData, playerId)

    private fun substitutionsWritingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        UsingAdjectivesFragmentCreator(exerciseData, playerId)

    private fun readingComprehensionCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        UnderstandingFragmentCreator(exerciseData, playerId)

    private fun textWithMissingSyllablesCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        MissingSyllableReadingFragmentCreator(exerciseData, playerId)

    private fun fillingWordsIntoTextCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        MissingWordsFragmentCreator(exerciseData, playerId)

    /**
     * Makes the same call as the "RedundantWords" entry of the String overload.
     */
    private fun crossingOutWordsFromTextCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        RedundantWordsFragment.newInstance(exerciseData, playerId)

    /**
     * Makes the same call as the "SentenceOrdering" entry of the String overload.
     */
    private fun sentenceOrderingCreator(exerciseData: ExerciseData, playerId: Long): ExerciseFragment =
        SentenceOrderingFragment.newInstance(exerciseData, playerId)
}
