/*
 * Holds an immutable success flag and a MediaReport for the MediaReportResponse type, and moves
 * both through Android Parcels. writeToParcel writes success and then reports with
 * Parcel.writeValue. The private Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two methods must change together. equals and hashCode compare by field
 * values, and reports is the only field the constructor lets be null.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

import cz.zentelin.androidapp.data.model.MediaReport;

@SuppressWarnings("all")
final class AutoParcel_MediaReportResponse extends MediaReportResponse {
    /**
     * Class loader handed to readValue so it can resolve the classes of values stored in the
     * parcel.
     */
    private static final ClassLoader CL = AutoParcel_MediaReportResponse.class.getClassLoader();
    public static final Creator<AutoParcel_MediaReportResponse> CREATOR = new Creator<AutoParcel_MediaReportResponse>() {
        @Override
        public AutoParcel_MediaReportResponse createFromParcel(Parcel in) {
            return new AutoParcel_MediaReportResponse(in);
        }

        @Override
        public AutoParcel_MediaReportResponse[] newArray(int size) {
            return new AutoParcel_MediaReportResponse[size];
        }
    };

    private final boolean success;
    /**
     * May be null, because the constructor does not check it; equals, hashCode and toString all
     * accept null here.
     */
    private final MediaReport reports;

    AutoParcel_MediaReportResponse(
            boolean success,
            MediaReport reports) {
        super();
        this.success = success;
        this.reports = reports;
    }

    @Override
    public boolean success() {
        return success;
    }

    @Override
    public MediaReport reports() {
        return reports;
    }

    @Override
    public String toString() {
        return "MediaReportResponse{"
                + "success=" + success
                + ", "
                + "reports=" + reports
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaReportResponse) {
            MediaReportResponse that = (MediaReportResponse) obj;
            // Reads the other object through its accessors, so any MediaReportResponse with equal
            // values matches, and two null reports count as equal.
            return (this.success == that.success())
                    && (this.reports == null ? that.reports() == null : this.reports.equals(that.reports()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        // Uses the 1231/1237 pair from Boolean.hashCode. With success true, 1000003 ^ 1231 gives
        // 1001100 before the multiply, and a null reports then XORs in 0, which leaves the value
        // unchanged.
        h1 ^= success ? 1231 : 1237;
        h1 *= 1000003;
        h1 ^= (reports == null) ? 0 : this.reports.hashCode();
        return h1;
    }

    private AutoParcel_MediaReportResponse(Parcel in) {
        // Reads must follow the write order in writeToParcel: the Boolean is read and unboxed
        // first, then the report.
        this(
                ((Boolean) in.readValue(CL)).booleanValue(),
                (MediaReport) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(reports);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
