/*
 * Wraps a single PlayerLibraryItemDetail under a data accessor and adds no fields of its own.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerLibraryItemDetailWrapper implements Parcelable {

    public static PlayerLibraryItemDetailWrapper create(PlayerLibraryItemDetail data) {
        return new AutoParcel_PlayerLibraryItemDetailWrapper(data);
    }

    public abstract PlayerLibraryItemDetail data();
}
