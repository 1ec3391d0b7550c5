/*
 * Abstract Parcelable value type wrapping one list of DiagnosticQuestionSection values; create
 * hands that list to the AutoParcel_DiagnosticQuestionsResponse constructor.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection;

import java.util.List;

@AutoGson
public abstract class DiagnosticQuestionsResponse implements Parcelable {
    public abstract List<DiagnosticQuestionSection> sections();

    public static DiagnosticQuestionsResponse create(List<DiagnosticQuestionSection> sections) {
        return new AutoParcel_DiagnosticQuestionsResponse(sections);
    }
}
