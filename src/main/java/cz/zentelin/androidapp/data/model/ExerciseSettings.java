/*
 * Holds the per-exercise options: counts and timings, on/off flags, string modes and sizes, many
 * instruction and label texts, a display mode, layout dimensions and a list of characters. create
 * forwards its 64 arguments positionally to the AutoParcel_ExerciseSettings constructor in
 * accessor order. The public string constants list named values, but nothing in this class checks
 * any field against them. ExerciseData.empty builds its placeholder through this same create call,
 * so the two must change together.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class ExerciseSettings implements Parcelable {

    /**
     * These are compile-time constant Strings, so other classes that use them get the text copied
     * in when they are compiled; changing a value here needs those users recompiled too.
     */
    public static final String PHONE = "phone";
    public static final String SYLLABLE = "syllable";
    public static final String LETTER = "letter";
    public static final String SOUND = "sound";
    public static final String STRICT = "strict";
    public static final String COMMON = "common";
    public static final String MATCH = "match";
    /**
     * Both STATIC_OPTIONS values share one layout: two comma-separated groups, each a
     * slash-separated list of options.
     */
    public static final String STATIC_OPTIONS_ALL = "di/ti/ni/dy/ty/ny,d\u00ed/t\u00ed/n\u00ed/d\u00fd/t\u00fd/n\u00fd";
    public static final String STATIC_OPTIONS_I_Y = "i/y,\u00ed/\u00fd";
    public static final String STEPWISE = "stepwise";
    /**
     * TEXT, CONTENT_TEXT and TYPE_TEXT all hold "text", and CONTENT_IMAGE and TYPE_IMAGE both hold
     * "image". An equals check therefore cannot tell which constant a stored value came from, and
     * changing one of them does not change the others.
     */
    public static final String TEXT = "text";
    public static final String CONTENT_TEXT = "text";
    public static final String CONTENT_IMAGE = "image";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    /**
     * LARGE, MEDIUM and SMALL are plain strings, separate from the FontSize enum in
     * ExerciseGlobalSettings, so that enum's MEDIUM and SMALL never compare equal to these.
     */
    public static final String LARGE = "large";
    public static final String MEDIUM = "medium";
    public static final String SMALL = "small";
    public static final String NON_RHYMING = "non-rhyming";
    public static final String RHYMING = "rhyming";
    public static final String FIRST = "first";
    public static final String LAST = "last";
    public static final String FRIST_LAST = "first_last";
    public static final String CASE = "case";

    /**
     * Parameters run in the same order as the accessors below, and none is checked: ints are not
     * range-checked, and strings are not matched against the constants above. Long runs share a
     * type, such as the twenty-three strings from label_display_text to instruction_second_step,
     * so two arguments swapped by position still compile. ExerciseData.empty passes all 64 in
     * order and must follow any reordering.
     */
    public static ExerciseSettings create(
            int count,
            boolean enable_lengths,
            boolean highlight,
            boolean sound_on,
            boolean manual,
            boolean read_in_separate_step,
            int pause_length,
            boolean recording,
            int attempts,
            DisplayMode display_mode,
            boolean highlight_syllables,
            int skip_letter,
            int layout,
            String mode,
            String firstLast,
            boolean read_click,
            boolean force_uppercase,
            boolean show_actual_item,
            int time_unit,
            int group,
            boolean use_text,
            boolean use_images,
            boolean use_sound,
            String size,
            int miss_frequency,
            int min_space,
            int per_scheme,
            String content,
            String instruction,
            boolean use_groups,
            String item_type,
            boolean enable_images,
            String type,
            String available_letter_groups,
            boolean one_line_only,
            String static_options,
            boolean enable_skipped_letter,
            boolean skipped_letter_inside,
            String label_display_text,
            String instruction_rhyming,
            String instruction_non_rhyming,
            String instruction_text,
            String instruction_sound,
            String instruction_common_first,
            String instruction_common_last,
            String instruction_match_first,
            String instruction_match_last,
            String instruction_repeat_words,
            String instruction_unordered,
            String instruction_ordered,
            String label_out_of,
            String instruction_syllable_count,
            String instruction_syllable_lengths,
            String instruction_result,
            String instruction_repeat_word,
            String instruction_template,
            String ordinals,
            String label_words_to_check,
            String label_found_groups,
            String instruction_first_step,
            String instruction_second_step,
            boolean enable_tooltip,
            String layout_dimensions,
            List<TextCharacter> characters) {
        return new AutoParcel_ExerciseSettings(
                count,
                enable_lengths,
                highlight,
                sound_on,
                manual,
                read_in_separate_step,
                pause_length,
                recording,
                attempts,
                display_mode,
                highlight_syllables,
                skip_letter,
                layout,
                mode,
                firstLast,
                read_click,
                force_uppercase,
                show_actual_item,
                time_unit,
                group,
                use_text,
                use_images,
                use_sound,
                size,
                miss_frequency,
                min_space,
                per_scheme,
                content,
                instruction,
                use_groups,
                item_type,
                enable_images,
                type,
                available_letter_groups,
                one_line_only,
                static_options,
                enable_skipped_letter,
                skipped_letter_inside,
                label_display_text,
                instruction_rhyming,
                instruction_non_rhyming,
                instruction_text,
                instruction_sound,
                instruction_common_first,
                instruction_common_last,
                instruction_match_first,
                instruction_match_last,
                instruction_repeat_words,
                instruction_unordered,
                instruction_ordered,
                label_out_of,
                instruction_syllable_count,
                instruction_syllable_lengths,
                instruction_result,
                instruction_repeat_word,
                instruction_template,
                ordinals,
                label_words_to_check,
                label_found_groups,
                instruction_first_step,
                instruction_second_step,
                enable_tooltip,
                layout_dimensions,
                characters);
    }

    /**
     * Zero in the ExerciseData.empty placeholder; create accepts any int, including negatives.
     */
    public abstract int count();

    public abstract boolean enable_lengths();

    public abstract boolean highlight();

    public abstract boolean sound_on();

    public abstract boolean manual();

    public abstract boolean read_in_separate_step();

    public abstract int pause_length();

    public abstract boolean recording();

    public abstract int attempts();

    /**
     * Null in the ExerciseData.empty placeholder, so it is not always present.
     */
    public abstract DisplayMode display_mode();

    public abstract boolean highlight_syllables();

    public abstract int skip_letter();

    public abstract int layout();

    /**
     * Null in the ExerciseData.empty placeholder; nothing here limits it to the constants above.
     */
    public abstract String mode();

    public abstract String firstLast();

    public abstract boolean read_click();

    public abstract boolean force_uppercase();

    public abstract boolean show_actual_item();

    public abstract int time_unit();

    public abstract int group();

    public abstract boolean use_text();

    public abstract boolean use_images();

    public abstract boolean use_sound();

    public abstract String size();

    public abstract int miss_frequency();

    public abstract int min_space();

    public abstract int per_scheme();

    public abstract String content();

    public abstract String instruction();

    public abstract boolean use_groups();

    public abstract String item_type();

    public abstract boolean enable_images();

    public abstract String type();

    public abstract String available_letter_groups();

    public abstract boolean one_line_only();

    public abstract String static_options();

    public abstract boolean enable_skipped_letter();

    public abstract boolean skipped_letter_inside();

    public abstract String label_display_text();

    public abstract String instruction_rhyming();

    public abstract String instruction_non_rhyming();

    public abstract String instruction_text();

    public abstract String instruction_sound();

    public abstract String instruction_common_first();

    public abstract String instruction_common_last();

    public abstract String instruction_match_first();

    public abstract String instruction_match_last();

    public abstract String instruction_repeat_words();

    public abstract String instruction_unordered();

    public abstract String instruction_ordered();

    public abstract String label_out_of();

    public abstract String instruction_syllable_count();

    public abstract String instruction_syllable_lengths();

    public abstract String instruction_result();

    public abstract String instruction_repeat_word();

    public abstract String instruction_template();

    public abstract String ordinals();

    public abstract String label_words_to_check();

    public abstract String label_found_groups();

    public abstract String instruction_first_step();

    public abstract String instruction_second_step();

    public abstract boolean enable_tooltip();

    /**
     * A plain string, null in the placeholder; this class does not parse its format.
     */
    public abstract String layout_dimensions();

    /**
     * Null, not an empty list, in the ExerciseData.empty placeholder, so callers iterating it need
     * a null check there.
     */
    public abstract List<TextCharacter> characters();
}
