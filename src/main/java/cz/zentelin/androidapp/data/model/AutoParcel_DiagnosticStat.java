/*
 * Immutable DiagnosticStat value made of a non-null title and a float percent, comparable by value
 * and Parcelable. Parcelling writes the title and then the boxed percent, and reads them back in
 * that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

final class AutoParcel_DiagnosticStat extends DiagnosticStat {

    private final String title;
    private final float percent;

    AutoParcel_DiagnosticStat(String title,
                              float percent) {
        this.title = Objects.requireNonNull(title, "Null title");
        // No range is enforced, so values below 0 or above 100, and NaN, are kept as given.
        this.percent = percent;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public float percent() {
        return percent;
    }

    @Override
    public String toString() {
        return "DiagnosticStat{title=" + title + ", percent=" + percent + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticStat) {
            DiagnosticStat that = (DiagnosticStat) o;
            return title.equals(that.title())
                    && Float.floatToIntBits(percent) == Float.floatToIntBits(that.percent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(percent);
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticStat> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticStat>() {
        @Override
        public AutoParcel_DiagnosticStat createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticStat(in);
        }

        @Override
        public AutoParcel_DiagnosticStat[] newArray(int size) {
            return new AutoParcel_DiagnosticStat[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_DiagnosticStat.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title());
        // writeValue boxes the float as a Float, which the Parcel constructor unboxes through the
        // (float) cast.
        dest.writeValue(percent());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticStat(Parcel in) {
        this(
                (String) in.readValue(CL),
                (float) in.readValue(CL)
        );
    }
}
