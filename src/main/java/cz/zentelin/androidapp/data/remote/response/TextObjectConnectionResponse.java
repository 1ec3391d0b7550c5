/*
 * Holder for three lists: text-object connections plus image and sound MediaApiObject entries;
 * unlike SubmitResultsResponse it declares no factory and does not implement Parcelable.
 */
package cz.zentelin.androidapp.data.remote.response;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.MediaApiObject;
import cz.zentelin.androidapp.data.model.TextObjectConnection;

import java.util.List;

@AutoGson
public abstract class TextObjectConnectionResponse {
    public abstract List<TextObjectConnection> connections();
    public abstract List<MediaApiObject> images();
    public abstract List<MediaApiObject> sounds();
}
