/*
 * Immutable pair of a long id and a non-null list of SubjectLicence entries, with value equality.
 * writeToParcel writes the id and then the subjects, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.remote.response.SubjectLicence;

import java.util.List;

final class AutoParcel_ReaderSubjectLicences extends ReaderSubjectLicences {

    private final long id;

    private final List<SubjectLicence> subjects;

    /**
     * subjects must not be null, or NullPointerException is thrown; an empty list is accepted. The
     * list is kept by reference, not copied.
     */
    AutoParcel_ReaderSubjectLicences(
            long id,
            List<SubjectLicence> subjects) {
        this.id = id;
        if (subjects == null) {
            throw new NullPointerException("Null subjects");
        }
        this.subjects = subjects;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public List<SubjectLicence> subjects() {
        return subjects;
    }

    @Override
    public String toString() {
        return "ReaderSubjectLicences{"
                + "id=" + id + ", "
                + "subjects=" + subjects
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ReaderSubjectLicences implementation that has the same id and an equal list,
        // compared element by element in order.
        if (o instanceof ReaderSubjectLicences) {
            ReaderSubjectLicences that = (ReaderSubjectLicences) o;
            return (this.id == that.id())
                    && (this.subjects.equals(that.subjects()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for id 7 the high half is 0, so the id contributes 7 and h becomes 1000003 ^ 7
        // = 1000004 before the list hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= subjects.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_ReaderSubjectLicences> CREATOR = new Parcelable.Creator<AutoParcel_ReaderSubjectLicences>() {
        @Override
        public AutoParcel_ReaderSubjectLicences createFromParcel(Parcel in) {
            return new AutoParcel_ReaderSubjectLicences(in);
        }

        @Override
        public AutoParcel_ReaderSubjectLicences[] newArray(int size) {
            return new AutoParcel_ReaderSubjectLicences[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ReaderSubjectLicences.class.getClassLoader();

    /**
     * The reads must mirror the order in writeToParcel; a null id from the parcel fails when
     * unboxed.
     */
    private AutoParcel_ReaderSubjectLicences(Parcel in) {
        this(
            ((Long) in.readValue(CL)).longValue(),
            (List<SubjectLicence>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(subjects);
    }

}
