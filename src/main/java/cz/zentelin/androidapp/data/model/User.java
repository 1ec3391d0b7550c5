/*
 * Immutable Parcelable user profile. An id of -1 marks the anonymous user that anon() builds with
 * all strings empty.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class User implements Parcelable {
    public abstract long id();
    public abstract String email();
    public abstract String firstName();
    public abstract String lastName();
    public abstract String lang();
    public abstract String userType();

    /**
     * Only the id is checked, so a user built through create with id -1 also counts as anonymous.
     */
    public boolean isAnon() {
        return id() == -1;
    }

    public static User create(long id, String email, String firstName, String lastName, String lang, String userType) {
        return new AutoParcel_User(id, email, firstName, lastName, lang, userType);
    }

    public static User anon() {
        return new AutoParcel_User(-1, "", "", "", "", "");
    }
}
