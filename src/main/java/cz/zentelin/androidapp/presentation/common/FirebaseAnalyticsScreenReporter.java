/*
 * Sends analytics events to FirebaseAnalytics under the caller's event name. Screen views are
 * passed on as plain events named after the screen. Optional user and exercise ids are added as
 * string parameters. Every event is also written to the Android log under TAG.
 */
package cz.zentelin.androidapp.presentation.common;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

/**
 * Analytics screen reporter implementation that use {@link FirebaseAnalytics} library
 */

public class FirebaseAnalyticsScreenReporter implements AnalyticsScreenReporter {

    public static final String TAG = "AnalyticsScreenReporter";

    public static final String ITEM_CATEGORY_SCREEN = "screen";
    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_EXERCISE_ID = "exercise_id";

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsScreenReporter(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void reportScreenView(String name, long userId) {

       // Logs an event named after the screen itself, with no screen category parameter.
       reportEvent(name, userId);
    }

    @Override
    public void reportScreenView(String name) {

        reportEvent(name);
    }

    @Override
    public void reportEvent(String name) {
        Log.i(TAG, "reportEvent: " + name);
        Bundle bundle = new Bundle();
        // An empty bundle, so only the event name is recorded.
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void reportEvent(String name, long userId) {
        Log.i(TAG, "reportEvent: " + name + " userId: " + userId);
        Bundle bundle = new Bundle();
        // Ids are stored as strings through concatenation, e.g. 42 becomes "42".
        bundle.putString(ARG_USER_ID, "" + userId);
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void reportEvent(String name, long userId, long exerciseId) {
        Log.i(TAG, "reportEvent: " + name + " userId: " + userId + " exerciseId: " + exerciseId );
        Bundle bundle = new Bundle();
        bundle.putString(ARG_USER_ID, "" + userId);
        bundle.putString(ARG_EXERCISE_ID, "" + exerciseId);
        firebaseAnalytics.logEvent(name, bundle);
    }
}
