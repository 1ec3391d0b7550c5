/*
 * Immutable Parcelable description of a syllable: a start and end position, the int id of its
 * TextObject, and three flags.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Syllable implements Parcelable {

    public abstract int start();
    public abstract int end();
    public abstract int textObjectId();
    public abstract boolean isLong();
    public abstract boolean isSimple();
    public abstract boolean isMissing();

    /**
     * All six values are taken in the order the accessors are declared.
     */
    public static Syllable create(int start, int end, int textObjectId, boolean isLong, boolean isSimple, boolean isMissing) {
        return new AutoParcel_Syllable(start, end, textObjectId, isLong, isSimple, isMissing);
    }
}
