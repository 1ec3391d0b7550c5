/*
 * Immutable, Parcelable pair of a settings URL and a support e-mail string, both required to be
 * non-null. Equality and hashing use the two strings. The parcel form writes settingsUrl first and
 * then supportEmail. The private Parcel constructor reads them back in that order and passes them
 * through the public null checks.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Links extends Links {

    private final String settingsUrl;

    private final String supportEmail;

    AutoParcel_Links(
            String settingsUrl,
            String supportEmail) {
        if (settingsUrl == null) {
            throw new NullPointerException("Null settingsUrl");
        }
        this.settingsUrl = settingsUrl;
        if (supportEmail == null) {
            throw new NullPointerException("Null supportEmail");
        }
        this.supportEmail = supportEmail;
    }

    @Override
    public String settingsUrl() {
        return settingsUrl;
    }

    @Override
    public String supportEmail() {
        return supportEmail;
    }

    @Override
    public String toString() {
        return "Links{"
                + "settingsUrl=" + settingsUrl + ", "
                + "supportEmail=" + supportEmail
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Links can match, compared through its accessors, so equality does not depend on the
        // concrete subclass.
        if (o instanceof Links) {
            Links that = (Links) o;
            return (this.settingsUrl.equals(that.settingsUrl()))
                    && (this.supportEmail.equals(that.supportEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other value types: multiply by 1000003, then XOR in each
        // field's hash, in declaration order, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= this.settingsUrl.hashCode();
        h *= 1000003;
        h ^= this.supportEmail.hashCode();
        return h;
    }

    private AutoParcel_Links(Parcel in) {
        // Because this delegates to the checked constructor, a parcel holding a null value raises
        // NullPointerException instead of building a Links with a missing field.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    /**
     * Returning 0 states that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.settingsUrl);
        dest.writeValue(this.supportEmail);
    }

    public static final Parcelable.Creator<AutoParcel_Links> CREATOR
            = new Parcelable.Creator<AutoParcel_Links>() {
        @Override
        public AutoParcel_Links createFromParcel(Parcel in) {
            return new AutoParcel_Links(in);
        }

        @Override
        public AutoParcel_Links[] newArray(int size) {
            return new AutoParcel_Links[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Links.class.getClassLoader();

}
