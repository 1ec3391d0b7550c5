/*
 * Immutable holder of six required strings, with value-based equals and hashCode. writeToParcel
 * and the private Parcel constructor process the strings in one shared order: feedbackFail,
 * buttonContinue, buttonEvaluate, buttonComplete, buttonShuffleSentences, points.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_SubjectLabels extends SubjectLabels {

    private final String feedbackFail;

    private final String buttonContinue;

    private final String buttonEvaluate;

    private final String buttonComplete;

    private final String buttonShuffleSentences;

    private final String points;

    /**
     * Every argument must be non-null. The first null, checked in parameter order, throws
     * NullPointerException naming that argument.
     */
    AutoParcel_SubjectLabels(
            String feedbackFail,
            String buttonContinue,
            String buttonEvaluate,
            String buttonComplete,
            String buttonShuffleSentences,
            String points) {
        if (feedbackFail == null) {
            throw new NullPointerException("Null feedbackFail");
        }
        this.feedbackFail = feedbackFail;
        if (buttonContinue == null) {
            throw new NullPointerException("Null buttonContinue");
        }
        this.buttonContinue = buttonContinue;
        if (buttonEvaluate == null) {
            throw new NullPointerException("Null buttonEvaluate");
        }
        this.buttonEvaluate = buttonEvaluate;
        if (buttonComplete == null) {
            throw new NullPointerException("Null buttonComplete");
        }
        this.buttonComplete = buttonComplete;
        if (buttonShuffleSentences == null) {
            throw new NullPointerException("Null buttonShuffleSentences");
        }
        this.buttonShuffleSentences = buttonShuffleSentences;
        if (points == null) {
            throw new NullPointerException("Null points");
        }
        this.points = points;
    }

    @Override
    public String feedbackFail() {
        return feedbackFail;
    }

    @Override
    public String buttonContinue() {
        return buttonContinue;
    }

    @Override
    public String buttonEvaluate() {
        return buttonEvaluate;
    }

    @Override
    public String buttonComplete() {
        return buttonComplete;
    }

    @Override
    public String buttonShuffleSentences() {
        return buttonShuffleSentences;
    }

    @Override
    public String points() {
        return points;
    }

    @Override
    public String toString() {
        return "SubjectLabels{"
                + "feedbackFail=" + feedbackFail + ", "
                + "buttonContinue=" + buttonContinue + ", "
                + "buttonEvaluate=" + buttonEvaluate + ", "
                + "buttonComplete=" + buttonComplete + ", "
                + "buttonShuffleSentences=" + buttonShuffleSentences + ", "
                + "points=" + points
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any SubjectLabels through its accessors. String.equals is case-sensitive,
        // so values that differ only in case are unequal.
        if (o instanceof SubjectLabels) {
            SubjectLabels that = (SubjectLabels) o;
            return (this.feedbackFail.equals(that.feedbackFail()))
                    && (this.buttonContinue.equals(that.buttonContinue()))
                    && (this.buttonEvaluate.equals(that.buttonEvaluate()))
                    && (this.buttonComplete.equals(that.buttonComplete()))
                    && (this.buttonShuffleSentences.equals(that.buttonShuffleSentences()))
                    && (this.points.equals(that.points()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over the six string hashes in field
        // order. Each position is multiplied a different number of times, so swapping two values
        // usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= feedbackFail.hashCode();
        h *= 1000003;
        h ^= buttonContinue.hashCode();
        h *= 1000003;
        h ^= buttonEvaluate.hashCode();
        h *= 1000003;
        h ^= buttonComplete.hashCode();
        h *= 1000003;
        h ^= buttonShuffleSentences.hashCode();
        h *= 1000003;
        h ^= points.hashCode();
        return h;
    }

    /**
     * The static creator Android needs to unmarshal this type; createFromParcel delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_SubjectLabels> CREATOR = new Parcelable.Creator<AutoParcel_SubjectLabels>() {
        @Override
        public AutoParcel_SubjectLabels createFromParcel(Parcel in) {
            return new AutoParcel_SubjectLabels(in);
        }

        @Override
        public AutoParcel_SubjectLabels[] newArray(int size) {
            return new AutoParcel_SubjectLabels[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_SubjectLabels.class.getClassLoader();

    /**
     * Six reads in the write order. Every field is a String, so reading them in the wrong order
     * would not fail at runtime; it would silently put values into the wrong fields.
     */
    private AutoParcel_SubjectLabels(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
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

    /**
     * Writes in declaration order, and any change here must be mirrored in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feedbackFail);
        dest.writeValue(buttonContinue);
        dest.writeValue(buttonEvaluate);
        dest.writeValue(buttonComplete);
        dest.writeValue(buttonShuffleSentences);
        dest.writeValue(points);
    }

}
