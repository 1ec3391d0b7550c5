/*
 * Immutable Parcelable value pairing an id with its text, built through the static create method.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class SubjectPraise implements Parcelable {
    public abstract long id();
    public abstract String text();

    /**
     * Arguments are passed to the AutoParcel_SubjectPraise constructor in the same order as the
     * accessors.
     */
    public static SubjectPraise create(long id, String text) {
        return new AutoParcel_SubjectPraise(id, text);
    }
}
