/*
 * Holds six texts for a subject: a failure message, the continue, evaluate, complete and
 * shuffle-sentences button labels, and a points label. All six are strings passed positionally to
 * the constructor, so swapping two of them still compiles and shows the wrong text.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class SubjectLabels implements Parcelable {

    public static SubjectLabels create(String feedbackFail,
                                       String buttonContinue,
                                       String buttonEvaluate,
                                       String buttonComplete,
                                       String buttonShuffleSentences,
                                       String points) {
        return new AutoParcel_SubjectLabels(
                feedbackFail,
                buttonContinue,
                buttonEvaluate,
                buttonComplete,
                buttonShuffleSentences,
                points);
    }

    public abstract String feedbackFail();

    public abstract String buttonContinue();

    public abstract String buttonEvaluate();

    public abstract String buttonComplete();

    public abstract String buttonShuffleSentences();

    public abstract String points();
}
