/*
 * Concrete, immutable ContentLanguage holding a name and a code, both required to be non-null. It
 * supplies value equality, hashing, a string form and Parcel support, and keeps the same field
 * order, name then code, when writing to and reading from a Parcel.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ContentLanguage extends ContentLanguage {

    private final String name;

    private final String code;

    AutoParcel_ContentLanguage(
            String name,
            String code) {
        // Both strings are checked before they are stored, so the accessors never return null.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String toString() {
        return "ContentLanguage{"
                + "name=" + name + ", "
                + "code=" + code
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentLanguage) {
            ContentLanguage that = (ContentLanguage) o;
            // Two languages match only if both name and code are equal, and any ContentLanguage is
            // compared through its accessors.
            return (this.name.equals(that.name()))
                    && (this.code.equals(that.code()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes name and then code, so swapping the two values generally gives a different hash,
        // as equals also treats them as distinct fields.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        return h;
    }

    /**
     * Reads name and then code, as writeToParcel wrote them; swapping these would swap the fields
     * silently.
     */
    private AutoParcel_ContentLanguage(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor expects.
        dest.writeValue(this.name);
        dest.writeValue(this.code);
    }

    public static final Parcelable.Creator<AutoParcel_ContentLanguage> CREATOR
            = new Parcelable.Creator<AutoParcel_ContentLanguage>() {
        @Override
        public AutoParcel_ContentLanguage createFromParcel(Parcel in) {
            return new AutoParcel_ContentLanguage(in);
        }

        @Override
        public AutoParcel_ContentLanguage[] newArray(int size) {
            return new AutoParcel_ContentLanguage[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ContentLanguage.class.getClassLoader();

}
