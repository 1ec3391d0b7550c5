// Stand-in for Task of Google Play services GCM (play-services-gcm), which is not served.
package com.google.android.gms.gcm;

/**
 * Unlike the real Task, this one does not implement Parcelable, so it cannot travel in a Bundle.
 */
public abstract class Task {
    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetwork;

    Task(String serviceName, String tag, boolean updateCurrent, boolean persisted, int requiredNetwork) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.updateCurrent = updateCurrent;
        this.persisted = persisted;
        this.requiredNetwork = requiredNetwork;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public int getRequiredNetwork() {
        return requiredNetwork;
    }
}
