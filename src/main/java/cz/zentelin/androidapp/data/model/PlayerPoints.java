/*
 * Three point counts, available, spent and total, stored as given; nothing here checks how they
 * relate.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerPoints implements Parcelable {

    public static PlayerPoints create(int available, int spent, int total) {
        return new AutoParcel_PlayerPoints(available, spent, total);
    }

    public abstract int available();

    public abstract int spent();

    public abstract int total();
}
