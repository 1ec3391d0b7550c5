/*
 * Bundles the licences of each reader with the server's time string. invalid() returns a response
 * with no readers and an empty serverTime.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class LicenceResponse implements Parcelable {

    public static LicenceResponse create(List<ReaderSubjectLicences> readers, String serverTime) {
        return new AutoParcel_LicenceResponse(readers, serverTime);
    }

    public static LicenceResponse invalid() {
        return create(Collections.emptyList(), "");
    }

    public abstract List<ReaderSubjectLicences> readers();
    public abstract String serverTime();
}
