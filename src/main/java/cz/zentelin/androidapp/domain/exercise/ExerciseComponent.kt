/*
 * Names every exercise component type and ties each one to the hyphenated string that Gson reads
 * and writes through @SerializedName. JSON values are matched against these strings, not the
 * Kotlin constant names. Renaming a constant leaves parsing unchanged, but editing an annotation
 * string changes which JSON value maps to that constant. A string that matches no entry is read by
 * Gson as null, not as NA.
 */
package cz.zentelin.androidapp.domain.exercise

import com.google.gson.annotations.SerializedName

enum class ExerciseComponent {
    /**
     * This entry has no annotation, so Gson matches it only by the literal name NA.
     */
    NA,
    @SerializedName("reading-technique") READING_TECHNIQUE,
    @SerializedName("fixation-figure") FIXATION_FIGURE,
    @SerializedName("machine-learning-recording") MACHINE_LEARNING_RECORDING,
    @SerializedName("flying-letters") FLYING_LETTERS,
    @SerializedName("displayer") DISPLAYER,
    @SerializedName("fast-naming") FAST_NAMING,
    @SerializedName("narrative-picture") NARRATIVE_PICTURE,
    @SerializedName("painted-reading") PAINTED_READING,
    @SerializedName("rhyming") RHYMING,
    @SerializedName("speech-recognition") SPEECH_RECOGNITION,
    @SerializedName("loto") LOTO,
    @SerializedName("word-analyse-letter") WORD_ANALYSE_LETTER,
    @SerializedName("hearing-synthesis") HEARING_SYNTHESIS,
    @SerializedName("select-first-last-item") SELECT_FIRST_LAST_ITEM,
    @SerializedName("hearing-differentiation") HEARING_DIFFERENTIATION,
    @SerializedName("scheme-matching") SCHEME_MATCHING,
    /**
     * The constant is spelled WORLD_ but its JSON string is word-analyse-syllable. Code must use
     * the constant name, while data uses the string.
     */
    @SerializedName("word-analyse-syllable") WORLD_ANALYSE_SYLLABLE,
    @SerializedName("letter-or-syllable-omitting") LETTER_OR_SYLLABLE_OMITTING,
    @SerializedName("shooting-range") SHOOTING_RANGE,
    @SerializedName("triples-sorting") TRIPLES_SORTING,
    @SerializedName("pexeso") PEXESO,
    @SerializedName("tetris") TETRIS,
    @SerializedName("snake") SNAKE,
    @SerializedName("vcelkanoid") VCELKANOID,
    @SerializedName("custom-painted-reading") CUSTOM_PAINTED_READING,
    @SerializedName("assimilation") ASSIMILATION,
    @SerializedName("custom-font-whiteboard") CUSTOM_FONT_WHITEBOARD,
    @SerializedName("diacritics-variations") DIACRITICS_VARIATIONS,
    @SerializedName("missing-letter") MISSING_LETTER,
    @SerializedName("missing-substring") MISSING_SUBSTRING,
    @SerializedName("dictation") DICTATION,
    @SerializedName("split-the-sentence") SPLIT_THE_SENTENCE,
    @SerializedName("triples") TRIPLES,
    @SerializedName("pairs-sorting") PAIRS_SORTING,
    @SerializedName("nets") NETS,
    @SerializedName("library") LIBRARY,
    @SerializedName("svg-questions") SVG_QUESTIONS,
    @SerializedName("svg-drag-and-drop") SVG_DRAG_AND_DROP,
    @SerializedName("substitutions") SUBSTITUTIONS,
    @SerializedName("substitutions-writing") SUBSTITUTIONS_WRITING,
    @SerializedName("reading-comprehension") READING_COMPREHENSION,
    @SerializedName("text-with-missing-syllables") TEXT_WITH_MISSING_SYLLABLES,
    @SerializedName("filling-words-into-text") FILLING_WORDS_INTO_TEXT,
    @SerializedName("crossing-out-words-from-text") CROSSING_OUT_WORDS_FROM_TEXT,
    /**
     * The JSON string uses the plural sentences-ordering, while the constant is singular. Kotlin
     * allows the trailing comma after the last entry.
     */
    @SerializedName("sentences-ordering") SENTENCE_ORDERING,
}
