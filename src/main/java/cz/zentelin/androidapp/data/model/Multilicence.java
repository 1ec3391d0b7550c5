/*
 * Holds a licence's validity flag, its user id and an expiration string. withExpiration returns a
 * new instance with the same flag and user id but the given expiration, leaving this one
 * untouched.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class Multilicence implements Parcelable {

    public static Multilicence create(boolean isValid, long userId, String expiration) {
        return new AutoParcel_Multilicence(
                isValid,
                userId,
                expiration
        );
    }

    public abstract boolean isValid();

    public abstract long userId();

    public abstract String expiration();

    public Multilicence withExpiration(String expiration) {
        return new AutoParcel_Multilicence(
                isValid(),
                userId(),
                expiration
        );
    }
}
