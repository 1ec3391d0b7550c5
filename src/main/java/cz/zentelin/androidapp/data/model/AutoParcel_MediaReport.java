/*
 * Immutable value holding six lists of strings, one for successes and five for error kinds, that
 * can be sent through an Android Parcel. The constructor stores each list as given with no null
 * check, so any of them may be null, and the accessors, toString, equals and hashCode all handle
 * null. writeToParcel writes the six lists in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two sequences must change
 * together. Equality is by value against any MediaReport, not only this class.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_MediaReport extends MediaReport {

    /**
     * The Android framework looks this field up by name to rebuild instances from a Parcel;
     * createFromParcel hands off to the private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_MediaReport> CREATOR
            = new Parcelable.Creator<AutoParcel_MediaReport>() {
        @Override
        public AutoParcel_MediaReport createFromParcel(Parcel in) {
            return new AutoParcel_MediaReport(in);
        }

        @Override
        public AutoParcel_MediaReport[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new AutoParcel_MediaReport[size];
        }
    };

    /**
     * Class loader passed to every readValue call, used to resolve any Parcelable classes found
     * among the parcelled values.
     */
    private static final ClassLoader CL = AutoParcel_MediaReport.class.getClassLoader();
    private final List<String> success;
    private final List<String> error_downloading_server;
    private final List<String> error_downloading_client;
    private final List<String> error_extracting_server;
    private final List<String> error_extracting_client;
    private final List<String> error_unknown;

    /**
     * Stores the references as passed, null included; the lists are not copied, so later changes
     * to a caller's list show through the accessors.
     */
    AutoParcel_MediaReport(List<String> success,
                           List<String> error_downloading_server,
                           List<String> error_downloading_client,
                           List<String> error_extracting_server,
                           List<String> error_extracting_client,
                           List<String> error_unknown) {
        this.success = success;
        this.error_downloading_server = error_downloading_server;
        this.error_downloading_client = error_downloading_client;
        this.error_extracting_server = error_extracting_server;
        this.error_extracting_client = error_extracting_client;
        this.error_unknown = error_unknown;
    }

    @Override
    public List<String> success() {
        return success;
    }

    @Override
    public List<String> error_downloading_server() {
        return error_downloading_server;
    }

    @Override
    public List<String> error_downloading_client() {
        return error_downloading_client;
    }

    @Override
    public List<String> error_extracting_server() {
        return error_extracting_server;
    }

    @Override
    public List<String> error_extracting_client() {
        return error_extracting_client;
    }

    @Override
    public List<String> error_unknown() {
        return error_unknown;
    }

    @Override
    public String toString() {
        return "MediaReport{"
                + "success=" + success
                + ", error_downloading_server=" + error_downloading_server
                + ", error_downloading_client=" + error_downloading_client
                + ", error_extracting_server=" + error_extracting_server
                + ", error_extracting_client=" + error_extracting_client
                + ", error_unknown=" + error_unknown
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MediaReport and reads the other side through its accessors, so this instance
        // can equal another implementation holding equal lists. A field pair matches when both are
        // null or when List.equals holds, which compares elements in order.
        if (o instanceof MediaReport) {
            MediaReport that = (MediaReport) o;
            return (this.success == null ? that.success() == null : this.success.equals(that.success()))
                    && (this.error_downloading_server == null ? that.error_downloading_server() == null : this.error_downloading_server.equals(that.error_downloading_server()))
                    && (this.error_downloading_client == null ? that.error_downloading_client() == null : this.error_downloading_client.equals(that.error_downloading_client()))
                    && (this.error_extracting_server == null ? that.error_extracting_server() == null : this.error_extracting_server.equals(that.error_extracting_server()))
                    && (this.error_extracting_client == null ? that.error_extracting_client() == null : this.error_extracting_client.equals(that.error_extracting_client()))
                    && (this.error_unknown == null ? that.error_unknown() == null : this.error_unknown.equals(that.error_unknown()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the prime 1000003, and for each field xors in its hash (0 for null) and
        // multiplies by the prime before the next field. This makes field position matter:
        // swapping two unequal lists between fields usually changes the result. Overflow wraps
        // silently.
        int h = 1000003;
        h ^= (success == null ? 0 : success.hashCode());
        h *= 1000003;
        h ^= (error_downloading_server == null ? 0 : error_downloading_server.hashCode());
        h *= 1000003;
        h ^= (error_downloading_client == null ? 0 : error_downloading_client.hashCode());
        h *= 1000003;
        h ^= (error_extracting_server == null ? 0 : error_extracting_server.hashCode());
        h *= 1000003;
        h ^= (error_extracting_client == null ? 0 : error_extracting_client.hashCode());
        h *= 1000003;
        h ^= (error_unknown == null ? 0 : error_unknown.hashCode());
        return h;
    }

    /**
     * Reads six values in exactly the order writeToParcel wrote them; a null written for a field
     * comes back as null and is accepted by the chained constructor.
     */
    private AutoParcel_MediaReport(Parcel in) {
        this(
                (List) in.readValue(CL),
                (List) in.readValue(CL),
                (List) in.readValue(CL),
                (List) in.readValue(CL),
                (List) in.readValue(CL),
                (List) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so readValue on the other side needs no
        // per-field type information; keep this order in step with the Parcel constructor.
        dest.writeValue(success);
        dest.writeValue(error_downloading_server);
        dest.writeValue(error_downloading_client);
        dest.writeValue(error_extracting_server);
        dest.writeValue(error_extracting_client);
        dest.writeValue(error_unknown);
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents are file descriptors.
        return 0;
    }

}
