/*
 * Top level of a player's dashboard: a title, a description and the PlaylistSubject list, each
 * subject holding its own playlists. create stores the three in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class PlayerDashboard implements Parcelable {

    public static PlayerDashboard create(
            String title,
            String description,
            List<PlaylistSubject> subjects
    ) {
        return new AutoParcel_PlayerDashboard(
                title,
                description,
                subjects
        );
    }

    public abstract String title();

    public abstract String description();

    public abstract List<PlaylistSubject> subjects();
}
