/*
 * Immutable, parcelable pairing of a text string with a PlayerLibraryItemMeta, both of them
 * required. The Parcel constructor chains to the checked constructor, so unparcelled data passes
 * the same null checks. writeToParcel and the Parcel constructor agree on the order: text, then
 * metadata.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerLibraryItemDetail extends PlayerLibraryItemDetail {

    public static final Parcelable.Creator<AutoParcel_PlayerLibraryItemDetail> CREATOR
            = new Parcelable.Creator<AutoParcel_PlayerLibraryItemDetail>() {
        @Override
        public AutoParcel_PlayerLibraryItemDetail createFromParcel(Parcel in) {
            return new AutoParcel_PlayerLibraryItemDetail(in);
        }

        @Override
        public AutoParcel_PlayerLibraryItemDetail[] newArray(int size) {
            return new AutoParcel_PlayerLibraryItemDetail[size];
        }
    };

    /**
     * readValue needs this class loader to find PlayerLibraryItemMeta when it is read back from
     * the parcel.
     */
    private static final ClassLoader CL = AutoParcel_PlayerLibraryItemDetail.class.getClassLoader();
    private final String text;
    private final PlayerLibraryItemMeta metadata;

    AutoParcel_PlayerLibraryItemDetail(String text,
                                       PlayerLibraryItemMeta metadata) {
        // text is checked before metadata, so if both are null the message names text.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        this.metadata = metadata;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public PlayerLibraryItemMeta metadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "PlayerLibraryItemDetail{"
                + "text=" + text
                + ", metadata=" + metadata
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerLibraryItemDetail) {
            PlayerLibraryItemDetail that = (PlayerLibraryItemDetail) o;
            // Equality of metadata is handed to that type's equals, so two details with equal text
            // match only if their meta objects also compare equal.
            return (this.text.equals(that.text()))
                    && (this.metadata.equals(that.metadata()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Works out as h = (1000003 ^ text.hashCode()) * 1000003, wrapped to int, then xored with
        // metadata.hashCode().
        int h = 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= metadata.hashCode();
        return h;
    }

    private AutoParcel_PlayerLibraryItemDetail(Parcel in) {
        this(
                (String) in.readValue(CL),
                (PlayerLibraryItemMeta) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // metadata is nested with writeValue, which writes its class name and then runs its own
        // writeToParcel inside this parcel.
        dest.writeValue(text);
        dest.writeValue(metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
