/*
 * Immutable DiagnosticRecommendation value pairing a recommendation text with a recommended
 * PlaylistItem and a list of reason strings. The public constructor rejects null for each of the
 * three, so the accessors, equals, hashCode and toString never meet a null field. Equality accepts
 * any DiagnosticRecommendation and compares all three fields, with the reasons compared element by
 * element in order. writeToParcel and the private Parcel constructor use the same field order:
 * text, recommendedExercise, reasons.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

final class AutoParcel_DiagnosticRecommendation extends DiagnosticRecommendation {

    private final String text;
    private final PlaylistItem recommendedExercise;
    private final List<String> reasons;

    AutoParcel_DiagnosticRecommendation(String text,
                                        PlaylistItem recommendedExercise,
                                        List<String> reasons) {
        this.text = Objects.requireNonNull(text, "Null text");
        // The null check also covers recommendedExercise, so a recommendation cannot exist without
        // an exercise, and that holds after unparcelling too.
        this.recommendedExercise = Objects.requireNonNull(recommendedExercise, "Null recommendedExercise");
        this.reasons = Objects.requireNonNull(reasons, "Null reasons");
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public PlaylistItem recommendedExercise() {
        return recommendedExercise;
    }

    @Override
    public List<String> reasons() {
        return reasons;
    }

    @Override
    public String toString() {
        return "DiagnosticRecommendation{text=" + text + ", recommendedExercise=" + recommendedExercise
                + ", reasons=" + reasons + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticRecommendation) {
            DiagnosticRecommendation that = (DiagnosticRecommendation) o;
            return text.equals(that.text())
                    && recommendedExercise.equals(that.recommendedExercise())
                    && reasons.equals(that.reasons());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        // The PlaylistItem's own hashCode feeds into this hash, so the result depends on how
        // PlaylistItem defines hashCode.
        h ^= recommendedExercise.hashCode();
        h *= 1000003;
        h ^= reasons.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticRecommendation> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticRecommendation>() {
        @Override
        public AutoParcel_DiagnosticRecommendation createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticRecommendation(in);
        }

        @Override
        public AutoParcel_DiagnosticRecommendation[] newArray(int size) {
            return new AutoParcel_DiagnosticRecommendation[size];
        }
    };

    /**
     * Passed to readValue so that the PlaylistItem and the list contents can be resolved with the
     * class loader of this class.
     */
    private static final ClassLoader CL =
            AutoParcel_DiagnosticRecommendation.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text());
        dest.writeValue(recommendedExercise());
        dest.writeValue(reasons());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticRecommendation(Parcel in) {
        // Reads in the write order; the casts to PlaylistItem and List<String> assume the parcel
        // was produced by writeToParcel of this class.
        this(
                (String) in.readValue(CL),
                (PlaylistItem) in.readValue(CL),
                (List<String>) in.readValue(CL)
        );
    }
}
