/*
 * Abstract Parcelable value type for registration details: terms and privacy URL strings, a
 * String-to-String userTypes map and a ContentLanguage list. Instances come from create, which
 * forwards its arguments in the same order to AutoParcel_RegistrationInfoResponse.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.ContentLanguage;

import java.util.HashMap;
import java.util.List;

@AutoGson
public abstract class RegistrationInfoResponse implements Parcelable {

    public abstract String termsUrl();
    public abstract String privacyUrl();
    /**
     * Typed as HashMap rather than Map, which matches the cast applied on the Parcel read path.
     */
    public abstract HashMap<String, String> userTypes();
    public abstract List<ContentLanguage> languages();

    /**
     * Every argument must be non-null, or the constructor throws NullPointerException. The map
     * must be a HashMap.
     */
    public static RegistrationInfoResponse create(
            String termsUrl,
            String privacyUrl,
            HashMap<String, String> userTypes,
            List<ContentLanguage> languages
    ) {
        return new AutoParcel_RegistrationInfoResponse(termsUrl, privacyUrl, userTypes, languages);
    }

}
