/*
 * Holds two strings, a settings URL and a support email, which create stores in that order. Both
 * are plain strings, so swapping them still compiles.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class Links implements Parcelable {

    public static Links create(
            String settingsUrl,
            String supportEmail) {

        return new AutoParcel_Links(
                settingsUrl,
                supportEmail
        );
    }

    public abstract String settingsUrl();
    public abstract String supportEmail();
}
