/*
 * Abstract Parcelable value type for a success flag, a lastUpdate string and a list of ZipArchive
 * values. create forwards to AutoParcel_MediaResponse, which throws NullPointerException for a
 * null string or list.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.ZipArchive;

import java.util.List;

@AutoGson
public abstract class MediaResponse implements Parcelable {
    public abstract boolean success();
    public abstract String lastUpdate();
    public abstract List<ZipArchive> zipArchives();

    public static MediaResponse create(boolean success, String lastUpdate, List<ZipArchive> zipArchives) {
        return new AutoParcel_MediaResponse(success, lastUpdate, zipArchives);
    }
}
