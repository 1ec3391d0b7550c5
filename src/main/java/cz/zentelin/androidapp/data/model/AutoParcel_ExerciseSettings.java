/*
 * Immutable value holding one exercise's settings: int counters and sizes, boolean switches, a
 * DisplayMode, many optional strings and a list of TextCharacter. The constructor stores every
 * argument as given without checks. equals and hashCode walk all fields in declaration order,
 * treat a null reference as equal only to null and hash it as 0. writeToParcel writes the fields
 * in that same order, and the private Parcel constructor passes them back positionally into the
 * main constructor. The field order, the constructor's parameter order and both Parcel methods
 * therefore have to change together.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every reference setting may be null; ExerciseData.empty() passes null for several.
 */
final class AutoParcel_ExerciseSettings extends ExerciseSettings {

    /**
     * First value written to and read from a Parcel. Inserting a field before it shifts every
     * later read.
     */
    private final int count;

    private final boolean enable_lengths;

    private final boolean highlight;

    private final boolean sound_on;

    private final boolean manual;

    private final boolean read_in_separate_step;

    private final int pause_length;

    private final boolean recording;

    private final int attempts;

    /**
     * The only DisplayMode-typed field. It may be null, is compared with equals and hashes to 0
     * when null.
     */
    private final DisplayMode display_mode;

    private final boolean highlight_syllables;

    private final int skip_letter;

    private final int layout;

    /**
     * First String field. Like every String here it may be null, and the Parcel keeps that null
     * through a round trip.
     */
    private final String mode;

    /**
     * Spelled in camelCase unlike its neighbours, and used under that exact spelling by the
     * accessor, toString, equals and Parcel order.
     */
    private final String firstLast;

    private final boolean read_click;

    private final boolean force_uppercase;

    private final boolean show_actual_item;

    private final int time_unit;

    private final int group;

    private final boolean use_text;

    private final boolean use_images;

    private final boolean use_sound;

    /**
     * Held as a String, not a number, so equals compares it by text and hashCode by
     * String.hashCode.
     */
    private final String size;

    private final int miss_frequency;

    private final int min_space;

    private final int per_scheme;

    /**
     * The content and instruction strings are compared and hashed null-safely, like every other
     * reference field.
     */
    private final String content;

    private final String instruction;

    private final boolean use_groups;

    private final String item_type;

    private final boolean enable_images;

    private final String type;

    private final String available_letter_groups;

    private final boolean one_line_only;

    private final String static_options;

    private final boolean enable_skipped_letter;

    private final boolean skipped_letter_inside;

    /**
     * Starts the long run of label and instruction strings. The Parcel constructor reads each one
     * with a plain String cast in this order.
     */
    private final String label_display_text;

    private final String instruction_rhyming;

    private final String instruction_non_rhyming;

    private final String instruction_text;

    private final String instruction_sound;

    private final String instruction_common_first;

    private final String instruction_common_last;

    private final String instruction_match_first;

    private final String instruction_match_last;

    private final String instruction_repeat_words;

    private final String instruction_unordered;

    private final String instruction_ordered;

    private final String label_out_of;

    private final String instruction_syllable_count;

    private final String instruction_syllable_lengths;

    private final String instruction_result;

    private final String instruction_repeat_word;

    private final String instruction_template;

    /**
     * A single String; equals compares it as a whole text.
     */
    private final String ordinals;

    private final String label_words_to_check;

    private final String label_found_groups;

    private final String instruction_first_step;

    private final String instruction_second_step;

    /**
     * Last boolean field, placed between two strings in the Parcel order.
     */
    private final boolean enable_tooltip;

    private final String layout_dimensions;

    /**
     * Kept as the List passed in, without a copy. equals uses List.equals, so element order and
     * element equality both count, and a later change to that list changes this value's equality
     * and hash.
     */
    private final List<TextCharacter> characters;

    /**
     * No argument is checked here: primitives cannot be null, and every reference field is allowed
     * to be null. The parameter order is the contract the Parcel constructor relies on.
     */
    AutoParcel_ExerciseSettings(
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
        // Each assignment stores its argument unchanged, with no defaults substituted for null or
        // zero.
        this.count = count;
        this.enable_lengths = enable_lengths;
        this.highlight = highlight;
        this.sound_on = sound_on;
        this.manual = manual;
        this.read_in_separate_step = read_in_separate_step;
        this.pause_length = pause_length;
        this.recording = recording;
        this.attempts = attempts;
        this.display_mode = display_mode;
        this.highlight_syllables = highlight_syllables;
        this.skip_letter = skip_letter;
        this.layout = layout;
        this.mode = mode;
        this.firstLast = firstLast;
        this.read_click = read_click;
        this.force_uppercase = force_uppercase;
        this.show_actual_item = show_actual_item;
        this.time_unit = time_unit;
        this.group = group;
        this.use_text = use_text;
        this.use_images = use_images;
        this.use_sound = use_sound;
        this.size = size;
        this.miss_frequency = miss_frequency;
        this.min_space = min_space;
        this.per_scheme = per_scheme;
        this.content = content;
        this.instruction = instruction;
        this.use_groups = use_groups;
        this.item_type = item_type;
        this.enable_images = enable_images;
        this.type = type;
        this.available_letter_groups = available_letter_groups;
        this.one_line_only = one_line_only;
        this.static_options = static_options;
        this.enable_skipped_letter = enable_skipped_letter;
        this.skipped_letter_inside = skipped_letter_inside;
        this.label_display_text = label_display_text;
        this.instruction_rhyming = instruction_rhyming;
        this.instruction_non_rhyming = instruction_non_rhyming;
        this.instruction_text = instruction_text;
        this.instruction_sound = instruction_sound;
        this.instruction_common_first = instruction_common_first;
        this.instruction_common_last = instruction_common_last;
        this.instruction_match_first = instruction_match_first;
        this.instruction_match_last = instruction_match_last;
        this.instruction_repeat_words = instruction_repeat_words;
        this.instruction_unordered = instruction_unordered;
        this.instruction_ordered = instruction_ordered;
        this.label_out_of = label_out_of;
        this.instruction_syllable_count = instruction_syllable_count;
        this.instruction_syllable_lengths = instruction_syllable_lengths;
        this.instruction_result = instruction_result;
        this.instruction_repeat_word = instruction_repeat_word;
        this.instruction_template = instruction_template;
        this.ordinals = ordinals;
        this.label_words_to_check = label_words_to_check;
        this.label_found_groups = label_found_groups;
        this.instruction_first_step = instruction_first_step;
        this.instruction_second_step = instruction_second_step;
        this.enable_tooltip = enable_tooltip;
        this.layout_dimensions = layout_dimensions;
        // The list reference is kept as is, so both the caller and this object hold the same list.
        this.characters = characters;
    }

    /**
     * Accessors simply return the stored fields, so a null passed to the constructor comes back as
     * null.
     */
    @Override
    public int count() {
        return count;
    }

    @Override
    public boolean enable_lengths() {
        return enable_lengths;
    }

    @Override
    public boolean highlight() {
        return highlight;
    }

    @Override
    public boolean sound_on() {
        return sound_on;
    }

    @Override
    public boolean manual() {
        return manual;
    }

    @Override
    public boolean read_in_separate_step() {
        return read_in_separate_step;
    }

    @Override
    public int pause_length() {
        return pause_length;
    }

    @Override
    public boolean recording() {
        return recording;
    }

    @Override
    public int attempts() {
        return attempts;
    }

    /**
     * May return null, which is the reason equals and hashCode check this field before calling
     * methods on it.
     */
    @Override
    public DisplayMode display_mode() {
        return display_mode;
    }

    @Override
    public boolean highlight_syllables() {
        return highlight_syllables;
    }

    @Override
    public int skip_letter() {
        return skip_letter;
    }

    @Override
    public int layout() {
        return layout;
    }

    @Override
    public String mode() {
        return mode;
    }

    @Override
    public String firstLast() {
        return firstLast;
    }

    @Override
    public boolean read_click() {
        return read_click;
    }

    @Override
    public boolean force_uppercase() {
        return force_uppercase;
    }

    @Override
    public boolean show_actual_item() {
        return show_actual_item;
    }

    @Override
    public int time_unit() {
        return time_unit;
    }

    @Override
    public int group() {
        return group;
    }

    @Override
    public boolean use_text() {
        return use_text;
    }

    @Override
    public boolean use_images() {
        return use_images;
    }

    @Override
    public boolean use_sound() {
        return use_sound;
    }

    @Override
    public String size() {
        return size;
    }

    @Override
    public int miss_frequency() {
        return miss_frequency;
    }

    @Override
    public int min_space() {
        return min_space;
    }

    @Override
    public int per_scheme() {
        return per_scheme;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String instruction() {
        return instruction;
    }

    @Override
    public boolean use_groups() {
        return use_groups;
    }

    @Override
    public String item_type() {
        return item_type;
    }

    @Override
    public boolean enable_images() {
        return enable_images;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String available_letter_groups() {
        return available_letter_groups;
    }

    @Override
    public boolean one_line_only() {
        return one_line_only;
    }

    @Override
    public String static_options() {
        return static_options;
    }

    @Override
    public boolean enable_skipped_letter() {
        return enable_skipped_letter;
    }

    @Override
    public boolean skipped_letter_inside() {
        return skipped_letter_inside;
    }

    @Override
    public String label_display_text() {
        return label_display_text;
    }

    @Override
    public String instruction_rhyming() {
        return instruction_rhyming;
    }

    @Override
    public String instruction_non_rhyming() {
        return instruction_non_rhyming;
    }

    @Override
    public String instruction_text() {
        return instruction_text;
    }

    @Override
    public String instruction_sound() {
        return instruction_sound;
    }

    @Override
    public String instruction_common_first() {
        return instruction_common_first;
    }

    @Override
    public String instruction_common_last() {
        return instruction_common_last;
    }

    @Override
    public String instruction_match_first() {
        return instruction_match_first;
    }

    @Override
    public String instruction_match_last() {
        return instruction_match_last;
    }

    @Override
    public String instruction_repeat_words() {
        return instruction_repeat_words;
    }

    @Override
    public String instruction_unordered() {
        return instruction_unordered;
    }

    @Override
    public String instruction_ordered() {
        return instruction_ordered;
    }

    @Override
    public String label_out_of() {
        return label_out_of;
    }

    @Override
    public String instruction_syllable_count() {
        return instruction_syllable_count;
    }

    @Override
    public String instruction_syllable_lengths() {
        return instruction_syllable_lengths;
    }

    @Override
    public String instruction_result() {
        return instruction_result;
    }

    @Override
    public String instruction_repeat_word() {
        return instruction_repeat_word;
    }

    @Override
    public String instruction_template() {
        return instruction_template;
    }

    @Override
    public String ordinals() {
        return ordinals;
    }

    @Override
    public String label_words_to_check() {
        return label_words_to_check;
    }

    @Override
    public String label_found_groups() {
        return label_found_groups;
    }

    @Override
    public String instruction_first_step() {
        return instruction_first_step;
    }

    @Override
    public String instruction_second_step() {
        return instruction_second_step;
    }

    @Override
    public boolean enable_tooltip() {
        return enable_tooltip;
    }

    @Override
    public String layout_dimensions() {
        return layout_dimensions;
    }

    /**
     * Returns the stored list itself, not a copy, so callers see the same instance the constructor
     * received.
     */
    @Override
    public List<TextCharacter> characters() {
        return characters;
    }

    /**
     * Prints every field in declaration order. A null prints as "null" through string
     * concatenation, and characters prints with its List toString.
     */
    @Override
    public String toString() {
        return "ExerciseSettings{"
                + "count=" + count + ", "
                + "enable_lengths=" + enable_lengths + ", "
                + "highlight=" + highlight + ", "
                + "sound_on=" + sound_on + ", "
                + "manual=" + manual + ", "
                + "read_in_separate_step=" + read_in_separate_step + ", "
                + "pause_length=" + pause_length + ", "
                + "recording=" + recording + ", "
                + "attempts=" + attempts + ", "
                + "display_mode=" + display_mode + ", "
                + "highlight_syllables=" + highlight_syllables + ", "
                + "skip_letter=" + skip_letter + ", "
                + "layout=" + layout + ", "
                + "mode=" + mode + ", "
                + "firstLast=" + firstLast + ", "
                + "read_click=" + read_click + ", "
                + "force_uppercase=" + force_uppercase + ", "
                + "show_actual_item=" + show_actual_item + ", "
                + "time_unit=" + time_unit + ", "
                + "group=" + group + ", "
                + "use_text=" + use_text + ", "
                + "use_images=" + use_images + ", "
                + "use_sound=" + use_sound + ", "
                + "size=" + size + ", "
                + "miss_frequency=" + miss_frequency + ", "
                + "min_space=" + min_space + ", "
                + "per_scheme=" + per_scheme + ", "
                + "content=" + content + ", "
                + "instruction=" + instruction + ", "
                + "use_groups=" + use_groups + ", "
                + "item_type=" + item_type + ", "
                + "enable_images=" + enable_images + ", "
                + "type=" + type + ", "
                + "available_letter_groups=" + available_letter_groups + ", "
                + "one_line_only=" + one_line_only + ", "
                + "static_options=" + static_options + ", "
                + "enable_skipped_letter=" + enable_skipped_letter + ", "
                + "skipped_letter_inside=" + skipped_letter_inside + ", "
                + "label_display_text=" + label_display_text + ", "
                + "instruction_rhyming=" + instruction_rhyming + ", "
                + "instruction_non_rhyming=" + instruction_non_rhyming + ", "
                + "instruction_text=" + instruction_text + ", "
                + "instruction_sound=" + instruction_sound + ", "
                + "instruction_common_first=" + instruction_common_first + ", "
                + "instruction_common_last=" + instruction_common_last + ", "
                + "instruction_match_first=" + instruction_match_first + ", "
                + "instruction_match_last=" + instruction_match_last + ", "
                + "instruction_repeat_words=" + instruction_repeat_words + ", "
                + "instruction_unordered=" + instruction_unordered + ", "
                + "instruction_ordered=" + instruction_ordered + ", "
                + "label_out_of=" + label_out_of + ", "
                + "instruction_syllable_count=" + instruction_syllable_count + ", "
                + "instruction_syllable_lengths=" + instruction_syllable_lengths + ", "
                + "instruction_result=" + instruction_result + ", "
                + "instruction_repeat_word=" + instruction_repeat_word + ", "
                + "instruction_template=" + instruction_template + ", "
                + "ordinals=" + ordinals + ", "
                + "label_words_to_check=" + label_words_to_check + ", "
                + "label_found_groups=" + label_found_groups + ", "
                + "instruction_first_step=" + instruction_first_step + ", "
                + "instruction_second_step=" + instruction_second_step + ", "
                + "enable_tooltip=" + enable_tooltip + ", "
                + "layout_dimensions=" + layout_dimensions + ", "
                + "characters=" + characters
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ExerciseSettings, not only this class, and compares through the other
        // object's accessors.
        if (o instanceof ExerciseSettings) {
            ExerciseSettings that = (ExerciseSettings) o;
            // Primitives are compared with == and references null-safely. For example, mode null
            // on both sides matches, while null against a non-null mode fails. The && chain
            // returns false at the first difference, so later fields are not read.
            return (this.count == that.count())
                    && (this.enable_lengths == that.enable_lengths())
                    && (this.highlight == that.highlight())
                    && (this.sound_on == that.sound_on())
                    && (this.manual == that.manual())
                    && (this.read_in_separate_step == that.read_in_separate_step())
                    && (this.pause_length == that.pause_length())
                    && (this.recording == that.recording())
                    && (this.attempts == that.attempts())
                    && ((this.display_mode == null) ? (that.display_mode() == null) : this.display_mode.equals(that.display_mode()))
                    && (this.highlight_syllables == that.highlight_syllables())
                    && (this.skip_letter == that.skip_letter())
                    && (this.layout == that.layout())
                    && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
                    && ((this.firstLast == null) ? (that.firstLast() == null) : this.firstLast.equals(that.firstLast()))
                    && (this.read_click == that.read_click())
                    && (this.force_uppercase == that.force_uppercase())
                    && (this.show_actual_item == that.show_actual_item())
                    && (this.time_unit == that.time_unit())
                    && (this.group == that.group())
                    && (this.use_text == that.use_text())
                    && (this.use_images == that.use_images())
                    && (this.use_sound == that.use_sound())
                    && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
                    && (this.miss_frequency == that.miss_frequency())
                    && (this.min_space == that.min_space())
                    && (this.per_scheme == that.per_scheme())
                    && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
                    && ((this.instruction == null) ? (that.instruction() == null) : this.instruction.equals(that.instruction()))
                    && (this.use_groups == that.use_groups())
                    && ((this.item_type == null) ? (that.item_type() == null) : this.item_type.equals(that.item_type()))
                    && (this.enable_images == that.enable_images())
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.available_letter_groups == null) ? (that.available_letter_groups() == null) : this.available_letter_groups.equals(that.available_letter_groups()))
                    && (this.one_line_only == that.one_line_only())
                    && ((this.static_options == null) ? (that.static_options() == null) : this.static_options.equals(that.static_options()))
                    && (this.enable_skipped_letter == that.enable_skipped_letter())
                    && (this.skipped_letter_inside == that.skipped_letter_inside())
                    && ((this.label_display_text == null) ? (that.label_display_text() == null) : this.label_display_text.equals(that.label_display_text()))
                    && ((this.instruction_rhyming == null) ? (that.instruction_rhyming() == null) : this.instruction_rhyming.equals(that.instruction_rhyming()))
                    && ((this.instruction_non_rhyming == null) ? (that.instruction_non_rhyming() == null) : this.instruction_non_rhyming.equals(that.instruction_non_rhyming()))
                    && ((this.instruction_text == null) ? (that.instruction_text() == null) : this.instruction_text.equals(that.instruction_text()))
                    && ((this.instruction_sound == null) ? (that.instruction_sound() == null) : this.instruction_sound.equals(that.instruction_sound()))
                    && ((this.instruction_common_first == null) ? (that.instruction_common_first() == null) : this.instruction_common_first.equals(that.instruction_common_first()))
                    && ((this.instruction_common_last == null) ? (that.instruction_common_last() == null) : this.instruction_common_last.equals(that.instruction_common_last()))
                    && ((this.instruction_match_first == null) ? (that.instruction_match_first() == null) : this.instruction_match_first.equals(that.instruction_match_first()))
                    && ((this.instruction_match_last == null) ? (that.instruction_match_last() == null) : this.instruction_match_last.equals(that.instruction_match_last()))
                    && ((this.instruction_repeat_words == null) ? (that.instruction_repeat_words() == null) : this.instruction_repeat_words.equals(that.instruction_repeat_words()))
                    && ((this.instruction_unordered == null) ? (that.instruction_unordered() == null) : this.instruction_unordered.equals(that.instruction_unordered()))
                    && ((this.instruction_ordered == null) ? (that.instruction_ordered() == null) : this.instruction_ordered.equals(that.instruction_ordered()))
                    && ((this.label_out_of == null) ? (that.label_out_of() == null) : this.label_out_of.equals(that.label_out_of()))
                    && ((this.instruction_syllable_count == null) ? (that.instruction_syllable_count() == null) : this.instruction_syllable_count.equals(that.instruction_syllable_count()))
                    && ((this.instruction_syllable_lengths == null) ? (that.instruction_syllable_lengths() == null) : this.instruction_syllable_lengths.equals(that.instruction_syllable_lengths()))
                    && ((this.instruction_result == null) ? (that.instruction_result() == null) : this.instruction_result.equals(that.instruction_result()))
                    && ((this.instruction_repeat_word == null) ? (that.instruction_repeat_word() == null) : this.instruction_repeat_word.equals(that.instruction_repeat_word()))
                    && ((this.instruction_template == null) ? (that.instruction_template() == null) : this.instruction_template.equals(that.instruction_template()))
                    && ((this.ordinals == null) ? (that.ordinals() == null) : this.ordinals.equals(that.ordinals()))
                    && ((this.label_words_to_check == null) ? (that.label_words_to_check() == null) : this.label_words_to_check.equals(that.label_words_to_check()))
                    && ((this.label_found_groups == null) ? (that.label_found_groups() == null) : this.label_found_groups.equals(that.label_found_groups()))
                    && ((this.instruction_first_step == null) ? (that.instruction_first_step() == null) : this.instruction_first_step.equals(that.instruction_first_step()))
                    && ((this.instruction_second_step == null) ? (that.instruction_second_step() == null) : this.instruction_second_step.equals(that.instruction_second_step()))
                    && (this.enable_tooltip == that.enable_tooltip())
                    && ((this.layout_dimensions == null) ? (that.layout_dimensions() == null) : this.layout_dimensions.equals(that.layout_dimensions()))
                    && ((this.characters == null) ? (that.characters() == null) : this.characters.equals(that.characters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
        // contribution. Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // An int field is XORed in as its own value, so count 0 and count 1 differ by 1 at this
        // step.
        h ^= this.count;
        h *= 1000003;
        // Booleans add 1231 for true and 1237 for false. A flip changes this step by 1231 ^ 1237 =
        // 26 before the next multiplication spreads it.
        h ^= this.enable_lengths ? 1231 : 1237;
        h *= 1000003;
        h ^= this.highlight ? 1231 : 1237;
        h *= 1000003;
        h ^= this.sound_on ? 1231 : 1237;
        h *= 1000003;
        h ^= this.manual ? 1231 : 1237;
        h *= 1000003;
        h ^= this.read_in_separate_step ? 1231 : 1237;
        h *= 1000003;
        h ^= this.pause_length;
        h *= 1000003;
        h ^= this.recording ? 1231 : 1237;
        h *= 1000003;
        h ^= this.attempts;
        h *= 1000003;
        // A null reference contributes 0. That keeps hashCode consistent with equals, which treats
        // two nulls as equal.
        h ^= (this.display_mode == null) ? 0 : this.display_mode.hashCode();
        h *= 1000003;
        h ^= this.highlight_syllables ? 1231 : 1237;
        h *= 1000003;
        h ^= this.skip_letter;
        h *= 1000003;
        h ^= this.layout;
        h *= 1000003;
        // Strings add String.hashCode when non-null, so two settings with equal mode text get
        // equal contributions here.
        h ^= (this.mode == null) ? 0 : this.mode.hashCode();
        h *= 1000003;
        h ^= (this.firstLast == null) ? 0 : this.firstLast.hashCode();
        h *= 1000003;
        h ^= this.read_click ? 1231 : 1237;
        h *= 1000003;
        h ^= this.force_uppercase ? 1231 : 1237;
        h *= 1000003;
        h ^= this.show_actual_item ? 1231 : 1237;
        h *= 1000003;
        h ^= this.time_unit;
        h *= 1000003;
        h ^= this.group;
        h *= 1000003;
        h ^= this.use_text ? 1231 : 1237;
        h *= 1000003;
        h ^= this.use_images ? 1231 : 1237;
        h *= 1000003;
        h ^= this.use_sound ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.size == null) ? 0 : this.size.hashCode();
        h *= 1000003;
        h ^= this.miss_frequency;
        h *= 1000003;
        h ^= this.min_space;
        h *= 1000003;
        h ^= this.per_scheme;
        h *= 1000003;
        h ^= (this.content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (this.instruction == null) ? 0 : this.instruction.hashCode();
        h *= 1000003;
        h ^= this.use_groups ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.item_type == null) ? 0 : this.item_type.hashCode();
        h *= 1000003;
        h ^= this.enable_images ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (this.available_letter_groups == null) ? 0 : this.available_letter_groups.hashCode();
        h *= 1000003;
        h ^= this.one_line_only ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.static_options == null) ? 0 : this.static_options.hashCode();
        h *= 1000003;
        h ^= this.enable_skipped_letter ? 1231 : 1237;
        h *= 1000003;
        h ^= this.skipped_letter_inside ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.label_display_text == null) ? 0 : this.label_display_text.hashCode();
        h *= 1000003;
        h ^= (this.instruction_rhyming == null) ? 0 : this.instruction_rhyming.hashCode();
        h *= 1000003;
        h ^= (this.instruction_non_rhyming == null) ? 0 : this.instruction_non_rhyming.hashCode();
        h *= 1000003;
        h ^= (this.instruction_text == null) ? 0 : this.instruction_text.hashCode();
        h *= 1000003;
        h ^= (this.instruction_sound == null) ? 0 : this.instruction_sound.hashCode();
        h *= 1000003;
        h ^= (this.instruction_common_first == null) ? 0 : this.instruction_common_first.hashCode();
        h *= 1000003;
        h ^= (this.instruction_common_last == null) ? 0 : this.instruction_common_last.hashCode();
        h *= 1000003;
        h ^= (this.instruction_match_first == null) ? 0 : this.instruction_match_first.hashCode();
        h *= 1000003;
        h ^= (this.instruction_match_last == null) ? 0 : this.instruction_match_last.hashCode();
        h *= 1000003;
        h ^= (this.instruction_repeat_words == null) ? 0 : this.instruction_repeat_words.hashCode();
        h *= 1000003;
        h ^= (this.instruction_unordered == null) ? 0 : this.instruction_unordered.hashCode();
        h *= 1000003;
        h ^= (this.instruction_ordered == null) ? 0 : this.instruction_ordered.hashCode();
        h *= 1000003;
        h ^= (this.label_out_of == null) ? 0 : this.label_out_of.hashCode();
        h *= 1000003;
        h ^= (this.instruction_syllable_count == null) ? 0 : this.instruction_syllable_count.hashCode();
        h *= 1000003;
        h ^= (this.instruction_syllable_lengths == null) ? 0 : this.instruction_syllable_lengths.hashCode();
        h *= 1000003;
        h ^= (this.instruction_result == null) ? 0 : this.instruction_result.hashCode();
        h *= 1000003;
        h ^= (this.instruction_repeat_word == null) ? 0 : this.instruction_repeat_word.hashCode();
        h *= 1000003;
        h ^= (this.instruction_template == null) ? 0 : this.instruction_template.hashCode();
        h *= 1000003;
        h ^= (this.ordinals == null) ? 0 : this.ordinals.hashCode();
        h *= 1000003;
        h ^= (this.label_words_to_check == null) ? 0 : this.label_words_to_check.hashCode();
        h *= 1000003;
        h ^= (this.label_found_groups == null) ? 0 : this.label_found_groups.hashCode();
        h *= 1000003;
        h ^= (this.instruction_first_step == null) ? 0 : this.instruction_first_step.hashCode();
        h *= 1000003;
        h ^= (this.instruction_second_step == null) ? 0 : this.instruction_second_step.hashCode();
        h *= 1000003;
        h ^= this.enable_tooltip ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.layout_dimensions == null) ? 0 : this.layout_dimensions.hashCode();
        h *= 1000003;
        // Last step. The list's own hashCode covers every TextCharacter in order, and a null list
        // contributes 0.
        h ^= (this.characters == null) ? 0 : this.characters.hashCode();
        return h;
    }

    /**
     * Rebuilds an instance by reading one value per constructor parameter in order and handing the
     * lot to the main constructor. The (boolean) and (int) casts unbox the Boolean and Integer
     * objects readValue returns. A mismatch between this order and writeToParcel would surface as
     * a ClassCastException.
     */
    private AutoParcel_ExerciseSettings(Parcel in) {
        // The List argument is read by the same readValue call as the other fields, using CL as
        // the class loader for its elements.
        this(
                (int) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (int) in.readValue(CL),
                (boolean) in.readValue(CL),
                (int) in.readValue(CL),
                (DisplayMode) in.readValue(CL),
                (boolean) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (List<TextCharacter>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes each field once with writeValue, which tags each value with its type, in declaration
     * order. That order is the one the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing count first pairs with the Parcel constructor's first (int) cast.
        dest.writeValue(this.count);
        dest.writeValue(this.enable_lengths);
        dest.writeValue(this.highlight);
        dest.writeValue(this.sound_on);
        dest.writeValue(this.manual);
        dest.writeValue(this.read_in_separate_step);
        dest.writeValue(this.pause_length);
        dest.writeValue(this.recording);
        dest.writeValue(this.attempts);
        // display_mode goes through writeValue like the other fields, including when it is null.
        dest.writeValue(this.display_mode);
        dest.writeValue(this.highlight_syllables);
        dest.writeValue(this.skip_letter);
        dest.writeValue(this.layout);
        // A null String is written as Parcel's null marker, so it reads back as null rather than
        // as text.
        dest.writeValue(this.mode);
        dest.writeValue(this.firstLast);
        dest.writeValue(this.read_click);
        dest.writeValue(this.force_uppercase);
        dest.writeValue(this.show_actual_item);
        dest.writeValue(this.time_unit);
        dest.writeValue(this.group);
        dest.writeValue(this.use_text);
        dest.writeValue(this.use_images);
        dest.writeValue(this.use_sound);
        dest.writeValue(this.size);
        dest.writeValue(this.miss_frequency);
        dest.writeValue(this.min_space);
        dest.writeValue(this.per_scheme);
        dest.writeValue(this.content);
        dest.writeValue(this.instruction);
        dest.writeValue(this.use_groups);
        dest.writeValue(this.item_type);
        dest.writeValue(this.enable_images);
        dest.writeValue(this.type);
        dest.writeValue(this.available_letter_groups);
        dest.writeValue(this.one_line_only);
        dest.writeValue(this.static_options);
        dest.writeValue(this.enable_skipped_letter);
        dest.writeValue(this.skipped_letter_inside);
        dest.writeValue(this.label_display_text);
        dest.writeValue(this.instruction_rhyming);
        dest.writeValue(this.instruction_non_rhyming);
        dest.writeValue(this.instruction_text);
        dest.writeValue(this.instruction_sound);
        dest.writeValue(this.instruction_common_first);
        dest.writeValue(this.instruction_common_last);
        dest.writeValue(this.instruction_match_first);
        dest.writeValue(this.instruction_match_last);
        dest.writeValue(this.instruction_repeat_words);
        dest.writeValue(this.instruction_unordered);
        dest.writeValue(this.instruction_ordered);
        dest.writeValue(this.label_out_of);
        dest.writeValue(this.instruction_syllable_count);
        dest.writeValue(this.instruction_syllable_lengths);
        dest.writeValue(this.instruction_result);
        dest.writeValue(this.instruction_repeat_word);
        dest.writeValue(this.instruction_template);
        dest.writeValue(this.ordinals);
        dest.writeValue(this.label_words_to_check);
        dest.writeValue(this.label_found_groups);
        dest.writeValue(this.instruction_first_step);
        dest.writeValue(this.instruction_second_step);
        dest.writeValue(this.enable_tooltip);
        dest.writeValue(this.layout_dimensions);
        // Written last and read last. writeValue writes the list together with each of its
        // elements.
        dest.writeValue(this.characters);
    }

    /**
     * Parcelable entry point: createFromParcel goes through the private Parcel constructor, and
     * newArray builds a typed array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_ExerciseSettings> CREATOR
            = new Parcelable.Creator<AutoParcel_ExerciseSettings>() {
        @Override
        public AutoParcel_ExerciseSettings createFromParcel(Parcel in) {
            // Every unpacked instance goes through the main constructor, just like one built in
            // code.
            return new AutoParcel_ExerciseSettings(in);
        }

        @Override
        public AutoParcel_ExerciseSettings[] newArray(int size) {
            return new AutoParcel_ExerciseSettings[size];
        }
    };

    /**
     * Used only inside createFromParcel calls, which happen after class initialisation, so
     * declaring it after CREATOR does not leave it null there.
     */
    private static final ClassLoader CL = AutoParcel_ExerciseSettings.class.getClassLoader();

}
