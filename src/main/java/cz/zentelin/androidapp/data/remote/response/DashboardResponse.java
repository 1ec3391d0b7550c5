/*
 * Abstract Parcelable value type that bundles a list of Player readers, a list of DashboardSubject
 * entries and a Links value. Callers build it through create, which passes the three values in
 * order to the AutoParcel_DashboardResponse constructor.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;
import cz.zentelin.androidapp.data.model.DashboardSubject;
import cz.zentelin.androidapp.data.model.Links;
import cz.zentelin.androidapp.data.model.Player;

import java.util.List;

@AutoGson
public abstract class DashboardResponse implements Parcelable {
    public abstract List<Player> readers();
    public abstract List<DashboardSubject> subjects();
    public abstract Links links();

    public static DashboardResponse create(List<Player> readers, List<DashboardSubject> subjects, Links links) {
        return new AutoParcel_DashboardResponse(readers, subjects, links);
    }
}
