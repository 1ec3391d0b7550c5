/*
 * Immutable wrapper around one non-null list of PlayerLibraryItemDetail. Its equality and hash
 * come from that list, and its Parcel round trip writes and reads that single list value.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_SubjectLibrary extends SubjectLibrary {

    private final List<PlayerLibraryItemDetail> items;

    /**
     * A null list throws NullPointerException. The list is stored as given, not copied.
     */
    AutoParcel_SubjectLibrary(
            List<PlayerLibraryItemDetail> items) {
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public List<PlayerLibraryItemDetail> items() {
        return items;
    }

    @Override
    public String toString() {
        return "SubjectLibrary{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two libraries are equal when their item lists are equal in order, whatever class
        // implements them.
        if (o instanceof SubjectLibrary) {
            SubjectLibrary that = (SubjectLibrary) o;
            return (this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the hash is 1000003 ^ items.hashCode(). For an empty list, whose hash is
        // 1, that is 1000002.
        int h = 1;
        h *= 1000003;
        h ^= items.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_SubjectLibrary> CREATOR = new Parcelable.Creator<AutoParcel_SubjectLibrary>() {
        @Override
        public AutoParcel_SubjectLibrary createFromParcel(Parcel in) {
            return new AutoParcel_SubjectLibrary(in);
        }

        @Override
        public AutoParcel_SubjectLibrary[] newArray(int size) {
            return new AutoParcel_SubjectLibrary[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_SubjectLibrary.class.getClassLoader();

    /**
     * If the parcel holds null, the delegated constructor throws NullPointerException.
     */
    private AutoParcel_SubjectLibrary(Parcel in) {
        this(
            (List<PlayerLibraryItemDetail>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }

}
