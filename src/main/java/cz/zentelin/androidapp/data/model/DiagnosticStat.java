/*
 * Parcelable value type pairing a title with a float percent. create forwards both to
 * AutoParcel_DiagnosticStat unchanged.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class DiagnosticStat implements Parcelable {
    public static DiagnosticStat create(String title, float percent) {
        return new AutoParcel_DiagnosticStat(title, percent);
    }

    public abstract String title();
    public abstract float percent();
}
