/*
 * Immutable Parcelable value holding a library item's id, title, author and sync flag, built
 * through LibraryItemViewModel.create or setSynced. Equality and hashing use all four fields and
 * accept any LibraryItemViewModel, so two items compare by value. writeToParcel stores the fields
 * in a fixed order, and the private Parcel constructor reads them back in that same order through
 * the main constructor, so restored objects pass the same null checks.
 */
package cz.zentelin.androidapp.presentation.home.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

final class AutoParcel_LibraryItemViewModel extends LibraryItemViewModel {
    public static final Parcelable.Creator<AutoParcel_LibraryItemViewModel> CREATOR
            = new Parcelable.Creator<AutoParcel_LibraryItemViewModel>() {
        @Override
        public AutoParcel_LibraryItemViewModel createFromParcel(Parcel in) {
            return new AutoParcel_LibraryItemViewModel(in);
        }

        @Override
        public AutoParcel_LibraryItemViewModel[] newArray(int size) {
            return new AutoParcel_LibraryItemViewModel[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_LibraryItemViewModel.class.getClassLoader();

    private final long id;
    private final String title;
    private final String author;
    private final boolean isSynced;

    AutoParcel_LibraryItemViewModel(
            long id,
            String title,
            String author,
            boolean isSynced) {
        this.id = id;
        // Title and author must not be null, because equals and hashCode call methods on them
        // without checking.
        Objects.requireNonNull(title, "Null title");
        this.title = title;
        Objects.requireNonNull(author, "Null author");
        this.author = author;
        this.isSynced = isSynced;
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
    public boolean isSynced() {
        return isSynced;
    }

    @Override
    public String toString() {
        return "LibraryItemViewModel{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "author=" + author + ", "
                + "isSynced=" + isSynced
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any LibraryItemViewModel and reads the other side through its accessors, not its
        // fields.
        if (o instanceof LibraryItemViewModel) {
            LibraryItemViewModel that = (LibraryItemViewModel) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.author.equals(that.author()))
                    && (this.isSynced == that.isSynced());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into the hash by XORing its high and low halves. For example, id
        // 0x100000002 mixes in 1 ^ 2 = 3.
        h ^= (this.id >>> 32) ^ this.id;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        h *= 1000003;
        // These are the same constants Boolean.hashCode uses for true and false.
        h ^= this.isSynced ? 1231 : 1237;
        return h;
    }

    private AutoParcel_LibraryItemViewModel(Parcel in) {
        // Reads must follow writeToParcel's order. The casts to Long and Boolean unbox into the
        // primitive parameters, so a null read for id or isSynced throws NullPointerException.
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so readValue can rebuild the boxed object. The
        // order here must match the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(author);
        dest.writeValue(isSynced);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
