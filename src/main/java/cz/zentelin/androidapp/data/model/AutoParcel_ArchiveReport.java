/*
 * Concrete, immutable ArchiveReport with value equality, hashing, string form and Parcel support.
 * The nested Builder collects fields and records which required ones were set in a BitSet; build()
 * checks that record and then calls the private constructor, which adds a null check on state.
 * writeToParcel and the Parcel constructor must list the five fields in the same order, because
 * values are read back by position with no names.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_ArchiveReport extends ArchiveReport {

    private final long id;

    private final String state;

    private final int downloadDuration;

    private final int extractionDuration;

    private final String dump;

    /**
     * Private, so instances come from the Builder or the Parcel path; state must not be null,
     * while dump may be null.
     */
    private AutoParcel_ArchiveReport(
            long id,
            String state,
            int downloadDuration,
            int extractionDuration,
            String dump) {
        this.id = id;
        // The Builder counts state(null) as set, so a null state passes build()'s check and fails
        // here instead.
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        this.downloadDuration = downloadDuration;
        this.extractionDuration = extractionDuration;
        this.dump = dump;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public int downloadDuration() {
        return downloadDuration;
    }

    @Override
    public int extractionDuration() {
        return extractionDuration;
    }

    @Override
    public String dump() {
        return dump;
    }

    @Override
    public String toString() {
        return "ArchiveReport{"
                + "id=" + id + ", "
                + "state=" + state + ", "
                + "downloadDuration=" + downloadDuration + ", "
                + "extractionDuration=" + extractionDuration + ", "
                + "dump=" + dump
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ArchiveReport, not only this class, and compares through the other object's
        // accessors.
        if (o instanceof ArchiveReport) {
            ArchiveReport that = (ArchiveReport) o;
            return (this.id == that.id())
                    && (this.state.equals(that.state()))
                    && (this.downloadDuration == that.downloadDuration())
                    && (this.extractionDuration == that.extractionDuration())
                    && (this.dump == null ? that.dump() == null : this.dump.equals(that.dump()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
        // the result and equal reports give equal hashes.
        int h = 1;
        h *= 1000003;
        // Folds the long into an int: for id = (1L << 32) | 5, the high half 1 XOR the whole value
        // leaves 4 in the low 32 bits.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.downloadDuration;
        h *= 1000003;
        h ^= this.extractionDuration;
        h *= 1000003;
        // A null dump adds 0, matching the null-aware check in equals.
        h ^= (this.dump == null) ? 0 : this.dump.hashCode();
        return h;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a null read for id or a duration would
     * fail when unboxed to a primitive.
     */
    private AutoParcel_ArchiveReport(Parcel in) {
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives are boxed by writeValue; this order is the contract the Parcel constructor
        // reads back.
        dest.writeValue(this.id);
        dest.writeValue(this.state);
        dest.writeValue(this.downloadDuration);
        dest.writeValue(this.extractionDuration);
        dest.writeValue(this.dump);
    }

    /**
     * Android looks this static field up by name to rebuild reports from a Parcel.
     */
    public static final Parcelable.Creator<AutoParcel_ArchiveReport> CREATOR
            = new Parcelable.Creator<AutoParcel_ArchiveReport>() {
        @Override
        public AutoParcel_ArchiveReport createFromParcel(Parcel in) {
            return new AutoParcel_ArchiveReport(in);
        }

        @Override
        public AutoParcel_ArchiveReport[] newArray(int size) {
            return new AutoParcel_ArchiveReport[size];
        }
    };

    /**
     * Class loader passed to every readValue; it is set during class initialization, before any
     * createFromParcel call can run.
     */
    private static final ClassLoader CL = AutoParcel_ArchiveReport.class.getClassLoader();

    static final class Builder extends ArchiveReport.Builder {

        private long id;
        private String state;
        private int downloadDuration;
        private int extractionDuration;
        private String dump;
        /**
         * Bits 0 to 3 mark id, state, downloadDuration and extractionDuration as set; dump has no
         * bit because it is optional.
         */
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        /**
         * Copies through the setters so all four bits get set, which lets build() succeed on an
         * unchanged copy.
         */
        Builder(ArchiveReport source) {
            id(source.id());
            state(source.state());
            downloadDuration(source.downloadDuration());
            extractionDuration(source.extractionDuration());
            dump(source.dump());
        }

        @Override
        public ArchiveReport.Builder id(long id) {
            this.id = id;
            set$.set(0);
            return this;
        }

        @Override
        public ArchiveReport.Builder state(String state) {
            this.state = state;
            set$.set(1);
            return this;
        }

        @Override
        public ArchiveReport.Builder downloadDuration(int downloadDuration) {
            this.downloadDuration = downloadDuration;
            set$.set(2);
            return this;
        }

        @Override
        public ArchiveReport.Builder extractionDuration(int extractionDuration) {
            this.extractionDuration = extractionDuration;
            set$.set(3);
            return this;
        }

        @Override
        public ArchiveReport.Builder dump(String dump) {
            // Sets no bit, so leaving dump out never blocks build().
            this.dump = dump;
            return this;
        }

        @Override
        public ArchiveReport build() {
            // Fewer than four bits means some required field is missing; for example, with only id
            // and downloadDuration set, the loop finds bits 1 and 3 clear and the message reads
            // "Missing required properties: state extractionDuration".
            if ((set$.cardinality() < 4)) {
                String[] propertyNames = {
                        "id", "state", "downloadDuration", "extractionDuration"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_ArchiveReport(
                    this.id,
                    this.state,
                    this.downloadDuration,
                    this.extractionDuration,
                    this.dump);
        }
    }

}
