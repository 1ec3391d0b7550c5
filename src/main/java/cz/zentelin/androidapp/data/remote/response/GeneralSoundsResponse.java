/*
 * Abstract value type exposing a list of GeneralSound values; it declares no factory and is not
 * Parcelable.
 */
package cz.zentelin.androidapp.data.remote.response;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.GeneralSound;

import java.util.List;

@AutoGson
public abstract class GeneralSoundsResponse {
    public abstract List<GeneralSound> sounds();
}
