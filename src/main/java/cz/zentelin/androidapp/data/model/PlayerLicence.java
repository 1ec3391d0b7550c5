/*
 * Holds a player's licence state: a validity flag, a renewal page URL and an expiration string.
 * withExpiration copies the flag and URL into a new instance with the given expiration, so the
 * original keeps its old value.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class PlayerLicence implements Parcelable {

    public static PlayerLicence create(boolean isValid, String renewPageUrl, String expiration) {
        return new AutoParcel_PlayerLicence(
                isValid,
                renewPageUrl,
                expiration
        );
    }

    public abstract boolean isValid();

    public abstract String renewPageUrl();

    public abstract String expiration();

    public PlayerLicence withExpiration(String expiration) {
        return new AutoParcel_PlayerLicence(
                isValid(),
                renewPageUrl(),
                expiration
        );
    }
}
