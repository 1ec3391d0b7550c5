package cz.zentelin.androidapp.presentation.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * class for reporting application usage from multiple places
 */

public class AnalyticsUtils {

    /**
     * fun for reporting screeen view
     *
     * @param firebaseAnalytics {@link FirebaseAnalytics}
     * @param name              name of screen
     * @param id                id of user
     */

    public static void reportScreenView(FirebaseAnalytics firebaseAnalytics, String name, long id){

        // Sent as a VIEW_ITEM event with category "screen". The id goes as a string, so 42 is sent
        // as "42".
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString("user_id", "" + id);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}
