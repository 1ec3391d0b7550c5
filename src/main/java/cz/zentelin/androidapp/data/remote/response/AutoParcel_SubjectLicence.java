/*
 * Immutable SubjectLicence implementation that pairs a long id with a PlayerLicence and a
 * Multilicence, both of which must be non-null. Equality and hashing are by value across the three
 * fields. Parcels carry the fields as boxed values. writeToParcel writes id, licence and
 * multilicence in that order, and the private constructor behind CREATOR reads them back in the
 * same order, unboxing the Long first.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

import cz.zentelin.androidapp.data.model.Multilicence;
import cz.zentelin.androidapp.data.model.PlayerLicence;

@SuppressWarnings("all")
final class AutoParcel_SubjectLicence extends SubjectLicence {
    private static final ClassLoader CL = AutoParcel_SubjectLicence.class.getClassLoader();
    public static final Creator<AutoParcel_SubjectLicence> CREATOR = new Creator<AutoParcel_SubjectLicence>() {
        @Override
        public AutoParcel_SubjectLicence createFromParcel(Parcel in) {
            return new AutoParcel_SubjectLicence(in);
        }

        @Override
        public AutoParcel_SubjectLicence[] newArray(int size) {
            return new AutoParcel_SubjectLicence[size];
        }
    };

    /**
     * Primitive field, so there is no null check, and 0 is accepted like any other value.
     */
    private final long id;
    private final PlayerLicence licence;
    private final Multilicence multilicence;

    AutoParcel_SubjectLicence(
            long id,
            PlayerLicence licence,
            Multilicence multilicence) {
        super();
        this.id = id;
        if (licence == null) {
            throw new NullPointerException("Null licence");
        }
        this.licence = licence;
        if (multilicence == null) {
            throw new NullPointerException("Null multilicence");
        }
        this.multilicence = multilicence;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public PlayerLicence licence() {
        return licence;
    }

    @Override
    public Multilicence multilicence() {
        return multilicence;
    }

    @Override
    public String toString() {
        return "SubjectLicence{"
                + "id=" + id
                + ", "
                + "licence=" + licence
                + ", "
                + "multilicence=" + multilicence
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SubjectLicence) {
            SubjectLicence that = (SubjectLicence) obj;
            // id is compared with ==, and the two objects with their own equals methods.
            return (this.id == that.id())
                    && (this.licence.equals(that.licence()))
                    && (this.multilicence.equals(that.multilicence()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        // Folds the long into the int hash by XORing the high 32 bits with the low 32 bits; the
        // compound assignment then narrows the result to int. For id 5 the high half is 0, so 5 is
        // XORed in. For id 1L << 32 the fold gives 0x100000001, whose low 32 bits are 1.
        h1 ^= (id >>> 32) ^ id;
        h1 *= 1000003;
        h1 ^= this.licence.hashCode();
        h1 *= 1000003;
        h1 ^= this.multilicence.hashCode();
        return h1;
    }

    private AutoParcel_SubjectLicence(Parcel in) {
        // Order matters here: reading licence before id would try to cast a Long to PlayerLicence
        // and throw ClassCastException.
        this(
                ((Long) in.readValue(CL)).longValue(),
                (PlayerLicence) in.readValue(CL),
                (Multilicence) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(licence);
        dest.writeValue(multilicence);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
