/*
 * Immutable value for an error body from the server, holding a message, a success flag and a
 * numeric code, built through create.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;

@AutoGson
public abstract class APIErrorResponse implements Parcelable {

    /**
     * Returns the AutoParcel_APIErrorResponse implementation, which throws NullPointerException
     * when msg is null.
     */
    public static APIErrorResponse create(String msg, boolean success, int code) {
        return new AutoParcel_APIErrorResponse(msg, success, code);
    }

    abstract public String msg();

    abstract public boolean success();

    abstract public int code();
}
