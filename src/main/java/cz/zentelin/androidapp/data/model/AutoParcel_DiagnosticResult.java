/*
 * Immutable DiagnosticResult value holding two non-null lists, one of DiagnosticStat entries and
 * one of DiagnosticRecommendation entries. Equality and hashing combine both lists, so two results
 * match only when both lists hold equal elements in the same order. Parcelling writes the stats
 * before the recommendations, and the Parcel constructor reads them in that order, relying on CL
 * to resolve the element types.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

final class AutoParcel_DiagnosticResult extends DiagnosticResult {

    private final List<DiagnosticStat> stats;
    private final List<DiagnosticRecommendation> recommendations;

    AutoParcel_DiagnosticResult(List<DiagnosticStat> stats,
                                List<DiagnosticRecommendation> recommendations) {
        this.stats = Objects.requireNonNull(stats, "Null stats");
        // Both lists are kept as passed, so an empty list is accepted but null is not.
        this.recommendations = Objects.requireNonNull(recommendations, "Null recommendations");
    }

    @Override
    public List<DiagnosticStat> stats() {
        return stats;
    }

    @Override
    public List<DiagnosticRecommendation> recommendations() {
        return recommendations;
    }

    @Override
    public String toString() {
        return "DiagnosticResult{stats=" + stats + ", recommendations=" + recommendations + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticResult) {
            DiagnosticResult that = (DiagnosticResult) o;
            return stats.equals(that.stats()) && recommendations.equals(that.recommendations());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Under the 1000003 multiply-then-XOR scheme, each list contributes its List.hashCode,
        // which itself depends on element order.
        h ^= stats.hashCode();
        h *= 1000003;
        h ^= recommendations.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticResult> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticResult>() {
        @Override
        public AutoParcel_DiagnosticResult createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticResult(in);
        }

        @Override
        public AutoParcel_DiagnosticResult[] newArray(int size) {
            return new AutoParcel_DiagnosticResult[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_DiagnosticResult.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stats());
        dest.writeValue(recommendations());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticResult(Parcel in) {
        // If either list were read as null, requireNonNull in the public constructor would throw
        // NullPointerException.
        this(
                (List<DiagnosticStat>) in.readValue(CL),
                (List<DiagnosticRecommendation>) in.readValue(CL)
        );
    }
}
