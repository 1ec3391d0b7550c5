// Stand-in for TaskParams of Google Play services GCM (play-services-gcm), which is not served.
package com.google.android.gms.gcm;

public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
