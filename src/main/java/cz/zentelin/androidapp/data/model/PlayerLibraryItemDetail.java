/*
 * Pairs the text of a library item with its metadata of id, title and author. SubjectLibrary holds
 * a list of these.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerLibraryItemDetail implements Parcelable {

    public static PlayerLibraryItemDetail create(String text, PlayerLibraryItemMeta metadata) {
        return new AutoParcel_PlayerLibraryItemDetail(
                text,
                metadata);
    }

    public abstract String text();

    public abstract PlayerLibraryItemMeta metadata();
}
