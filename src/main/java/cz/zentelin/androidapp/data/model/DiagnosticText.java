/*
 * Parcelable value type holding an id, a text and a source string. create forwards all three, in
 * that order, to AutoParcel_DiagnosticText.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class DiagnosticText implements Parcelable {
    public static DiagnosticText create(long id, String text, String source) {
        return new AutoParcel_DiagnosticText(id, text, source);
    }

    public abstract long id();
    public abstract String text();
    public abstract String source();
}
