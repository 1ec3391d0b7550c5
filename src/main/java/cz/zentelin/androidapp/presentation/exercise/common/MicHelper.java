/*
 * Drives a microphone floating action button from a recording stream. startRecording works as a
 * toggle: the first call subscribes to StreamRecorder.record and tints the button for each record
 * state on the main thread, and a call during a recording unsubscribes instead. The callbacks
 * share isRecording, the subscription and the bound button. When a recording ends, the button
 * returns to the accent tint and the listener gets the recorder. Call bindMicFab before recording
 * or moving the button, and call onDestroy last.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.StreamRecorder;
import cz.zentelin.androidapp.presentation.common.UIUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MicHelper {

    private Resources res;
    private StreamRecorder streamRecorder;
    /**
     * Subscription of the latest recording, kept so stopRecording and onDestroy can unsubscribe
     * from it.
     */
    private Subscription recordSub;

    private FloatingActionButton micFab;
    /**
     * Toggle that startRecording checks. It is set before subscribing and cleared by
     * backToNormalState, onError, stopRecording and onDestroy.
     */
    private boolean isRecording = false;

    @Inject
    public MicHelper(StreamRecorder streamRecorder, Resources res) {
        this.streamRecorder = streamRecorder;
        this.res = res;
    }

    public void startRecording(String fileStorage, RecordingFinishedListener recordingFinishedListener) {

        // A call during a running recording stops it instead of starting a new one
        if (isRecording) {
            stopRecording();
            return;
        }

        // Colours are resolved once per recording and captured by the callbacks below.
        ColorStateList initialSilenceColor = ColorStateList.valueOf(
                ResourcesCompat.getColor(res, R.color.mic_initial_silence, null));
        ColorStateList intermissionColor = ColorStateList.valueOf(
                ResourcesCompat.getColor(res, R.color.mic_intermission_silence, null));
        ColorStateList recordingColor = ColorStateList.valueOf(
                ResourcesCompat.getColor(res, R.color.mic_recording, null));
        ColorStateList accentColor = ColorStateList.valueOf(
                ResourcesCompat.getColor(res, R.color.colorAccent, null));
        ColorStateList errorColor = ColorStateList.valueOf(
                ResourcesCompat.getColor(res, R.color.mic_error, null));

        // Each recording gets a fresh recorder, which replaces the injected one. That instance is
        // handed to the listener and destroyed in onDestroy.
        streamRecorder = new StreamRecorder();

        isRecording = true;
        // distinctUntilChanged drops repeats, then sample emits only the latest state of each 200
        // ms window. For example, INITIAL_SILENCE, SOUND, SOUND within one window becomes a single
        // SOUND. Recording runs on a new thread, and the callbacks run on the main thread, where
        // the button may be changed.
        recordSub = streamRecorder.record(fileStorage)
                .distinctUntilChanged()
                .sample(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> isRecording = true)
                .doOnUnsubscribe(() -> {
                    // stopRecording unsubscribes while the flag is still true, so this path
                    // restores the button and notifies the listener. After completion or onDestroy
                    // the flag is already false, so nothing repeats.
                    if (isRecording) {
                        backToNormalState(accentColor, recordingFinishedListener);
                    }
                })
                .subscribe(new Observer<StreamRecorder.RecordState>() {
                    @Override
                    public void onCompleted() {
                        // backToNormalState clears the flag, so the unsubscribe that follows
                        // completion does not run it a second time.
                        backToNormalState(accentColor, recordingFinishedListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the listener is not called; the button shows the error tint and
                        // the mic-off icon instead.
                        isRecording = false;

                        if (micFab != null) {
                            micFab.setBackgroundTintList(errorColor);
                            micFab.setImageDrawable(ResourcesCompat.getDrawable(res,
                                    R.drawable.ic_mic_off_white_24dp, null));
                        }
                    }

                    @Override
                    public void onNext(StreamRecorder.RecordState recordState) {

                        // States other than these three leave the tint unchanged. micFab is not
                        // null-checked here, so it must be bound before recording starts.
                        if (recordState == StreamRecorder.RecordState.INITIAL_SILENCE) {
                            micFab.setBackgroundTintList(initialSilenceColor);
                        } else if (recordState == StreamRecorder.RecordState.INTERMISSION_SILENCE) {
                            micFab.setBackgroundTintList(intermissionColor);
                        } else if (recordState == StreamRecorder.RecordState.SOUND) {
                            micFab.setBackgroundTintList(recordingColor);
                        }
                    }
                });
    }

    private void backToNormalState(ColorStateList accentColor, RecordingFinishedListener recordingFinishedListener) {
        // The flag is cleared first, so a later unsubscribe callback skips this method.
        isRecording = false;
        if (micFab != null) {
            micFab.setBackgroundTintList(accentColor);
        }
        if (recordingFinishedListener != null) {
            recordingFinishedListener.onFinished(streamRecorder);
        }
    }

    private void stopRecording() {
        // recordSub is null until the first recording starts.
        if (recordSub != null) {
            recordSub.unsubscribe();
        }
        // The flag is cleared only after unsubscribing, so doOnUnsubscribe still sees true.
        isRecording = false;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void onDestroy() {
        // The flag is cleared before unsubscribing, so teardown neither restores the button nor
        // calls the listener.
        micFab = null;
        isRecording = false;
        if (recordSub != null) {
            recordSub.unsubscribe();
        }
        // This is the recorder created by the last recording, or the injected one if none has
        // started.
        streamRecorder.onDestroy();
        streamRecorder = null;
        res = null;
    }

    public void bindMicFab(FloatingActionButton micFab) {
        this.micFab = micFab;
    }

    // Animates the mic button to sit centered below the given view
    public void moveMicToView(View tv) {

        int w = tv.getWidth();
        int[] loc = new int[2];
        tv.getLocationOnScreen(loc);

        // The view's offsets come from UIUtils, measured relative to the ancestor whose id matches
        // the button's parent.
        int cardViewId = ((View)micFab.getParent()).getId();
        float parentRelativeX = UIUtils.getRelativeXToTargetParent(tv, cardViewId);
        float parentRelativeY = UIUtils.getRelativeYToTargetParent(tv, cardViewId);

        // The halves use integer division. For example, a view at x=100 with width 201 and a
        // 56-pixel button gives 100 + 100 - 28 = 172.
        float targetX = parentRelativeX + w / 2 - micFab.getWidth() / 2;
        // The button is placed below the view's bottom edge, plus the mic_margin_top dimension.
        float targetY = parentRelativeY + tv.getHeight() + res.getDimensionPixelSize(R.dimen.mic_margin_top);

        micFab.animate()
                .x(targetX)
                .y(targetY)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(500)
                .start();
    }

    /**
     * Receives the StreamRecorder of the recording that ended normally or was stopped.
     */
    public interface RecordingFinishedListener {
        void onFinished(StreamRecorder streamRecorder);
    }
}
