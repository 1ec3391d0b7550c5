/*
 * Abstract Parcelable value type that pairs a success flag with a MediaReport; create builds the
 * AutoParcel_MediaReportResponse implementation, which accepts a null report.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.MediaReport;

@AutoGson
public abstract class MediaReportResponse implements Parcelable {
    public abstract boolean success();
    public abstract MediaReport reports();

    public static MediaReportResponse create(boolean success, MediaReport reports) {
        return new AutoParcel_MediaReportResponse(success, reports);
    }
}
