/*
 * Identifies one player by id and name and links that player's Avatar and User. create stores the
 * four values in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class Player implements Parcelable {

    public static Player create(long id, String name, Avatar avatar, User user) {
        return new AutoParcel_Player(
                id,
                name,
                avatar,
                user);
    }

    public abstract long id();

    public abstract String name();

    public abstract Avatar avatar();

    public abstract User user();
}
