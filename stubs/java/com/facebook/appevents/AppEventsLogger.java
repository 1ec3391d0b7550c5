// Plain stand-in for AppEventsLogger of the Facebook SDK, which cannot load in this build.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
