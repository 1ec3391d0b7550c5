/*
 * Parcelable value type grouping a list of DiagnosticQuestion items under a title and a
 * description. create passes all three to AutoParcel_DiagnosticQuestionSection in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class DiagnosticQuestionSection implements Parcelable {
    public static DiagnosticQuestionSection create(String title, String description,
                                                   List<DiagnosticQuestion> questions) {
        return new AutoParcel_DiagnosticQuestionSection(title, description, questions);
    }

    public abstract String title();
    public abstract String description();
    public abstract List<DiagnosticQuestion> questions();
}
