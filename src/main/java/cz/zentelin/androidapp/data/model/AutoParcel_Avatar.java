/*
 * Concrete, immutable Avatar pairing a numeric id with a url string, with value equality, hashing,
 * a string form and Parcel support. The constructor rejects a null url, and writeToParcel and the
 * Parcel constructor move id and then url in that fixed order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Avatar extends Avatar {

    private final long id;

    private final String url;

    AutoParcel_Avatar(
            long id,
            String url) {
        // Any long is accepted as the id; only url is checked for null.
        this.id = id;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return "Avatar{"
                + "id=" + id + ", "
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Avatar) {
            Avatar that = (Avatar) o;
            // Equal only when both id and url match, read from the other side through its
            // accessors.
            return (this.id == that.id())
                    && (this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int by XORing its upper and lower halves, so both halves
        // affect the hash.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.url.hashCode();
        return h;
    }

    /**
     * Must read id before url, as written; a null Long would fail when unboxed.
     */
    private AutoParcel_Avatar(Parcel in) {
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the Parcel layout that CREATOR reads back.
        dest.writeValue(this.id);
        dest.writeValue(this.url);
    }

    public static final Parcelable.Creator<AutoParcel_Avatar> CREATOR
            = new Parcelable.Creator<AutoParcel_Avatar>() {
        @Override
        public AutoParcel_Avatar createFromParcel(Parcel in) {
            return new AutoParcel_Avatar(in);
        }

        @Override
        public AutoParcel_Avatar[] newArray(int size) {
            return new AutoParcel_Avatar[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Avatar.class.getClassLoader();

}
