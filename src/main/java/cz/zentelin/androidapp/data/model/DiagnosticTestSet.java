/*
 * Parcelable value type bundling a DiagnosticText with a DiagnosticQuestionsResponse from the
 * remote response package. create passes the pair to AutoParcel_DiagnosticTestSet.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.remote.response.DiagnosticQuestionsResponse;

@AutoGson
public abstract class DiagnosticTestSet implements Parcelable {
    public static DiagnosticTestSet create(DiagnosticText text, DiagnosticQuestionsResponse questions) {
        return new AutoParcel_DiagnosticTestSet(text, questions);
    }

    public abstract DiagnosticText text();
    public abstract DiagnosticQuestionsResponse questions();
}
