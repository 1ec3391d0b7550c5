/*
 * A media entry with a boxed Long id, a url and an update stamp, and no create method.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class MediaApiObject implements Parcelable {

    public abstract Long id();

    public abstract String url();

    public abstract String lastUpdatedOn();
}
