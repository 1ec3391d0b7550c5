/*
 * Parcelable value type for one subject on a dashboard. It has an id and a title, default and
 * diagnostics-availability flags, a list of SubjectPraise entries and a SubjectLabels object.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

@AutoGson
public abstract class DashboardSubject implements Parcelable {
    /**
     * Arguments are passed positionally to AutoParcel_DashboardSubject, so the two booleans must
     * stay in this order.
     */
    public static DashboardSubject create(long id, String title, boolean isDefault, boolean isDiagnosticsAvailable,
                                          List<SubjectPraise> praises, SubjectLabels labels) {
        return new AutoParcel_DashboardSubject(id, title, isDefault, isDiagnosticsAvailable, praises, labels);
    }

    public abstract long id();
    public abstract String title();
    public abstract boolean isDefault();
    public abstract boolean isDiagnosticsAvailable();
    public abstract List<SubjectPraise> praises();
    public abstract SubjectLabels labels();
}
