/*
 * Immutable value of four exercise texts that is created, compared, hashed and moved through a
 * Parcel without rejecting nulls. equals and hashCode handle each field null-safely. writeToParcel
 * and the private Parcel constructor use the same field order, so a null text comes back as null.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All four texts may be null, e.g. an exercise sent without instructions.
 */
final class AutoParcel_ExerciseMetadata extends ExerciseMetadata {

    /**
     * Read and written first in a Parcel, as the first of the four texts.
     */
    private final String name;

    private final String instructions;

    private final String detailedInstructions;

    private final String settingsUrl;

    AutoParcel_ExerciseMetadata(
            String name,
            String instructions,
            String detailedInstructions,
            String settingsUrl) {
        // Values are stored exactly as given, with no null checks.
        this.name = name;
        this.instructions = instructions;
        this.detailedInstructions = detailedInstructions;
        this.settingsUrl = settingsUrl;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String instructions() {
        return instructions;
    }

    @Override
    public String detailedInstructions() {
        return detailedInstructions;
    }

    @Override
    public String settingsUrl() {
        return settingsUrl;
    }

    @Override
    public String toString() {
        return "ExerciseMetadata{"
                + "name=" + name + ", "
                + "instructions=" + instructions + ", "
                + "detailedInstructions=" + detailedInstructions + ", "
                + "settingsUrl=" + settingsUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ExerciseMetadata and compares through its accessors.
        if (o instanceof ExerciseMetadata) {
            ExerciseMetadata that = (ExerciseMetadata) o;
            // Each text matches only if both are null or both are non-null and equal. For example,
            // null and a non-null name never compare equal.
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.instructions == null) ? (that.instructions() == null) : this.instructions.equals(that.instructions()))
                    && ((this.detailedInstructions == null) ? (that.detailedInstructions() == null) : this.detailedInstructions.equals(that.detailedInstructions()))
                    && ((this.settingsUrl == null) ? (that.settingsUrl() == null) : this.settingsUrl.equals(that.settingsUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four texts in order by multiplying by 1000003 and XORing in each hash, with a
        // null text adding 0. Two instances that are null in every field therefore hash to the
        // same number.
        int h = 1;
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.instructions == null) ? 0 : this.instructions.hashCode();
        h *= 1000003;
        h ^= (this.detailedInstructions == null) ? 0 : this.detailedInstructions.hashCode();
        h *= 1000003;
        h ^= (this.settingsUrl == null) ? 0 : this.settingsUrl.hashCode();
        return h;
    }

    /**
     * Reads the four strings positionally. Parcel.writeValue records null with its own marker, so
     * a null text comes back as null.
     */
    private AutoParcel_ExerciseMetadata(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, instructions, detailedInstructions, settingsUrl, which is the order
        // the Parcel constructor expects.
        dest.writeValue(this.name);
        dest.writeValue(this.instructions);
        dest.writeValue(this.detailedInstructions);
        dest.writeValue(this.settingsUrl);
    }

    public static final Parcelable.Creator<AutoParcel_ExerciseMetadata> CREATOR
            = new Parcelable.Creator<AutoParcel_ExerciseMetadata>() {
        @Override
        public AutoParcel_ExerciseMetadata createFromParcel(Parcel in) {
            return new AutoParcel_ExerciseMetadata(in);
        }

        @Override
        public AutoParcel_ExerciseMetadata[] newArray(int size) {
            return new AutoParcel_ExerciseMetadata[size];
        }
    };

    /**
     * Class loader handed to readValue when this type is unpacked from a Parcel.
     */
    private static final ClassLoader CL = AutoParcel_ExerciseMetadata.class.getClassLoader();

}
