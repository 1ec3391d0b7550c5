/*
 * Parcelable value type with an id and a URL. create passes both to the AutoParcel_Avatar
 * constructor.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class Avatar implements Parcelable {
    public static Avatar create(long id, String url) {
        return new AutoParcel_Avatar(id, url);
    }

    public abstract long id();
    public abstract String url();
}
