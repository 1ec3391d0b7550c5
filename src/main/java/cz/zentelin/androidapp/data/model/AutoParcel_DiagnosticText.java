/*
 * Immutable DiagnosticText value with a numeric id, a text body and a source string, both strings
 * non-null. equals, hashCode and toString cover all three fields, and hashCode mixes them in
 * declaration order with the 1000003 multiply-then-XOR scheme. The Parcelable side writes id, text
 * and source and reads them back in that order, boxing the id as a Long on write and unboxing it
 * with the (long) cast on read.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

final class AutoParcel_DiagnosticText extends DiagnosticText {

    private final long id;
    private final String text;
    private final String source;

    AutoParcel_DiagnosticText(long id,
                              String text,
                              String source) {
        this.id = id;
        this.text = Objects.requireNonNull(text, "Null text");
        // source is required just like text, so a DiagnosticText cannot be built without one, and
        // that includes unparcelling.
        this.source = Objects.requireNonNull(source, "Null source");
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
    public String source() {
        return source;
    }

    @Override
    public String toString() {
        return "DiagnosticText{id=" + id + ", text=" + text + ", source=" + source + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticText) {
            DiagnosticText that = (DiagnosticText) o;
            // The primitive id check runs first and short-circuits before any string comparison.
            return id == that.id() && text.equals(that.text()) && source.equals(that.source());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int as high half XOR low half; for id 0x1_0000_0001 both
        // halves are 1, which gives 0, the same value as for id 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticText> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticText>() {
        @Override
        public AutoParcel_DiagnosticText createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticText(in);
        }

        @Override
        public AutoParcel_DiagnosticText[] newArray(int size) {
            return new AutoParcel_DiagnosticText[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_DiagnosticText.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(text());
        dest.writeValue(source());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticText(Parcel in) {
        this(
                (long) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }
}
