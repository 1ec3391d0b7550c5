/*
 * Describes one entry in a playlist: its id, the exercise component that runs it, two exercise
 * ids, the section color and icon, the current and maximum level, a web view link, a name and an
 * update stamp. create forwards all eleven values positionally.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.exercise.SectionColor;
import cz.zentelin.androidapp.domain.exercise.SectionIcon;

@AutoGson
public abstract class PlaylistItem implements Parcelable {

    /**
     * exerciseId, exerciseVisibleId, level and maxLevel are all ints, and the last three
     * parameters are all strings, so a swapped pair still compiles. Nothing checks that level
     * stays within maxLevel.
     */
    public static PlaylistItem create(long id,
                                      ExerciseComponent exerciseComponentStringId,
                                      int exerciseId,
                                      int exerciseVisibleId,
                                      SectionColor sectionColor,
                                      SectionIcon sectionIcon,
                                      int level,
                                      int maxLevel,
                                      String webViewLink,
                                      String name,
                                      String lastUpdatedOn) {
        return new AutoParcel_PlaylistItem(
                id,
                exerciseComponentStringId,
                exerciseId,
                exerciseVisibleId,
                sectionColor,
                sectionIcon,
                level,
                maxLevel,
                webViewLink,
                name,
                lastUpdatedOn
        );
    }

    public abstract long id();

    public abstract ExerciseComponent exerciseComponentStringId();

    public abstract int exerciseId();

    public abstract int exerciseVisibleId();

    public abstract SectionColor sectionColor();

    public abstract SectionIcon sectionIcon();

    public abstract int level();

    public abstract int maxLevel();

    public abstract String webViewLink();

    public abstract String name();

    public abstract String lastUpdatedOn();
}
