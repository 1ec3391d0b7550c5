/*
 * Abstract value type pairing a Player with a SubjectLicence, parcelable for Android.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;

@AutoGson
public abstract class PlayerWithLicence implements Parcelable {

    public abstract Player player();

    public abstract SubjectLicence licence();

    /**
     * The returned AutoParcel_PlayerWithLicence rejects a null player or licence with a
     * NullPointerException.
     */
    public static PlayerWithLicence create(Player player, SubjectLicence licence) {
        return new AutoParcel_PlayerWithLicence(player, licence);
    }
}
