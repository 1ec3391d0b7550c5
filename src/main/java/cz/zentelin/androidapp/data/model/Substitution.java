/*
 * Immutable Parcelable value holding two lists of TextObject, one returned by correct and one by
 * incorrect. The create method takes them in that same order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Substitution implements Parcelable {
    public abstract List<TextObject> correct();
    public abstract List<TextObject> incorrect();

    public static Substitution create(List<TextObject> correct, List<TextObject> incorrect) {
        return new AutoParcel_Substitution(correct, incorrect);
    }
}
