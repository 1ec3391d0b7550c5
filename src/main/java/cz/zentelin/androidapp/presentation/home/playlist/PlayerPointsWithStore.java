/*
 * Abstract Parcelable pairing of points and store. Use create to get an instance: it returns the
 * concrete class, which rejects nulls and compares by content.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.PlayerPoints;
import cz.zentelin.androidapp.data.model.PlayerStore;

public abstract class PlayerPointsWithStore implements Parcelable {

    public abstract PlayerPoints points();
    public abstract PlayerStore store();

    public static PlayerPointsWithStore create(PlayerPoints points, PlayerStore store) {
        return new AutoParcel_PlayerPointsWithStore(points, store);
    }
}
