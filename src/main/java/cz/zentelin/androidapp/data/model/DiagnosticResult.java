/*
 * Parcelable value type combining a list of DiagnosticStat entries with a list of
 * DiagnosticRecommendation entries. create forwards both lists to AutoParcel_DiagnosticResult.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class DiagnosticResult implements Parcelable {
    public static DiagnosticResult create(List<DiagnosticStat> stats, List<DiagnosticRecommendation> recommendations) {
        return new AutoParcel_DiagnosticResult(stats, recommendations);
    }

    public abstract List<DiagnosticStat> stats();
    public abstract List<DiagnosticRecommendation> recommendations();
}
