/*
 * Abstract value type for one row in the library list. Every instance comes from
 * AutoParcel_LibraryItemViewModel through create or setSynced.
 */
package cz.zentelin.androidapp.presentation.home.library;

import android.os.Parcelable;

public abstract class LibraryItemViewModel implements Parcelable {

    public abstract long id();
    public abstract String title();
    public abstract String author();
    public abstract boolean isSynced();

    /**
     * Title and author must not be null, because the concrete constructor rejects null.
     */
    public static LibraryItemViewModel create(long id,
                                          String title,
                                          String author,
                                          boolean isSynced) {
        return new AutoParcel_LibraryItemViewModel(id, title, author, isSynced);
    }

    /**
     * Returns a new copy with only the sync flag changed and leaves the receiver as it was.
     */
    public LibraryItemViewModel setSynced(boolean isSynced) {
        return new AutoParcel_LibraryItemViewModel(id(), title(), author(), isSynced);
    }
}
