/*
 * On each broadcast, injects its fields from a freshly built component. It then compares the time
 * difference stored earlier by BootReceiver with the current one and logs the shift between them.
 * Shifts within two hours either way are logged as ignored.
 */
package cz.zentelin.androidapp.presentation.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;

import javax.inject.Inject;

public class TimeChangedReceiver extends BroadcastReceiver {

    private static final String TAG = "TimeChangedReceiver";

    @Inject
    AuthRepository authRepository;

    @Inject
    PlayerRepository playerRepository;

    @Inject
    PlayerMetadataRepository playerMetadataRepository;

    /**
     * The value is in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000. It fits in an int and is
     * widened to long in the comparison below.
     */
    public static final int SHIFT_TOLERANCE = 1000 * 60 * 60 * 2; // 2 hours

    @Override
    public void onReceive(Context context, Intent intent) {
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        long lastDifference = authRepository.getLastTimeDifference();
        Log.i(TAG, "lastDifference: " + lastDifference);

        long currentDifference = Utils.getCurrentDifference();
        Log.i(TAG, "currentDifference: " + currentDifference);

        // The shift is positive when the stored difference is larger than the current one. For
        // example, a stored value of 3,600,000 and a current value of 0 give a shift of 3,600,000.
        long shift = lastDifference - currentDifference;
        Log.i(TAG, "onReceive time shifted by: " + shift);

        // The bound is inclusive on both sides through Math.abs. A shift of 3,600,000 or
        // −3,600,000 is logged as ignored, and so is exactly 7,200,000. A shift of 7,200,001 falls
        // through with no further log.
        if (Math.abs(shift) <= SHIFT_TOLERANCE) {
            Log.i(TAG, "onReceive ignoring time change");
        }
    }
}
