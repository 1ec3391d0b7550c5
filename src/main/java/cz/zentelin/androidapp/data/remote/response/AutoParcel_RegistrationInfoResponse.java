/*
 * Immutable implementation of RegistrationInfoResponse holding two URL strings, a String-to-String
 * HashMap and a list of ContentLanguage values. The constructor checks the four arguments in
 * declaration order and throws NullPointerException naming the first null one, so equals, hashCode
 * and toString can dereference every field. writeToParcel writes the four fields with
 * Parcel.writeValue, and the private Parcel constructor, reached via CREATOR, reads them back in
 * the identical order. Reordering only one side would make the read path cast values to the wrong
 * types.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

import cz.zentelin.androidapp.data.model.ContentLanguage;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
final class AutoParcel_RegistrationInfoResponse extends RegistrationInfoResponse {
    private static final ClassLoader CL = AutoParcel_RegistrationInfoResponse.class.getClassLoader();
    public static final Creator<AutoParcel_RegistrationInfoResponse> CREATOR = new Creator<AutoParcel_RegistrationInfoResponse>() {
        @Override
        public AutoParcel_RegistrationInfoResponse createFromParcel(Parcel in) {
            return new AutoParcel_RegistrationInfoResponse(in);
        }

        @Override
        public AutoParcel_RegistrationInfoResponse[] newArray(int size) {
            return new AutoParcel_RegistrationInfoResponse[size];
        }
    };

    private final String termsUrl;
    private final String privacyUrl;
    /**
     * The Parcel read path casts readValue's result to HashMap, so this field type and that cast
     * have to change together.
     */
    private final HashMap<String, String> userTypes;
    private final List<ContentLanguage> languages;

    AutoParcel_RegistrationInfoResponse(
            String termsUrl,
            String privacyUrl,
            HashMap<String, String> userTypes,
            List<ContentLanguage> languages) {
        super();
        // Checks run in order: if termsUrl and languages are both null, the exception reports
        // termsUrl only.
        if (termsUrl == null) {
            throw new NullPointerException("Null termsUrl");
        }
        this.termsUrl = termsUrl;
        if (privacyUrl == null) {
            throw new NullPointerException("Null privacyUrl");
        }
        this.privacyUrl = privacyUrl;
        if (userTypes == null) {
            throw new NullPointerException("Null userTypes");
        }
        this.userTypes = userTypes;
        if (languages == null) {
            throw new NullPointerException("Null languages");
        }
        this.languages = languages;
    }

    @Override
    public String termsUrl() {
        return termsUrl;
    }

    @Override
    public String privacyUrl() {
        return privacyUrl;
    }

    @Override
    public HashMap<String, String> userTypes() {
        // Returns the mutable map the constructor received, so changes made through it alter this
        // instance's contents, its equals result and its hashCode.
        return userTypes;
    }

    @Override
    public List<ContentLanguage> languages() {
        return languages;
    }

    @Override
    public String toString() {
        return "RegistrationInfoResponse{"
                + "termsUrl=" + termsUrl
                + ", "
                + "privacyUrl=" + privacyUrl
                + ", "
                + "userTypes=" + userTypes
                + ", "
                + "languages=" + languages
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RegistrationInfoResponse) {
            RegistrationInfoResponse that = (RegistrationInfoResponse) obj;
            // Map equality ignores entry order, but list equality depends on it, so the same
            // languages in a different order make two instances unequal.
            return (this.termsUrl.equals(that.termsUrl()))
                    && (this.privacyUrl.equals(that.privacyUrl()))
                    && (this.userTypes.equals(that.userTypes()))
                    && (this.languages.equals(that.languages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in declaration order, XORing each in and multiplying by 1000003
        // after every field except the last.
        int h1 = 1000003;
        h1 ^= this.termsUrl.hashCode();
        h1 *= 1000003;
        h1 ^= this.privacyUrl.hashCode();
        h1 *= 1000003;
        h1 ^= this.userTypes.hashCode();
        h1 *= 1000003;
        h1 ^= this.languages.hashCode();
        return h1;
    }

    private AutoParcel_RegistrationInfoResponse(Parcel in) {
        // Reads the two Strings, then the map, then the list, mirroring writeToParcel; the raw
        // casts skip element type checks.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (HashMap) in.readValue(CL),
                (List) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(termsUrl);
        dest.writeValue(privacyUrl);
        dest.writeValue(userTypes);
        dest.writeValue(languages);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
