/*
 * Immutable, Parcelable value for a media item: a Long id, a URL and a last-updated string, all
 * required to be non-null. equals, hashCode and toString cover the three fields. The parcel round
 * trip uses Parcel.writeValue and readValue and keeps the same order throughout: id, url,
 * lastUpdatedOn.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_MediaApiObject extends MediaApiObject {

    private final Long id;

    private final String url;

    private final String lastUpdatedOn;

    /**
     * The checks run field by field, so a call with both id and url null reports only "Null id".
     */
    AutoParcel_MediaApiObject(
            Long id,
            String url,
            String lastUpdatedOn) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (lastUpdatedOn == null) {
            throw new NullPointerException("Null lastUpdatedOn");
        }
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public Long id() {
        return id;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String lastUpdatedOn() {
        return lastUpdatedOn;
    }

    @Override
    public String toString() {
        return "MediaApiObject{"
                + "id=" + id + ", "
                + "url=" + url + ", "
                + "lastUpdatedOn=" + lastUpdatedOn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaApiObject) {
            MediaApiObject that = (MediaApiObject) o;
            // Long.equals compares the boxed values, so two objects holding id 5L match even when
            // the Long instances differ.
            return (this.id.equals(that.id()))
                    && (this.url.equals(that.url()))
                    && (this.lastUpdatedOn.equals(that.lastUpdatedOn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field multiplies the hash by 1000003 and XORs in its own hash. Id 5L
        // hashes to 5, so after the first field the hash is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.lastUpdatedOn.hashCode();
        return h;
    }

    private AutoParcel_MediaApiObject(Parcel in) {
        // writeValue tags a Long as a long, so readValue hands back a Long and the cast holds. The
        // three reads must stay in writeToParcel's order.
        this(
                (Long) in.readValue(CL),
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
        dest.writeValue(this.id);
        dest.writeValue(this.url);
        dest.writeValue(this.lastUpdatedOn);
    }

    public static final Parcelable.Creator<AutoParcel_MediaApiObject> CREATOR
            = new Parcelable.Creator<AutoParcel_MediaApiObject>() {
        @Override
        public AutoParcel_MediaApiObject createFromParcel(Parcel in) {
            return new AutoParcel_MediaApiObject(in);
        }

        @Override
        public AutoParcel_MediaApiObject[] newArray(int size) {
            return new AutoParcel_MediaApiObject[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_MediaApiObject.class.getClassLoader();

}
