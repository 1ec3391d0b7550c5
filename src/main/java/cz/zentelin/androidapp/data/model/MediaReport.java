/*
 * Sorts string entries into six lists by outcome: success; download errors and extraction errors,
 * each split into server and client sides; and unknown errors. create forwards the six lists
 * positionally. Because every one is a List<String>, a swapped pair still compiles and files
 * entries under the wrong outcome.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class MediaReport implements Parcelable {

    public static MediaReport create(
            List<String> success,
            List<String> error_downloading_server,
            List<String> error_downloading_client,
            List<String> error_extracting_server,
            List<String> error_extracting_client,
            List<String> error_unknown) {
        return new AutoParcel_MediaReport(
                success,
                error_downloading_server,
                error_downloading_client,
                error_extracting_server,
                error_extracting_client,
                error_unknown
        );
    }

    public abstract List<String> success();

    public abstract List<String> error_downloading_server();

    public abstract List<String> error_downloading_client();

    public abstract List<String> error_extracting_server();

    public abstract List<String> error_extracting_client();

    public abstract List<String> error_unknown();
}
