/*
 * Records microphone audio as 16-bit mono PCM at 8000 Hz and reports a loudness state for each
 * read block through an Rx Observable. It then writes the kept audio as a WAV file, which a
 * MediaPlayer can play back. Leading quiet is dropped. Recording stops 7000 ms after subscription,
 * on unsubscription, or after enough consecutive quiet blocks once sound has been heard. The
 * Observable ends with onCompleted once the file is written, or with onError if opening or writing
 * the file fails.
 */
package cz.zentelin.androidapp.presentation.common;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class StreamRecorder {

    private static final String TAG = "StreamRecorder";
    /**
     * Compared with the sum of the mean absolute sample values of the last three blocks. A sum at
     * or below this value counts as quiet.
     */
    public static final int VOLUME_THRESHOLD = 350;
    /**
     * Number of consecutive quiet blocks after the first sound that ends the recording.
     */
    public static final int SILENCE_TOLERANCE_THRESHOLD = 40;
    private static final long MAX_RECORDING_TIME = 7000;

    private static int RECORDER_SAMPLERATE = 8000;
    private static int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
    private static int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int RECORDER_BPP = 16;
    private MediaPlayer player;

    private AudioRecord audioRecorder;

    private String fileStorage;

    @Inject
    public StreamRecorder() {
        this.player = new MediaPlayer();
    }

    public void startPlaying() {
        try {
            if (player != null) {
                // Uses the same file name that saveAudioToFile writes, so record must have set
                // fileStorage first. The player is reset so that a repeat call can prepare it
                // again, and any exception is only logged.
                player.reset();
                player.setDataSource(getFilename());
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "MediaPlayer prepare() failed" + e.getMessage());
        }
    }

    private void stopPlaying() {
        player.release();
        player = null;
    }

    public Observable<RecordState> record(String fileStorage) {
        this.fileStorage = fileStorage;
        // The work runs on subscription, on the subscribing thread, and blocks in the read loop
        // until a stop condition is met. Each subscription opens a new AudioRecord and stores it
        // in the shared field.
        return Observable.create(s -> {
            long recordedTimeAt = System.currentTimeMillis();

            // The minimum buffer size serves both as the recorder's buffer and as the per-read
            // block, so each read returns at most that many bytes.
            int N = AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE, RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING);
            audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORDER_SAMPLERATE,
                    RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING, N);
            audioRecorder.startRecording();

            byte data[] = new byte[N];
            int n = 0, numberRead;

            // Avg
            int avgSize = 3;
            int avgIndex = 0;
            // Ring of the last three block means, indexed by n modulo 3. Its slots start at zero,
            // so the first sums cover fewer than three real blocks.
            float avgArr[] = new float[avgSize];
            float avg;

            boolean soundDataDetected = false;
            int silentDataCount = 0;

            // Fixed capacity of 5,292,000 bytes, to which every kept block is appended.
            byte totalByteBuffer[] = new byte[44100 * RECORDER_BPP * 2 * 30 / 8];

            int totalReadBytes = 0;

            s.onNext(RecordState.INITIAL_SILENCE);

            // Loop till recording is running
            while (true) {

                numberRead = audioRecorder.read(data, 0, data.length);
                avg = 0;
                for (int i = 0; i + 1 < numberRead; i += 2) {
                    // Compose a 16-bit little-endian sample from two bytes
                    short sample = 0;

                    sample |= data[i] & 0xff;
                    sample |= data[i + 1] << 8;

                    // Adds each sample's share of the block mean. Example: a 4-byte read holds 2
                    // samples, 100 and -300, giving 100/2 + 300/2 = 200.
                    avg += Math.abs(sample) / (numberRead / 2f);
                }
                avgArr[n % avgSize] = avg;

                // Reset every time
                float sumAvg = 0;

                // Sum the 'last 3' of them
                for (int i = 0; i < avgArr.length; i++) {
                    sumAvg = sumAvg + avgArr[i];
                }

                // Quiet blocks before the first loud one are dropped and never saved. The time
                // limit and unsubscription are still checked before the continue.
                if (sumAvg >= 0 && sumAvg <= VOLUME_THRESHOLD && !soundDataDetected) {
                    Log.i("TAG", "1");
                    if ((System.currentTimeMillis() - recordedTimeAt > MAX_RECORDING_TIME) || s.isUnsubscribed()) {
                        stopAndSave(s, totalReadBytes, totalByteBuffer);
                        return;
                    }
                    n++;
                    s.onNext(RecordState.INITIAL_SILENCE);
                    continue;
                } else if (sumAvg > VOLUME_THRESHOLD && !soundDataDetected) {
                    // First time recording sound
                    Log.i("TAG", "2");
                    soundDataDetected = true;
                }

                // Silence check
                if ((sumAvg >= 0 && sumAvg <= VOLUME_THRESHOLD) && soundDataDetected) {
                    silentDataCount = silentDataCount + 1;
                    Log.i("TAG", "Temp Silence: " + silentDataCount);
                    s.onNext(RecordState.INTERMISSION_SILENCE);
                } else if (soundDataDetected) {
                    s.onNext(RecordState.SOUND);
                    silentDataCount = 0;
                }

                // Stop on max recording time, unsubscription or too long silence after sound
                if ((System.currentTimeMillis() - recordedTimeAt > MAX_RECORDING_TIME) || s.isUnsubscribed()
                        || ((sumAvg >= 0 && sumAvg <= VOLUME_THRESHOLD) && soundDataDetected
                        && silentDataCount >= SILENCE_TOLERANCE_THRESHOLD)
                        ) {
                    // The block that triggers a stop is not appended to the kept audio.
                    stopAndSave(s, totalReadBytes, totalByteBuffer);
                    return;
                }

                Log.i("TAG", "Recording Sound.");

                // Kept blocks are appended in read order, so the file holds the audio from the
                // first loud block onward, including quiet blocks between sounds.
                for (int i = 0; i < numberRead; i++) {
                    totalByteBuffer[totalReadBytes + i] = data[i];
                }

                totalReadBytes += numberRead;
                n++;
            }
        });
    }

    private void stopAndSave(Subscriber<? super RecordState> s, int totalReadBytes, byte[] totalByteBuffer) {
        audioRecorder.stop();
        audioRecorder.release();

        saveAudioToFile(totalReadBytes, totalByteBuffer, s);
    }

    /**
     * Builds a single array of a 44-byte RIFF/WAVE header followed by the audio and writes it in
     * one call, with all multi-byte fields little-endian. Example: 16000 audio bytes give a RIFF
     * size of 16036 and a data size of 16000. The byte rate is 16 * 8000 * 1 / 8 = 16000 and the
     * block align is 2.
     */
    private void saveAudioToFile(int totalReadBytes, byte[] totalByteBuffer, Subscriber<? super RecordState> s) {
        Log.i("TAG", "Save audio to file.");

        String filePath = getFilename();

        long totalAudioLen;
        long totalDataLen;
        long longSampleRate = RECORDER_SAMPLERATE;
        int channels = 1;
        long byteRate = RECORDER_BPP * RECORDER_SAMPLERATE * channels / 8;

        totalAudioLen = totalReadBytes;
        // The RIFF size counts everything after its own 8 bytes, which is the 36 remaining header
        // bytes plus the audio.
        totalDataLen = totalAudioLen + 36;

        byte[] wavHeader = new byte[totalReadBytes + 44];
        wavHeader[0] = 'R';  // RIFF/WAVE header
        wavHeader[1] = 'I';
        wavHeader[2] = 'F';
        wavHeader[3] = 'F';
        wavHeader[4] = (byte) (totalDataLen & 0xff);
        wavHeader[5] = (byte) ((totalDataLen >> 8) & 0xff);
        wavHeader[6] = (byte) ((totalDataLen >> 16) & 0xff);
        wavHeader[7] = (byte) ((totalDataLen >> 24) & 0xff);
        wavHeader[8] = 'W';
        wavHeader[9] = 'A';
        wavHeader[10] = 'V';
        wavHeader[11] = 'E';
        wavHeader[12] = 'f';  // 'fmt ' chunk
        wavHeader[13] = 'm';
        wavHeader[14] = 't';
        wavHeader[15] = ' ';
        wavHeader[16] = 16;  // 4 bytes: size of 'fmt ' chunk
        wavHeader[17] = 0;
        wavHeader[18] = 0;
        wavHeader[19] = 0;
        wavHeader[20] = 1;  // format = 1
        wavHeader[21] = 0;
        wavHeader[22] = (byte) channels;
        wavHeader[23] = 0;
        wavHeader[24] = (byte) (longSampleRate & 0xff);
        wavHeader[25] = (byte) ((longSampleRate >> 8) & 0xff);
        wavHeader[26] = (byte) ((longSampleRate >> 16) & 0xff);
        wavHeader[27] = (byte) ((longSampleRate >> 24) & 0xff);
        wavHeader[28] = (byte) (byteRate & 0xff);
        wavHeader[29] = (byte) ((byteRate >> 8) & 0xff);
        wavHeader[30] = (byte) ((byteRate >> 16) & 0xff);
        wavHeader[31] = (byte) ((byteRate >> 24) & 0xff);
        wavHeader[32] = (byte) (channels * RECORDER_BPP / 8); // block align
        wavHeader[33] = 0;
        wavHeader[34] = RECORDER_BPP; // bits per sample
        wavHeader[35] = 0;
        wavHeader[36] = 'd';
        wavHeader[37] = 'a';
        wavHeader[38] = 't';
        wavHeader[39] = 'a';
        wavHeader[40] = (byte) (totalAudioLen & 0xff);
        wavHeader[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        wavHeader[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        wavHeader[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        for (int i = 0; i < totalReadBytes; i++) {
            wavHeader[44 + i] = totalByteBuffer[i];
        }

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            try {
                fos.write(wavHeader);
                fos.close();
                // Completion is signalled only after the file is closed, so a subscriber reacting
                // to it can read the whole file.
                s.onCompleted();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                s.onError(e);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            s.onError(e);
        }
    }

    private String getFilename() {
        // A fixed name inside the directory given to record, so each recording overwrites the
        // previous one.
        return (fileStorage + "/exercise-mic-recording.wav");
    }

    /**
     * Releases the player and any recorder still referenced. After this, startPlaying does nothing
     * because the player is null.
     */
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        if (audioRecorder != null) {
            audioRecorder.release();
            audioRecorder = null;
        }
    }

    /**
     * INITIAL_SILENCE is emitted before any sound is heard, INTERMISSION_SILENCE for quiet blocks
     * after that, and SOUND for loud blocks.
     */
    public enum RecordState {
        INITIAL_SILENCE,
        INTERMISSION_SILENCE,
        SOUND
    }
}
