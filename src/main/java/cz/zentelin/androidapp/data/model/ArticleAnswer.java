/*
 * Holds an answer's text and whether it is correct; create() builds AutoParcel_ArticleAnswer,
 * which rejects null text.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class ArticleAnswer implements Parcelable {

    public abstract String text();

    public abstract boolean isCorrect();

    public static ArticleAnswer create(String text, boolean isCorrect) {
        return new AutoParcel_ArticleAnswer(text, isCorrect);
    }
}
