/*
 * Abstract Parcelable value type holding the list of available Avatar values; create passes
 * avatarList to AutoParcel_ReaderCreateInfoResponse, which rejects null.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.Avatar;

import java.util.List;

@AutoGson
public abstract class ReaderCreateInfoResponse implements Parcelable {

    public abstract List<Avatar> availableAvatars();

    public static ReaderCreateInfoResponse create(List<Avatar> avatarList) {
        return new AutoParcel_ReaderCreateInfoResponse(avatarList);
    }

}
