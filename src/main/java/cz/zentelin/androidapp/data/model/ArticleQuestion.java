/*
 * Pairs a question's text with its list of ArticleAnswer values; create() builds
 * AutoParcel_ArticleQuestion, which rejects null text or a null list.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class ArticleQuestion implements Parcelable {

    public abstract String text();

    public abstract List<ArticleAnswer> answers();

    public static ArticleQuestion create(String text, List<ArticleAnswer> answers) {
        return new AutoParcel_ArticleQuestion(text, answers);
    }
}
