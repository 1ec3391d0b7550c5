/*
 * Records microphone audio into one 3GP file and plays that same file back. The constructor fixes
 * the path; onRecord and onPlay switch recording and playback on or off, and pause, seekTo and
 * isPlaying act on the current player. subscribe polls playback progress every 100 ms as a
 * percentage. stopPlaying, onPause and currentProgress share the instance lock, so a progress read
 * never runs while the player is being released and nulled.
 */
package cz.zentelin.androidapp.presentation.common;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class AudioHelper {

    private static final String LOG_TAG = "AudioHelper";
    /**
     * Absolute path used both as the recorder's output and as the player's data source.
     */
    private String fileName = null;

    private MediaRecorder recorder = null;

    private MediaPlayer player = null;

    /**
     * Progress subscription from subscribe; stopPlaying cancels it.
     */
    private Subscription sub;

    /**
     * Once set by pause, the next start request resumes the existing player instead of reloading
     * the file.
     */
    private boolean isPaused = false;

    /**
     * Builds the path as parentDir/filename.3gp, e.g. "/files" and "rec" give "/files/rec.3gp".
     */
    public AudioHelper (File parentDir, String filename){
        fileName = parentDir.getAbsolutePath();
        fileName += "/" + filename + ".3gp";
    }

    public void onRecord(boolean start) {
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    public void onPlay(boolean start, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (start) {
            startPlaying(onCompletionListener);
        } else {
            stopPlaying();
        }
    }

    /**
     * Pauses without releasing, so startPlaying can continue from the same position.
     */
    public void pause(){
        isPaused = true;
        player.pause();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void startPlaying(MediaPlayer.OnCompletionListener onCompletionListener) {
        // Resume path: restarts the paused player and returns, so the completion listener set
        // earlier stays in place.
        if (player != null && isPaused){
            player.start();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(fileName);
            player.prepare();
            player.start();
        } catch (IOException e) {
            throw new IllegalStateException("MediaPlayer prepare() failed", e);
        }
        // The listener is attached after start, so it applies only to this new player.
        player.setOnCompletionListener(onCompletionListener);
    }

    /**
     * Releases the player, which then cannot be reused, and stops the progress ticks.
     */
    private synchronized void stopPlaying() {
        player.release();
        player = null;
        if (sub != null) sub.unsubscribe();
    }

    /**
     * The setters run in the order MediaRecorder requires: source, then output format, then output
     * file and encoder, then prepare, then start.
     */
    private void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(fileName);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException("MediaRecorder prepare() failed", e);
        }
        recorder.start();
    }

    /**
     * The null check lets a stop request arrive when nothing is recording.
     */
    private void stopRecording() {
        if (recorder != null){
            recorder.stop();
            recorder.release();
        }
        recorder = null;
    }

    /**
     * Releases both recorder and player without stopping them first, and leaves the progress
     * subscription running.
     */
    public synchronized void onPause() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Observable.interval emits off the caller's thread, which is why currentProgress takes the
     * lock.
     */
    public void subscribe(Observer<? super Integer> subscriber) {
        sub = Observable.interval(100, TimeUnit.MILLISECONDS)
                // Map each tick to the current playback progress in percent.
                .map(tick -> currentProgress())
                // Attach the subscriber.
                .subscribe(subscriber);
    }

    /**
     * Reports 0 when no player exists, so ticks after release still emit a value.
     */
    private synchronized int currentProgress() {
        if (player == null) return 0;
        return getProgressPercentage(player.getCurrentPosition(), player.getDuration());
    }

    private int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = 0.0;
        // Truncates to whole seconds, e.g. 45,300 ms of 90,900 ms gives 45 s of 90 s, which is 50
        // %.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage =(((double)currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }
    /**
     * Function to change progress to timer
     * @param progress      progress in percent
     * @param totalDuration total duration in milliseconds
     * */
    private int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // Works in whole seconds: 50 % of 90,900 ms becomes 50 % of 90 s, which is 45 s, returned
        // as 45,000 ms.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }
    /**
     * Seeking is done only while the player is actually playing; otherwise the request is dropped.
     */
    public void seekTo(int progress) {
        if (player != null && player.isPlaying()) {
            player.seekTo(progressToTimer(progress, player.getDuration()));
        }
    }

}
