/*
 * Immutable value holder behind MediaResponse: a success flag, a lastUpdate string and a list of
 * ZipArchive entries, with value-based equals, hashCode and toString. The constructor rejects a
 * null lastUpdate or zipArchives with NullPointerException, so later methods dereference them
 * without checks. A Parcel round trip goes from writeToParcel through CREATOR to the private
 * Parcel constructor. Both sides handle the three fields in the same order and must be kept in
 * step.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

import cz.zentelin.androidapp.data.model.ZipArchive;

import java.util.List;

@SuppressWarnings("all")
final class AutoParcel_MediaResponse extends MediaResponse {
    private static final ClassLoader CL = AutoParcel_MediaResponse.class.getClassLoader();
    public static final Creator<AutoParcel_MediaResponse> CREATOR = new Creator<AutoParcel_MediaResponse>() {
        @Override
        public AutoParcel_MediaResponse createFromParcel(Parcel in) {
            return new AutoParcel_MediaResponse(in);
        }

        @Override
        public AutoParcel_MediaResponse[] newArray(int size) {
            return new AutoParcel_MediaResponse[size];
        }
    };

    private final boolean success;
    private final String lastUpdate;
    private final List<ZipArchive> zipArchives;

    AutoParcel_MediaResponse(
            boolean success,
            String lastUpdate,
            List<ZipArchive> zipArchives) {
        super();
        this.success = success;
        // Checks run before each assignment, so a failed check throws before any instance is
        // returned, and the message names the field that was null.
        if (lastUpdate == null) {
            throw new NullPointerException("Null lastUpdate");
        }
        this.lastUpdate = lastUpdate;
        if (zipArchives == null) {
            throw new NullPointerException("Null zipArchives");
        }
        this.zipArchives = zipArchives;
    }

    @Override
    public boolean success() {
        return success;
    }

    @Override
    public String lastUpdate() {
        return lastUpdate;
    }

    @Override
    public List<ZipArchive> zipArchives() {
        // Returns the stored list itself, which is the reference the constructor received.
        return zipArchives;
    }

    @Override
    public String toString() {
        return "MediaResponse{"
                + "success=" + success
                + ", "
                + "lastUpdate=" + lastUpdate
                + ", "
                + "zipArchives=" + zipArchives
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaResponse) {
            MediaResponse that = (MediaResponse) obj;
            // List.equals compares elements in order, so the same archives in a different order
            // make two responses unequal.
            return (this.success == that.success())
                    && (this.lastUpdate.equals(that.lastUpdate()))
                    && (this.zipArchives.equals(that.zipArchives()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        h1 ^= success ? 1231 : 1237;
        h1 *= 1000003;
        // Each step XORs in one field and then multiplies by 1000003, with int overflow wrapping,
        // so the order of the fields affects the result.
        h1 ^= this.lastUpdate.hashCode();
        h1 *= 1000003;
        h1 ^= this.zipArchives.hashCode();
        return h1;
    }

    private AutoParcel_MediaResponse(Parcel in) {
        // Reads success, lastUpdate and zipArchives in the write order; the raw List cast accepts
        // whatever list readValue rebuilds, without checking its element types.
        this(
                ((Boolean) in.readValue(CL)).booleanValue(),
                (String) in.readValue(CL),
                (List) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(lastUpdate);
        dest.writeValue(zipArchives);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
