/*
 * Immutable token value with an empty sentinel and an expiry check. The empty sentinel is empty(),
 * whose expires_in of -1 is the only field isEmpty reads.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Token implements Parcelable {
    public abstract String access_token();
    public abstract String token_type();
    public abstract long expires_in();
    public abstract String refresh_token();

    /**
     * Takes expires_in second and token_type last, an order unlike the accessors', so arguments
     * must follow this signature.
     */
    public static Token create(String access_token, long expires_in, String refresh_token, String token_type ) {
        return new AutoParcel_Token(access_token, expires_in, refresh_token, token_type);
    }

    public static Token empty() {
        return new AutoParcel_Token("", -1, "", "");
    }

    public boolean isEmpty() {
        return expires_in() == -1;
    }

    /**
     * Multiplies expires_in by 1000 before comparing it with the timestamp gap. With expires_in
     * 3600, a gap of 3,600,000 or more counts as expired.
     */
    public boolean isExpired(long currentTimestamp, long lastUpdateTimestamp) {
        return ((currentTimestamp - lastUpdateTimestamp) >= (expires_in() * 1000));
    }
}
