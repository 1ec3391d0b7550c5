// Plain stand-in for InstanceIdResult of Firebase Instance ID, which cannot load in this build.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
