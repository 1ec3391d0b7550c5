/*
 * Immutable Parcelable description of an archive at a url, with a size, ordered by its sequence
 * number.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class ZipArchive implements Parcelable, Comparable<ZipArchive> {
    public abstract long id();
    public abstract int sequence();
    public abstract int size();
    public abstract String url();

    public static ZipArchive create(long id, int sequence, int size, String url) {
        return new AutoParcel_ZipArchive(id, sequence, size, url);
    }

    @Override
    public int compareTo(ZipArchive other) {
        return this.sequence() - other.sequence();
    }
}
