/*
 * Checks and requests the microphone permission. It is the only permission the helper checks or
 * requests.
 */
package cz.zentelin.androidapp.presentation.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

    /**
     * Request code passed back in the activity's permission result callback, where it identifies
     * this request.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 100;
    private static final String TAG = "PermissionHelper";


    public static boolean hasAllPermissions(Context context) {

        // check if we have all permissions
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        // Answers true only when RECORD_AUDIO is granted.
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static void askForPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_RECORD_AUDIO);
    }
}
