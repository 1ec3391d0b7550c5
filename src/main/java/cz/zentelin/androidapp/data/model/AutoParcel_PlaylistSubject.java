/*
 * Immutable value object holding an id, title, playlists, links, two flags, praises, labels and
 * notes, with value-based equals and hashCode and Android Parcel support. The package-private
 * constructor rejects a null for every reference field, so no accessor returns null. writeToParcel
 * and the private Parcel constructor work as a pair. Fields are written with Parcel.writeValue in
 * one fixed order and read back with readValue in that same order, and CREATOR is the entry point
 * Android uses to run the read side.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_PlaylistSubject extends PlaylistSubject {

    private final long id;

    private final String title;

    /**
     * The lists are stored as passed, not copied, so later changes to the caller's list show
     * through this object and change its equals and hashCode results.
     */
    private final List<Playlist> playlists;

    private final PlayerSubjectLinks links;

    private final boolean isDefault;

    private final boolean isDiagnosticAvailable;

    private final List<SubjectPraise> praises;

    private final SubjectLabels labels;

    private final List<String> notes;

    /**
     * A null title, playlists, links, praises, labels or notes throws NullPointerException naming
     * that field, checked in parameter order; the primitive fields need no check.
     */
    AutoParcel_PlaylistSubject(
            long id,
            String title,
            List<Playlist> playlists,
            PlayerSubjectLinks links,
            boolean isDefault,
            boolean isDiagnosticAvailable,
            List<SubjectPraise> praises,
            SubjectLabels labels,
            List<String> notes) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (playlists == null) {
            throw new NullPointerException("Null playlists");
        }
        this.playlists = playlists;
        if (links == null) {
            throw new NullPointerException("Null links");
        }
        this.links = links;
        this.isDefault = isDefault;
        this.isDiagnosticAvailable = isDiagnosticAvailable;
        if (praises == null) {
            throw new NullPointerException("Null praises");
        }
        this.praises = praises;
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
        if (notes == null) {
            throw new NullPointerException("Null notes");
        }
        this.notes = notes;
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
    public List<Playlist> playlists() {
        return playlists;
    }

    @Override
    public PlayerSubjectLinks links() {
        return links;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public boolean isDiagnosticAvailable() {
        return isDiagnosticAvailable;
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
    public List<String> notes() {
        return notes;
    }

    @Override
    public String toString() {
        return "PlaylistSubject{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "playlists=" + playlists + ", "
                + "links=" + links + ", "
                + "isDefault=" + isDefault + ", "
                + "isDiagnosticAvailable=" + isDiagnosticAvailable + ", "
                + "praises=" + praises + ", "
                + "labels=" + labels + ", "
                + "notes=" + notes
                + "}";
    }

    /**
     * Accepts any PlaylistSubject, not only this class, and compares through its accessors. The
     * lists compare element by element in order, so the same playlists in another order are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlaylistSubject) {
            PlaylistSubject that = (PlaylistSubject) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.playlists.equals(that.playlists()))
                    && (this.links.equals(that.links()))
                    && (this.isDefault == that.isDefault())
                    && (this.isDiagnosticAvailable == that.isDiagnosticAvailable())
                    && (this.praises.equals(that.praises()))
                    && (this.labels.equals(that.labels()))
                    && (this.notes.equals(that.notes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing its hash, so field
        // order matters, and int overflow simply wraps. The long id is folded to an int by XORing
        // its high and low halves: id 0x100000002 gives 1 ^ 0x100000002, which is 3 as an int.
        // Booleans hash as 1231 or 1237, like Boolean.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= playlists.hashCode();
        h *= 1000003;
        h ^= links.hashCode();
        h *= 1000003;
        h ^= isDefault ? 1231 : 1237;
        h *= 1000003;
        h ^= isDiagnosticAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= praises.hashCode();
        h *= 1000003;
        h ^= labels.hashCode();
        h *= 1000003;
        h ^= notes.hashCode();
        return h;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AutoParcel_PlaylistSubject> CREATOR = new Parcelable.Creator<AutoParcel_PlaylistSubject>() {
        @Override
        public AutoParcel_PlaylistSubject createFromParcel(Parcel in) {
            return new AutoParcel_PlaylistSubject(in);
        }

        @Override
        public AutoParcel_PlaylistSubject[] newArray(int size) {
            return new AutoParcel_PlaylistSubject[size];
        }
    };

    /**
     * Passed to readValue so that classes from this app's class path, such as the Parcelable
     * objects inside the lists, can be resolved while unmarshalling.
     */
    private static final ClassLoader CL = AutoParcel_PlaylistSubject.class.getClassLoader();

    /**
     * Reads must match the write order in writeToParcel exactly, so adding or reordering a field
     * means changing both. A null id or flag read from the parcel makes the unboxing throw
     * NullPointerException, and a null reference value is rejected by the main constructor.
     */
    private AutoParcel_PlaylistSubject(Parcel in) {
        this(
            ((Long) in.readValue(CL)).longValue(),
            (String) in.readValue(CL),
            (List<Playlist>) in.readValue(CL),
            (PlayerSubjectLinks) in.readValue(CL),
            ((Boolean) in.readValue(CL)).booleanValue(),
            ((Boolean) in.readValue(CL)).booleanValue(),
            (List<SubjectPraise>) in.readValue(CL),
            (SubjectLabels) in.readValue(CL),
            (List<String>) in.readValue(CL)
        );
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. writeValue boxes and tags each value and throws for types Parcel cannot
     * marshal, so list elements, links and labels must be of kinds it supports.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(playlists);
        dest.writeValue(links);
        dest.writeValue(isDefault);
        dest.writeValue(isDiagnosticAvailable);
        dest.writeValue(praises);
        dest.writeValue(labels);
        dest.writeValue(notes);
    }

}
