/*
 * Immutable, parcelable metadata for a library item: a numeric id plus a required title and
 * author. Both strings are null-checked in the constructor, which the Parcel constructor also goes
 * through. Fields are parcelled in the order id, title, author, and equality, hashing and toString
 * cover all three.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerLibraryItemMeta extends PlayerLibraryItemMeta {

    public static final Parcelable.Creator<AutoParcel_PlayerLibraryItemMeta> CREATOR
            = new Parcelable.Creator<AutoParcel_PlayerLibraryItemMeta>() {
        @Override
        public AutoParcel_PlayerLibraryItemMeta createFromParcel(Parcel in) {
            return new AutoParcel_PlayerLibraryItemMeta(in);
        }

        @Override
        public AutoParcel_PlayerLibraryItemMeta[] newArray(int size) {
            return new AutoParcel_PlayerLibraryItemMeta[size];
        }
    };

    /**
     * Class loader passed to readValue; the values read here are one boxed Long and two Strings.
     */
    private static final ClassLoader CL = AutoParcel_PlayerLibraryItemMeta.class.getClassLoader();
    private final long id;
    private final String title;
    private final String author;

    AutoParcel_PlayerLibraryItemMeta(long id,
                                     String title,
                                     String author) {
        this.id = id;
        // Title is checked before author, so the exception message names whichever null comes
        // first.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (author == null) {
            throw new NullPointerException("Null author");
        }
        this.author = author;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String author() {
        return author;
    }

    @Override
    public String toString() {
        return "PlayerLibraryItemMeta{"
                + "id=" + id
                + ", title=" + title
                + ", author=" + author
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerLibraryItemMeta) {
            PlayerLibraryItemMeta that = (PlayerLibraryItemMeta) o;
            // Compares against any PlayerLibraryItemMeta through its accessors; the strings need
            // no null test because the constructor rejects null.
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.author.equals(that.author()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Folds the 64-bit id into 32 bits. For id 0x200000003, the high half 2 xored with the
        // value gives 0x200000001, and the narrowing compound assignment keeps only the low bits,
        // 1.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        return h;
    }

    private AutoParcel_PlayerLibraryItemMeta(Parcel in) {
        // Reads id as a boxed Long and unboxes it into the primitive parameter.
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(author);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
