/*
 * Immutable result of adding a reader, holding a skipped flag, the server time as a string, the
 * Player and a list of SubjectLicence values.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.Player;

import java.util.List;

@AutoGson
public abstract class AddReaderResponse implements Parcelable {

    /**
     * Delegates to AutoParcel_AddReaderResponse, which throws NullPointerException if serverTime,
     * reader or the licence list is null; skipped is a primitive and gets no such check.
     */
    public static AddReaderResponse create(final boolean skipped, final String serverTime, final Player reader, final List<SubjectLicence> licencesBySubjectId) {
        return new AutoParcel_AddReaderResponse(skipped, serverTime, reader, licencesBySubjectId);
    }

    abstract public boolean skipped();

    abstract public String serverTime();

    abstract public Player reader();

    abstract public List<SubjectLicence> licencesBySubjectId();
}
