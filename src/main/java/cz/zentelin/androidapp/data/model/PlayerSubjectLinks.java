/*
 * Holds one link string, changeExercises, that PlaylistSubject carries as its links.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerSubjectLinks implements Parcelable {

    public static PlayerSubjectLinks create(String changeExercises) {
        return new AutoParcel_PlayerSubjectLinks(changeExercises);
    }

    public abstract String changeExercises();
}
