/*
 * Builds the observable that registers this device's FCM token and device details with the
 * backend. Forced calls take an access token directly. Other calls first compare the token against
 * the locally stored one and proceed only when it differs or none is stored. After the parsed
 * response emits, the new token is stored, so later unforced calls with the same value send
 * nothing.
 */
package cz.zentelin.androidapp.domain.sync.gcm;

import android.util.Log;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncUseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * Posts FCM token to our backend. The token is saved locally and, unless forced, is not sent again when it equals the previous one.
 */
public class SendGCMTokenToServerUseCase extends SyncUseCase {

    private static final String TAG = "SendGCMTokenToServer";
    private GetAccessTokenUseCase getAccessTokenUseCase;
    private AuthRepository authRepository;

    @Inject
    public SendGCMTokenToServerUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.getAccessTokenUseCase = getAccessTokenUseCase;
        this.authRepository = authRepository;
    }

    /**
     * Nothing is sent until the returned observable is subscribed; RefreshGcmTokenUseCase
     * subscribes on a new thread.
     */
    Observable<BasicResponse> sendToken(String newGcmToken, boolean forceIt) {
        Utils.notNull(newGcmToken, "newFCMToken == null");
        Observable<String> accessTokenObservable;
        if (forceIt) {
            accessTokenObservable = getAccessTokenUseCase.getAccessToken().doOnNext(s -> Log.d(TAG, "FCM This token is forced, let's notice server"));
        } else {
              // Example: a stored token abc and a new token abc fail the filter, so zip emits
              // nothing and the later first() signals NoSuchElementException instead of sending. A
              // stored null, empty string or xyz passes the filter, and the access token is
              // emitted.
              accessTokenObservable = Observable.zip(
                    authRepository.getGcmToken().first().filter(s -> (
                            s == null || s.isEmpty() || !s.equals(newGcmToken)
                    )),
                    getAccessTokenUseCase.getAccessToken(),
                    (s, s2) -> s2
            ).doOnNext(s -> Log.d(TAG, "FCM This token is new or different than previous one, let's notice server"));
        }

        // Device fields come from android.os.Build and the remaining arguments are fixed strings.
        // The token is saved only when the parsed response emits, so a failed request keeps the
        // old value and the next unforced call sends again.
        Observable<BasicResponse> rawApi = accessTokenObservable
                .first()
                .flatMap(s -> getZentelinService().sendDeviceInfo(s, newGcmToken,
                        "android",
                        android.os.Build.VERSION.RELEASE + "",
                        android.os.Build.VERSION.SDK_INT + "",
                        android.os.Build.MANUFACTURER,
                        android.os.Build.BRAND,
                        android.os.Build.MODEL,
                        android.os.Build.SERIAL + "",
                        "Play Store",
                        "30002000",
                        "prod",
                        "no"))
                .map(response -> getApiResponseParser().handleResponse(response))
                .doOnNext(response -> authRepository.saveGCMToken(newGcmToken))
                .doOnNext(response -> Log.d(TAG, "FCM token saved"));
        return rawApi;
    }
}
