/*
 * Abstract Parcelable value type for a response with an int code, a success flag and a message;
 * create builds the concrete implementation from these three values.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;

@AutoGson
public abstract class BasicResponse implements Parcelable {
    public abstract int code();
    public abstract boolean success();
    public abstract String message();

    public static BasicResponse create(int code, boolean success, String message) {
        return new AutoParcel_BasicResponse(code, success, message);
    }
}
