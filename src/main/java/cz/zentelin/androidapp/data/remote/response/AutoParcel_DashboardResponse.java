/*
 * Concrete immutable DashboardResponse holding a list of Player readers, a list of
 * DashboardSubject subjects and a Links value. The constructor requires all three to be non-null,
 * which lets equals, hashCode and toString use them without guards. Writing to a Parcel and
 * reading back follow one order: readers, subjects, links.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.DashboardSubject;
import cz.zentelin.androidapp.data.model.Links;
import cz.zentelin.androidapp.data.model.Player;

import java.util.List;

final class AutoParcel_DashboardResponse extends DashboardResponse {
    /**
     * Creator Android calls to rebuild an instance from a Parcel through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutoParcel_DashboardResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_DashboardResponse>() {
                @Override
                public AutoParcel_DashboardResponse createFromParcel(Parcel in) {
                    return new AutoParcel_DashboardResponse(in);
                }

                @Override
                public AutoParcel_DashboardResponse[] newArray(int size) {
                    return new AutoParcel_DashboardResponse[size];
                }
            };

    private static final ClassLoader CL = AutoParcel_DashboardResponse.class.getClassLoader();

    private final List<Player> readers;
    private final List<DashboardSubject> subjects;
    private final Links links;

    AutoParcel_DashboardResponse(
            List<Player> readers,
            List<DashboardSubject> subjects,
            Links links) {
        // Null checks run in field order, so when several arguments are null the exception names
        // readers first.
        if (readers == null) {
            throw new NullPointerException("Null readers");
        }
        // The lists are kept as the references passed in, so later changes made through them are
        // visible in the accessors and in equals.
        this.readers = readers;
        if (subjects == null) {
            throw new NullPointerException("Null subjects");
        }
        this.subjects = subjects;
        if (links == null) {
            throw new NullPointerException("Null links");
        }
        this.links = links;
    }

    @Override
    public List<Player> readers() {
        return readers;
    }

    @Override
    public List<DashboardSubject> subjects() {
        return subjects;
    }

    @Override
    public Links links() {
        return links;
    }

    @Override
    public String toString() {
        return "DashboardResponse{"
                + "readers=" + readers + ", "
                + "subjects=" + subjects + ", "
                + "links=" + links
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashboardResponse) {
            DashboardResponse that = (DashboardResponse) o;
            // Equality accepts any DashboardResponse and compares the lists through List.equals,
            // which means the same elements in the same order.
            return (this.readers.equals(that.readers()))
                    && (this.subjects.equals(that.subjects()))
                    && (this.links.equals(that.links()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, wrapping on overflow, then XORs in each field's hash in
        // declaration order, so equal objects give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.readers.hashCode();
        h *= 1000003;
        h ^= this.subjects.hashCode();
        h *= 1000003;
        h ^= this.links.hashCode();
        return h;
    }

    /**
     * The casts are unchecked because the Parcel returns untyped values and erasure hides the
     * element types, so they are not verified here.
     */
    @SuppressWarnings("unchecked")
    private AutoParcel_DashboardResponse(Parcel in) {
        this(
                (List<Player>) in.readValue(CL),
                (List<DashboardSubject>) in.readValue(CL),
                (Links) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(readers);
        dest.writeValue(subjects);
        dest.writeValue(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
