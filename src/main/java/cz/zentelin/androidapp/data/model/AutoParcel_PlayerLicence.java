/*
 * Immutable, parcelable licence state: a validity flag, a required renewal page URL and an
 * optional expiration string. Because expiration may be null, equals and hashCode test it for
 * null, while renewPageUrl is compared directly. Values are parcelled in the order isValid,
 * renewPageUrl, expiration and read back in that order through CREATOR.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerLicence extends PlayerLicence {

    public static final Parcelable.Creator<AutoParcel_PlayerLicence> CREATOR
            = new Parcelable.Creator<AutoParcel_PlayerLicence>() {
        @Override
        public AutoParcel_PlayerLicence createFromParcel(Parcel in) {
            return new AutoParcel_PlayerLicence(in);
        }

        @Override
        public AutoParcel_PlayerLicence[] newArray(int size) {
            return new AutoParcel_PlayerLicence[size];
        }
    };

    /**
     * Class loader passed to each readValue call in the Parcel constructor.
     */
    private static final ClassLoader CL = AutoParcel_PlayerLicence.class.getClassLoader();
    private final boolean isValid;
    private final String renewPageUrl;
    private final String expiration;

    AutoParcel_PlayerLicence(boolean isValid,
                             String renewPageUrl,
                             String expiration) {
        this.isValid = isValid;
        // Only renewPageUrl is required; expiration is stored as given, null included.
        if (renewPageUrl == null) {
            throw new NullPointerException("Null renewPageUrl");
        }
        this.renewPageUrl = renewPageUrl;
        this.expiration = expiration;
    }

    @Override
    public boolean isValid() {
        return isValid;
    }

    @Override
    public String renewPageUrl() {
        return renewPageUrl;
    }

    @Override
    public String expiration() {
        return expiration;
    }

    @Override
    public String toString() {
        return "PlayerLicence{"
                + "isValid=" + isValid
                + ", renewPageUrl=" + renewPageUrl
                + ", expiration=" + expiration
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayerLicence) {
            PlayerLicence that = (PlayerLicence) o;
            // A null expiration equals only another null expiration; otherwise String.equals
            // decides.
            return (this.isValid == that.isValid())
                    && (this.renewPageUrl.equals(that.renewPageUrl()))
                    && (this.expiration == null ? that.expiration() == null : this.expiration.equals(that.expiration()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Uses the Boolean hash constants (1231 for true, 1237 for false), so two licences that
        // differ only in validity already differ after this step.
        h ^= (isValid ? 1231 : 1237);
        h *= 1000003;
        h ^= renewPageUrl.hashCode();
        h *= 1000003;
        // A null expiration contributes 0 to the final xor.
        h ^= (expiration == null ? 0 : expiration.hashCode());
        return h;
    }

    private AutoParcel_PlayerLicence(Parcel in) {
        // The Boolean from readValue is unboxed into the primitive isValid; a null expiration
        // written earlier comes back as null and is accepted.
        this(
                (Boolean) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isValid);
        dest.writeValue(renewPageUrl);
        dest.writeValue(expiration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
