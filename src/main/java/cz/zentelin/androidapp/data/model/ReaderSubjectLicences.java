/*
 * Lists the subject licences of one reader by id. invalid() gives id 0 and an immutable empty
 * list, the same empty-list approach LicenceResponse.invalid takes for its readers.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.remote.response.SubjectLicence;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class ReaderSubjectLicences implements Parcelable {

    public static ReaderSubjectLicences create(long id, List<SubjectLicence> subjects) {
        return new AutoParcel_ReaderSubjectLicences(id, subjects);
    }

    public static ReaderSubjectLicences invalid() {
        return create(0, Collections.emptyList());
    }

    public abstract long id();

    public abstract List<SubjectLicence> subjects();
}
