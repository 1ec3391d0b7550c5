/*
 * Immutable value holding the exercise display settings: a FontSize, a TypefaceType, four flags
 * and three int colour values. The main constructor rejects a null font size or typeface, and the
 * Parcel constructor also goes through it, so an unpacked instance is checked the same way. equals
 * and hashCode walk the fields in declaration order. writeToParcel writes them with writeValue in
 * the order the private Parcel constructor reads them back.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ExerciseGlobalSettings extends ExerciseGlobalSettings {

    /**
     * Never null after construction, so equals and hashCode call methods on it without a null
     * check.
     */
    private final FontSize fontSize;

    /**
     * Never null after construction, for the same reason as fontSize.
     */
    private final TypefaceType typeface;

    private final boolean capitalLetters;

    private final boolean soundsOnProgress;

    private final boolean introCountdown;

    private final boolean instructionSkip;

    /**
     * The three colour fields are plain ints and are compared and hashed as raw int values.
     */
    private final int textColor;

    private final int highlightColor;

    private final int backgroundColor;

    AutoParcel_ExerciseGlobalSettings(
            FontSize fontSize,
            TypefaceType typeface,
            boolean capitalLetters,
            boolean soundsOnProgress,
            boolean introCountdown,
            boolean instructionSkip,
            int textColor,
            int highlightColor,
            int backgroundColor) {
        // Fails fast with the field name in the message. The Parcel constructor also calls this,
        // so an unpacked null would throw here too.
        if (fontSize == null) {
            throw new NullPointerException("Null fontSize");
        }
        this.fontSize = fontSize;
        if (typeface == null) {
            throw new NullPointerException("Null typeface");
        }
        this.typeface = typeface;
        this.capitalLetters = capitalLetters;
        this.soundsOnProgress = soundsOnProgress;
        this.introCountdown = introCountdown;
        this.instructionSkip = instructionSkip;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public FontSize fontSize() {
        return fontSize;
    }

    @Override
    public TypefaceType typeface() {
        return typeface;
    }

    @Override
    public boolean capitalLetters() {
        return capitalLetters;
    }

    @Override
    public boolean soundsOnProgress() {
        return soundsOnProgress;
    }

    @Override
    public boolean introCountdown() {
        return introCountdown;
    }

    @Override
    public boolean instructionSkip() {
        return instructionSkip;
    }

    @Override
    public int textColor() {
        return textColor;
    }

    @Override
    public int highlightColor() {
        return highlightColor;
    }

    @Override
    public int backgroundColor() {
        return backgroundColor;
    }

    @Override
    public String toString() {
        return "ExerciseGlobalSettings{"
                + "fontSize=" + fontSize + ", "
                + "typeface=" + typeface + ", "
                + "capitalLetters=" + capitalLetters + ", "
                + "soundsOnProgress=" + soundsOnProgress + ", "
                + "introCountdown=" + introCountdown + ", "
                + "instructionSkip=" + instructionSkip + ", "
                + "textColor=" + textColor + ", "
                + "highlightColor=" + highlightColor + ", "
                + "backgroundColor=" + backgroundColor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ExerciseGlobalSettings, not only this class, and reads the other side
        // through its accessors. Two implementations with equal fields therefore compare equal.
        if (o instanceof ExerciseGlobalSettings) {
            ExerciseGlobalSettings that = (ExerciseGlobalSettings) o;
            // References are compared with equals and primitives with ==. The && chain stops at
            // the first field that differs.
            return (this.fontSize.equals(that.fontSize()))
                    && (this.typeface.equals(that.typeface()))
                    && (this.capitalLetters == that.capitalLetters())
                    && (this.soundsOnProgress == that.soundsOnProgress())
                    && (this.introCountdown == that.introCountdown())
                    && (this.instructionSkip == that.instructionSkip())
                    && (this.textColor == that.textColor())
                    && (this.highlightColor == that.highlightColor())
                    && (this.backgroundColor == that.backgroundColor());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field. Booleans
        // contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses. Two
        // settings that differ only in capitalLetters differ by 1231 ^ 1237 = 26 at that step, and
        // the later multiplications spread that difference.
        int h = 1;
        h *= 1000003;
        h ^= this.fontSize.hashCode();
        h *= 1000003;
        h ^= this.typeface.hashCode();
        h *= 1000003;
        h ^= this.capitalLetters ? 1231 : 1237;
        h *= 1000003;
        h ^= this.soundsOnProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= this.introCountdown ? 1231 : 1237;
        h *= 1000003;
        h ^= this.instructionSkip ? 1231 : 1237;
        h *= 1000003;
        h ^= this.textColor;
        h *= 1000003;
        h ^= this.highlightColor;
        h *= 1000003;
        h ^= this.backgroundColor;
        return h;
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. The casts unbox the Boolean and
     * Integer objects that readValue returns.
     */
    private AutoParcel_ExerciseGlobalSettings(Parcel in) {
        this(
                (FontSize) in.readValue(CL),
                (TypefaceType) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (boolean) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order of the Parcel constructor. Moving, adding or removing a
        // line here requires the same change there.
        dest.writeValue(this.fontSize);
        dest.writeValue(this.typeface);
        dest.writeValue(this.capitalLetters);
        dest.writeValue(this.soundsOnProgress);
        dest.writeValue(this.introCountdown);
        dest.writeValue(this.instructionSkip);
        dest.writeValue(this.textColor);
        dest.writeValue(this.highlightColor);
        dest.writeValue(this.backgroundColor);
    }

    /**
     * Parcelable entry point that rebuilds an instance through the private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_ExerciseGlobalSettings> CREATOR
            = new Parcelable.Creator<AutoParcel_ExerciseGlobalSettings>() {
        @Override
        public AutoParcel_ExerciseGlobalSettings createFromParcel(Parcel in) {
            return new AutoParcel_ExerciseGlobalSettings(in);
        }

        @Override
        public AutoParcel_ExerciseGlobalSettings[] newArray(int size) {
            return new AutoParcel_ExerciseGlobalSettings[size];
        }
    };

    /**
     * Used only when a Parcel is unpacked, after class initialisation has finished, even though it
     * is declared after CREATOR.
     */
    private static final ClassLoader CL = AutoParcel_ExerciseGlobalSettings.class.getClassLoader();

}
