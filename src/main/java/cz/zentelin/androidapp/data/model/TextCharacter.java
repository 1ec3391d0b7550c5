/*
 * Immutable Parcelable value holding an id and its text, built through the static create method.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class TextCharacter implements Parcelable {
    public abstract long id();
    public abstract String text();

    /**
     * Arguments reach the AutoParcel_TextCharacter constructor in accessor order.
     */
    public static TextCharacter create(long id, String text) {
        return new AutoParcel_TextCharacter(id, text);
    }
}
