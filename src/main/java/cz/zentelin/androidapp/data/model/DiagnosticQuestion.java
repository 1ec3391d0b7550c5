/*
 * Parcelable value type for one question, made of an id and its text. create forwards both to
 * AutoParcel_DiagnosticQuestion.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class DiagnosticQuestion implements Parcelable {
    public static DiagnosticQuestion create(long id, String text) {
        return new AutoParcel_DiagnosticQuestion(id, text);
    }

    public abstract long id();
    public abstract String text();
}
