/*
 * Abstract Parcelable value type that ties a long id to a PlayerLicence and a Multilicence, built
 * through create.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.Multilicence;
import cz.zentelin.androidapp.data.model.PlayerLicence;

@AutoGson
public abstract class SubjectLicence implements Parcelable {
    public abstract long id();
    public abstract PlayerLicence licence();
    public abstract Multilicence multilicence();

    public static SubjectLicence create(long id, PlayerLicence licence, Multilicence multilicence) {
        return new AutoParcel_SubjectLicence(id, licence, multilicence);
    }

    /**
     * Returns an instance with id 0 and licence objects built from fixed false, zero and
     * empty-string arguments, so callers get a non-null SubjectLicence that passes the
     * constructor's null checks.
     */
    public static SubjectLicence invalid() {
        return SubjectLicence.create(0, PlayerLicence.create(false, "", ""), Multilicence.create(false, 0, ""));
    }
}
