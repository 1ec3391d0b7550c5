/*
 * Builds its own injector component for each broadcast, then saves Utils.getCurrentDifference()
 * through AuthRepository.setLastTimeDifference. TimeChangedReceiver later reads that value back as
 * its baseline.
 */
package cz.zentelin.androidapp.presentation.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.ZentelinApplication;

import javax.inject.Inject;

/**
 * Stores the current time difference when the device boots.
 */
public class BootReceiver extends BroadcastReceiver {

    @Inject AuthRepository authRepository;

    public static final String TAG = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates this receiver, so its fields are filled here. This has to run before
        // authRepository is used, otherwise the field is still null.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        // The intent is not inspected, so any broadcast delivered to this receiver overwrites the
        // stored difference.
        long diff = Utils.getCurrentDifference();
        authRepository.setLastTimeDifference(diff);

        Log.i(TAG, "On boot save new difference time: " + diff);
    }
}
