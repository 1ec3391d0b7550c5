/*
 * Parcelable link between a text object id and an image id and an audio id, each a boxed Long.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class TextObjectConnection implements Parcelable {
    public abstract Long textObjectId();
    public abstract Long imageId();
    public abstract Long audioId();
}
