/*
 * Holds a subject's library as a list of PlayerLibraryItemDetail entries, each pairing text with
 * its metadata.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class SubjectLibrary implements Parcelable {

    public static SubjectLibrary create(List<PlayerLibraryItemDetail> items) {
        return new AutoParcel_SubjectLibrary(items);
    }

    public abstract List<PlayerLibraryItemDetail> items();
}
