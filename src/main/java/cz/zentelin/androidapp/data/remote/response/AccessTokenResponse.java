/*
 * Immutable pair of a User and a Token that can travel in a Parcel; the package-private create
 * builds AutoParcel_AccessTokenResponse, which lets either value be null.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.model.User;

@AutoGson
public abstract class AccessTokenResponse implements Parcelable{

    static AccessTokenResponse create(User user, Token token) {
        return new AutoParcel_AccessTokenResponse(user, token);
    }

    abstract public User user();
    abstract public Token token();
}
