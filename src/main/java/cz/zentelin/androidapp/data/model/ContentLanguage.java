/*
 * Parcelable value type pairing a language name with a code. create hands both, in that order, to
 * the AutoParcel_ContentLanguage constructor.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class ContentLanguage implements Parcelable {
    public static ContentLanguage create(String name, String code) {
        return new AutoParcel_ContentLanguage(name, code);
    }

    public abstract String name();
    public abstract String code();
}
