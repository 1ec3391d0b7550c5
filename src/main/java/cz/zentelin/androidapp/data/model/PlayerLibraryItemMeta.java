/*
 * Id, title and author of one library item, used as the metadata of PlayerLibraryItemDetail. Title
 * and author are both strings, so their order in create matters.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerLibraryItemMeta implements Parcelable {

    public static PlayerLibraryItemMeta create(
            long id,
            String title,
            String author
    ) {
        return new AutoParcel_PlayerLibraryItemMeta(
                id,
                title,
                author
        );
    }

    public abstract long id();

    public abstract String title();

    public abstract String author();
}
