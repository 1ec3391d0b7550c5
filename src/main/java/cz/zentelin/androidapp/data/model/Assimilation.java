/*
 * Holds an int position and two strings, letter and similar; create() builds
 * AutoParcel_Assimilation, which throws NullPointerException if either string is null.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class Assimilation implements Parcelable {

    public abstract int position();

    public abstract String letter();

    public abstract String similar();

    public static Assimilation create(int position, String letter, String similar) {
        return new AutoParcel_Assimilation(position, letter, similar);
    }
}
