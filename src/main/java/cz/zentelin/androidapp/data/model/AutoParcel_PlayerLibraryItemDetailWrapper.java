/*
 * Parcelable value whose one required field holds a PlayerLibraryItemDetail. Equality, hashing and
 * toString all defer to that inner object; the wrapper adds only the null check and the parcel
 * round trip through CREATOR.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerLibraryItemDetailWrapper extends PlayerLibraryItemDetailWrapper {

    public static final Parcelable.Creator<AutoParcel_PlayerLibraryItemDetailWrapper> CREATOR
            = new Parcelable.Creator<AutoParcel_PlayerLibraryItemDetailWrapper>() {
        @Override
        public AutoParcel_PlayerLibraryItemDetailWrapper createFromParcel(Parcel in) {
            return new AutoParcel_PlayerLibraryItemDetailWrapper(in);
        }

        @Override
        public AutoParcel_PlayerLibraryItemDetailWrapper[] newArray(int size) {
            return new AutoParcel_PlayerLibraryItemDetailWrapper[size];
        }
    };

    /**
     * readValue uses this class loader to resolve the nested PlayerLibraryItemDetail.
     */
    private static final ClassLoader CL = AutoParcel_PlayerLibraryItemDetailWrapper.class.getClassLoader();
    private final PlayerLibraryItemDetail data;

    AutoParcel_PlayerLibraryItemDetailWrapper(PlayerLibraryItemDetail data) {
        // A null read back from a parcel also lands here and throws, because the Parcel
        // constructor chains to this one.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public PlayerLibraryItemDetail data() {
        return data;
    }

    @Override
    public String toString() {
        return "PlayerLibraryItemDetailWrapper{"
                + "data=" + data
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerLibraryItemDetailWrapper) {
            PlayerLibraryItemDetailWrapper that = (PlayerLibraryItemDetailWrapper) o;
            // Two wrappers are equal exactly when their inner details are equal.
            return (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a single field the hash is just 1000003 ^ data.hashCode(), with no trailing
        // multiply.
        int h = 1000003;
        h ^= data.hashCode();
        return h;
    }

    private AutoParcel_PlayerLibraryItemDetailWrapper(Parcel in) {
        this(
                (PlayerLibraryItemDetail) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inner detail is written as a nested value, so its own fields follow inside the same
        // parcel.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
