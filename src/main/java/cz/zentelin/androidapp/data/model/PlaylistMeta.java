/*
 * Id, name and description of a playlist, without the items and notes that the full Playlist
 * carries.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlaylistMeta implements Parcelable {

    public static PlaylistMeta create(long id, String name, String description) {
        return new AutoParcel_PlaylistMeta(id, name, description);
    }

    public abstract long id();

    public abstract String name();

    public abstract String description();
}
