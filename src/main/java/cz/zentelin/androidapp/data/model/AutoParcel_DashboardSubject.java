/*
 * Concrete, immutable DashboardSubject holding an id, title, two flags, a list of praises and a
 * labels object, with value equality, hashing, a string form and Parcel support. The constructor
 * rejects a null title, list or labels. writeToParcel and the Parcel constructor move all six
 * fields in one fixed order, and CREATOR uses that order to rebuild subjects.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_DashboardSubject extends DashboardSubject {

    private final long id;

    private final String title;

    private final boolean isDefault;

    private final boolean isDiagnosticsAvailable;

    private final List<SubjectPraise> praises;

    private final SubjectLabels labels;

    /**
     * Package-private; title, praises and labels are checked in that order, so the first null
     * among them names the exception.
     */
    AutoParcel_DashboardSubject(
            long id,
            String title,
            boolean isDefault,
            boolean isDiagnosticsAvailable,
            List<SubjectPraise> praises,
            SubjectLabels labels) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.isDefault = isDefault;
        this.isDiagnosticsAvailable = isDiagnosticsAvailable;
        if (praises == null) {
            throw new NullPointerException("Null praises");
        }
        // Keeps the caller's list reference as given, so later changes to that list show through
        // praises().
        this.praises = praises;
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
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
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public boolean isDiagnosticsAvailable() {
        return isDiagnosticsAvailable;
    }

    @Override
    public List<SubjectPraise> praises() {
        return praises;
    }

    @Override
    public SubjectLabels labels() {
        return labels;
    }

    @Override
    public String toString() {
        return "DashboardSubject{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "isDefault=" + isDefault + ", "
                + "isDiagnosticsAvailable=" + isDiagnosticsAvailable + ", "
                + "praises=" + praises + ", "
                + "labels=" + labels
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashboardSubject) {
            DashboardSubject that = (DashboardSubject) o;
            // Needs all six fields equal; praises is compared element by element and in order, and
            // labels through its own equals.
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.isDefault == that.isDefault())
                    && (this.isDiagnosticsAvailable == that.isDiagnosticsAvailable())
                    && (this.praises.equals(that.praises()))
                    && (this.labels.equals(that.labels()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003, so the result depends on field order
        // and agrees with equals.
        int h = 1;
        h *= 1000003;
        // Folds the long id by XORing its upper and lower 32 bits.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same values as Boolean.hashCode.
        h ^= this.isDefault ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isDiagnosticsAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.praises.hashCode();
        h *= 1000003;
        h ^= this.labels.hashCode();
        return h;
    }

    /**
     * Reads the six fields in write order; the list and labels casts rest on what writeToParcel
     * stored, and a null id or flag would fail on unboxing.
     */
    private AutoParcel_DashboardSubject(Parcel in) {
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL),
                (Boolean) in.readValue(CL),
                (List<SubjectPraise>) in.readValue(CL),
                (SubjectLabels) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout; the list and labels are written as single values after
        // the primitives and title.
        dest.writeValue(this.id);
        dest.writeValue(this.title);
        dest.writeValue(this.isDefault);
        dest.writeValue(this.isDiagnosticsAvailable);
        dest.writeValue(this.praises);
        dest.writeValue(this.labels);
    }

    public static final Parcelable.Creator<AutoParcel_DashboardSubject> CREATOR
            = new Parcelable.Creator<AutoParcel_DashboardSubject>() {
        @Override
        public AutoParcel_DashboardSubject createFromParcel(Parcel in) {
            return new AutoParcel_DashboardSubject(in);
        }

        @Override
        public AutoParcel_DashboardSubject[] newArray(int size) {
            return new AutoParcel_DashboardSubject[size];
        }
    };

    /**
     * Class loader for every readValue call; it is set during class initialization, before CREATOR
     * can be used.
     */
    private static final ClassLoader CL = AutoParcel_DashboardSubject.class.getClassLoader();

}
