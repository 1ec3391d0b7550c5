/*
 * Entry point for a new or refreshed FCM token: it logs the token and starts the send on a new
 * thread without waiting for it.
 */
package cz.zentelin.androidapp.domain.sync.gcm;

import android.util.Log;

import cz.zentelin.androidapp.domain.common.utils.Utils;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * Posts the given FCM registration token to our backend via {@link SendGCMTokenToServerUseCase} to get push notifications.
 */
public class RefreshGcmTokenUseCase {

    public static final String TAG = "RefreshGcmToken";
    private final SendGCMTokenToServerUseCase sendGCMTokenToServer;

    @Inject
    public RefreshGcmTokenUseCase(SendGCMTokenToServerUseCase sendGCMTokenToServer) {
        this.sendGCMTokenToServer = sendGCMTokenToServer;
    }

    public boolean refreshToken(boolean isNewToken, String newFCMToken) {

        // The lock covers only logging and starting the send; the network call itself runs later
        // on its own thread.
        synchronized (TAG) {
            Log.d(TAG, "FCM registration token: " + newFCMToken);

            sendGCMTokenToServer.sendToken(newFCMToken, isNewToken).subscribeOn(Schedulers.newThread()).subscribe(response -> {
            }, Utils::logThrowable);
        }

        // Returns true even if the send later fails.
        return true;
    }

}
