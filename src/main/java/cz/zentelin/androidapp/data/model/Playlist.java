/*
 * A named playlist with an id, a description, notes and its PlaylistItem list.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class Playlist implements Parcelable {

    /**
     * The parameters take notes before items, but the constructor receives items before notes,
     * matching the accessor order below.
     */
    public static Playlist create(long id,
                                  String name,
                                  String description,
                                  List<String> notes,
                                  List<PlaylistItem> items) {
        return new AutoParcel_Playlist(id, name, description, items, notes);
    }

    public abstract long id();

    public abstract String name();

    public abstract String description();

    public abstract List<PlaylistItem> items();

    public abstract List<String> notes();
}
