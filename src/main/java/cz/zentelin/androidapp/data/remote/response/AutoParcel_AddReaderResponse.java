/*
 * Concrete immutable AddReaderResponse holding a skipped flag, a server time string, a Player and
 * a list of SubjectLicence values. The constructor rejects null for the three reference fields, so
 * equals, hashCode and toString use them without guards. Writing to a Parcel and reading back both
 * use the order skipped, serverTime, reader, licencesBySubjectId.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.Player;

import java.util.List;

final class AutoParcel_AddReaderResponse extends AddReaderResponse {
    /**
     * Creator Android calls to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<AutoParcel_AddReaderResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_AddReaderResponse>() {
                @Override
                public AutoParcel_AddReaderResponse createFromParcel(Parcel in) {
                    return new AutoParcel_AddReaderResponse(in);
                }

                @Override
                public AutoParcel_AddReaderResponse[] newArray(int size) {
                    return new AutoParcel_AddReaderResponse[size];
                }
            };

    private static final ClassLoader CL = AutoParcel_AddReaderResponse.class.getClassLoader();

    private final boolean skipped;
    private final String serverTime;
    private final Player reader;
    private final List<SubjectLicence> licencesBySubjectId;

    AutoParcel_AddReaderResponse(
            boolean skipped,
            String serverTime,
            Player reader,
            List<SubjectLicence> licencesBySubjectId) {
        // skipped is stored before the checks run. The checks follow field order, so when several
        // arguments are null the message names serverTime first.
        this.skipped = skipped;
        if (serverTime == null) {
            throw new NullPointerException("Null serverTime");
        }
        this.serverTime = serverTime;
        if (reader == null) {
            throw new NullPointerException("Null reader");
        }
        this.reader = reader;
        if (licencesBySubjectId == null) {
            throw new NullPointerException("Null licencesBySubjectId");
        }
        // The list reference is stored as passed, so later changes made through that same list
        // show up in the accessor, equals and hashCode.
        this.licencesBySubjectId = licencesBySubjectId;
    }

    @Override
    public boolean skipped() {
        return skipped;
    }

    @Override
    public String serverTime() {
        return serverTime;
    }

    @Override
    public Player reader() {
        return reader;
    }

    @Override
    public List<SubjectLicence> licencesBySubjectId() {
        return licencesBySubjectId;
    }

    @Override
    public String toString() {
        return "AddReaderResponse{"
                + "skipped=" + skipped + ", "
                + "serverTime=" + serverTime + ", "
                + "reader=" + reader + ", "
                + "licencesBySubjectId=" + licencesBySubjectId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddReaderResponse) {
            AddReaderResponse that = (AddReaderResponse) o;
            // Compares against any AddReaderResponse through its accessors, so another
            // implementation can be equal; the list compares element by element in order through
            // List.equals.
            return (this.skipped == that.skipped())
                    && (this.serverTime.equals(that.serverTime()))
                    && (this.reader.equals(that.reader()))
                    && (this.licencesBySubjectId.equals(that.licencesBySubjectId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode values for true and false. Each later step
        // multiplies by 1000003, wrapping on int overflow, before XORing in the next field.
        h ^= this.skipped ? 1231 : 1237;
        h *= 1000003;
        h ^= this.serverTime.hashCode();
        h *= 1000003;
        h ^= this.reader.hashCode();
        h *= 1000003;
        h ^= this.licencesBySubjectId.hashCode();
        return h;
    }

    /**
     * The list cast cannot be checked at runtime because of erasure, which is why the warning is
     * suppressed; a null Boolean read from the Parcel would throw when unboxed into skipped.
     */
    @SuppressWarnings("unchecked")
    private AutoParcel_AddReaderResponse(Parcel in) {
        this(
                (Boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (Player) in.readValue(CL),
                (List<SubjectLicence>) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(skipped);
        dest.writeValue(serverTime);
        dest.writeValue(reader);
        dest.writeValue(licencesBySubjectId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
