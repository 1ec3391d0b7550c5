/*
 * Describes one subject: its id, title, playlists, a links object, default and diagnostic flags,
 * praise entries, the SubjectLabels texts and notes. PlayerDashboard holds a list of these.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class PlaylistSubject implements Parcelable {

    /**
     * isDefault and isDiagnosticAvailable are adjacent booleans, so swapping them still compiles.
     * create forwards all nine values in the same order as its parameters and the accessors.
     */
    public static PlaylistSubject create(long id,
                                         String title,
                                         List<Playlist> playlists,
                                         PlayerSubjectLinks links,
                                         boolean isDefault,
                                         boolean isDiagnosticAvailable,
                                         List<SubjectPraise> praises,
                                         SubjectLabels labels,
                                         List<String> notes) {
        return new AutoParcel_PlaylistSubject(
                id,
                title,
                playlists,
                links,
                isDefault,
                isDiagnosticAvailable,
                praises,
                labels,
                notes);
    }

    public abstract long id();

    public abstract String title();

    public abstract List<Playlist> playlists();

    public abstract PlayerSubjectLinks links();

    public abstract boolean isDefault();

    public abstract boolean isDiagnosticAvailable();

    public abstract List<SubjectPraise> praises();

    public abstract SubjectLabels labels();

    public abstract List<String> notes();
}
