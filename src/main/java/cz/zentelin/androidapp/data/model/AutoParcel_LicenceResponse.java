/*
 * Immutable, Parcelable value holding a list of reader licence entries and a server time string.
 * The constructor rejects a null list but accepts a null time. equals, hashCode and the parcel
 * round trip all handle that one nullable field. Writing and reading the parcel use the same field
 * order: readers, then serverTime.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * serverTime may be null.
 */
final class AutoParcel_LicenceResponse extends LicenceResponse {

    private final List<ReaderSubjectLicences> readers;

    private final String serverTime;

    AutoParcel_LicenceResponse(
            List<ReaderSubjectLicences> readers,
            String serverTime) {
        if (readers == null) {
            throw new NullPointerException("Null readers");
        }
        this.readers = readers;
        this.serverTime = serverTime;
    }

    @Override
    public List<ReaderSubjectLicences> readers() {
        return readers;
    }

    @Override
    public String serverTime() {
        return serverTime;
    }

    @Override
    public String toString() {
        return "LicenceResponse{"
                + "readers=" + readers + ", "
                + "serverTime=" + serverTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LicenceResponse) {
            LicenceResponse that = (LicenceResponse) o;
            // readers is never null, so it is compared directly. serverTime needs the null-aware
            // branch, so two objects that both lack a time compare equal.
            return (this.readers.equals(that.readers()))
                    && ((this.serverTime == null) ? (that.serverTime() == null) : this.serverTime.equals(that.serverTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.readers.hashCode();
        h *= 1000003;
        // A null serverTime adds 0 to the hash, which matches equals treating two nulls as equal.
        h ^= (this.serverTime == null) ? 0 : this.serverTime.hashCode();
        return h;
    }

    private AutoParcel_LicenceResponse(Parcel in) {
        // The reads must follow the order in which writeToParcel writes. If they were swapped, the
        // String would be cast into the list slot and fail with ClassCastException. A null list in
        // the parcel is rejected by the checked constructor.
        this(
                (List<ReaderSubjectLicences>) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.readers);
        dest.writeValue(this.serverTime);
    }

    public static final Parcelable.Creator<AutoParcel_LicenceResponse> CREATOR
            = new Parcelable.Creator<AutoParcel_LicenceResponse>() {
        @Override
        public AutoParcel_LicenceResponse createFromParcel(Parcel in) {
            return new AutoParcel_LicenceResponse(in);
        }

        @Override
        public AutoParcel_LicenceResponse[] newArray(int size) {
            return new AutoParcel_LicenceResponse[size];
        }
    };

    /**
     * This loader is used by readValue to resolve the list's element classes. It is read only when
     * createFromParcel runs, after class initialisation, so declaring it after CREATOR does not
     * matter.
     */
    private static final ClassLoader CL = AutoParcel_LicenceResponse.class.getClassLoader();

}
