// Plain stand-in for FacebookSdk of the Facebook SDK, which cannot load in this build.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
