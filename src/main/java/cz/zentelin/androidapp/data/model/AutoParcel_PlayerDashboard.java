/*
 * Immutable, parcelable value holding a title, a description and a list of PlaylistSubject
 * entries, none of which may be null. Both the direct constructor and the Parcel path enforce
 * this, because the Parcel constructor chains to the checked one. The list is written as a single
 * value and read back as a raw List, so its elements go through Parcel's own value encoding and
 * the class loader in CL.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_PlayerDashboard extends PlayerDashboard {

    public static final Parcelable.Creator<AutoParcel_PlayerDashboard> CREATOR
            = new Parcelable.Creator<AutoParcel_PlayerDashboard>() {
        @Override
        public AutoParcel_PlayerDashboard createFromParcel(Parcel in) {
            return new AutoParcel_PlayerDashboard(in);
        }

        @Override
        public AutoParcel_PlayerDashboard[] newArray(int size) {
            return new AutoParcel_PlayerDashboard[size];
        }
    };

    /**
     * readValue uses this class loader to resolve the PlaylistSubject elements inside the
     * parcelled list.
     */
    private static final ClassLoader CL = AutoParcel_PlayerDashboard.class.getClassLoader();
    private final String title;
    private final String description;
    private final List<PlaylistSubject> subjects;

    AutoParcel_PlayerDashboard(String title,
                               String description,
                               List<PlaylistSubject> subjects) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        // Only the list reference is checked; null elements inside it are not rejected, and the
        // list is stored as given rather than copied.
        if (subjects == null) {
            throw new NullPointerException("Null subjects");
        }
        this.subjects = subjects;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<PlaylistSubject> subjects() {
        return subjects;
    }

    @Override
    public String toString() {
        return "PlayerDashboard{"
                + "title=" + title
                + ", description=" + description
                + ", subjects=" + subjects
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerDashboard) {
            PlayerDashboard that = (PlayerDashboard) o;
            // Subjects are matched with List.equals, so the same elements in a different order
            // make two dashboards unequal.
            return (this.title.equals(that.title()))
                    && (this.description.equals(that.description()))
                    && (this.subjects.equals(that.subjects()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same prime multiply-xor chain as the other values: h = ((1000003 ^ title) *
        // 1000003 ^ description) * 1000003 ^ subjects, with int overflow wrapping.
        int h = 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= subjects.hashCode();
        return h;
    }

    private AutoParcel_PlayerDashboard(Parcel in) {
        // The raw List cast takes its element types from what was written to the parcel, not from
        // the declared PlaylistSubject type.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay title, description, subjects to match the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(subjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
