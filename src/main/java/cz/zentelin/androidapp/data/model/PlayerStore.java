/*
 * Holds the list of PlayerStoreItem entries, each with a name, two URLs and a minimum point count.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class PlayerStore implements Parcelable {

    public static PlayerStore create(List<PlayerStoreItem> items) {
        return new AutoParcel_PlayerStore(items);
    }

    public abstract List<PlayerStoreItem> items();
}
