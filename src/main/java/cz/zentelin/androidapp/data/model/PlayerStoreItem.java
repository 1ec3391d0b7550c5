/*
 * One store entry: a name, a preview URL, a market URL and the minimum points it needs. Nothing in
 * this class compares that int with anything.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerStoreItem implements Parcelable {

    public static PlayerStoreItem create(String name,
                                         String previewUrl,
                                         String marketUrl,
                                         int minPoints) {
        return new AutoParcel_PlayerStoreItem(name, previewUrl, marketUrl, minPoints);
    }

    public abstract String name();
    public abstract String previewUrl();
    public abstract String marketUrl();
    public abstract int minPoints();

}
