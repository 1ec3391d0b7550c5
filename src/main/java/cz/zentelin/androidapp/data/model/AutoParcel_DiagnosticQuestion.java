/*
 * Immutable DiagnosticQuestion value holding a numeric id and a non-null text, with value-based
 * equals and hashCode and a Parcelable form. writeToParcel writes the id and then the text, and
 * the private Parcel constructor reads them back in that same order through the public
 * constructor, so the null check on text runs again when unparcelling.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

final class AutoParcel_DiagnosticQuestion extends DiagnosticQuestion {

    private final long id;
    private final String text;

    AutoParcel_DiagnosticQuestion(long id, String text) {
        this.id = id;
        // Rejecting null text here lets equals, hashCode and toString call text methods without
        // their own null checks.
        this.text = Objects.requireNonNull(text, "Null text");
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "DiagnosticQuestion{id=" + id + ", text=" + text + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DiagnosticQuestion, not only this class, and compares through its accessors.
        if (o instanceof DiagnosticQuestion) {
            DiagnosticQuestion that = (DiagnosticQuestion) o;
            return id == that.id() && text.equals(that.text());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for id 5 the high
        // half is 0, so 5 is mixed in unchanged.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= text.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticQuestion> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticQuestion>() {
        @Override
        public AutoParcel_DiagnosticQuestion createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticQuestion(in);
        }

        @Override
        public AutoParcel_DiagnosticQuestion[] newArray(int size) {
            return new AutoParcel_DiagnosticQuestion[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_DiagnosticQuestion.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(text());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticQuestion(Parcel in) {
        this(
                (long) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }
}
