/*
 * Parcelable value type holding recommendation text, a PlaylistItem and a list of reason strings.
 * The PlaylistItem given to create as recommendedPlaylistItem is read back through
 * recommendedExercise.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class DiagnosticRecommendation implements Parcelable {
    public static DiagnosticRecommendation create(String text, PlaylistItem recommendedPlaylistItem,
                                                  List<String> reasons) {
        return new AutoParcel_DiagnosticRecommendation(text, recommendedPlaylistItem, reasons);
    }

    public abstract String text();
    public abstract PlaylistItem recommendedExercise();
    public abstract List<String> reasons();
}
