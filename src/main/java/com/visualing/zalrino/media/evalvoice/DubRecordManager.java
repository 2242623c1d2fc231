/*
 * Records the microphone as 16-bit mono PCM at SAMPLE_RATE on a background thread that fills a
 * growing sample array. stop() joins that thread, writes the samples as a WAV file, scores the
 * text with StandInEvaluator, and then starts the upload on the main looper. The field recording
 * holds the one live session: recording() replaces it and stop() takes it, so each result belongs
 * to the session stop() found. Failures from the microphone, the file write or the upload all go
 * through postError. Only one of listener and multiListener is non-null, chosen by the
 * constructor, and that choice also decides whether the text is split into lines.
 */
package com.visualing.zalrino.media.evalvoice;

import android.app.Activity;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Records the pupil reading a reference text from the microphone into a WAV file at the caller's
 * path. stop() has the reading evaluated and the recording uploaded, then the listener gets the
 * result and the recording's address (or onError) on the main thread.
 */
public class DubRecordManager {
    /**
     * Used for the AudioRecord, the WAV header and the evaluator, so all three agree. At two bytes
     * per sample this is 32000 bytes per second of audio.
     */
    static final int SAMPLE_RATE = 16000;

    private final Context context;
    private final DubRecordListener listener;
    private final MultiDubRecordListener multiListener;
    /**
     * Moves the upload start and each error callback onto the main looper, whatever thread stop()
     * runs on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The session in progress, or null once stop() has taken it.
     */
    private Recording recording;

    public DubRecordManager(Context context, DubRecordListener listener) {
        this.context = context;
        this.listener = listener;
        this.multiListener = null;
    }

    /** Each "\n" line of the text is evaluated on its own. */
    public DubRecordManager(Context context, MultiDubRecordListener listener) {
        this.context = context;
        this.listener = null;
        this.multiListener = listener;
    }

    /** The evaluation has a single mode ("A"), so the mode is taken as it is. */
    public DubRecordManager setMode(String mode) {
        return this;
    }

    /**
     * Starts recording the reading of {@code referenceText} into {@code savePath}; a recording
     * still running is dropped without a result. {@code params} comes back in the callback.
     */
    public void recording(String referenceText, Object params, String savePath) {
        // finish() joins the old thread before the new one opens the microphone, so this manager
        // never runs two AudioRecords at once. The old session's samples and error are discarded
        // without a callback.
        if (recording != null) recording.finish();
        recording = new Recording(referenceText, params, savePath);
        recording.start();
    }

    /** Ends the recording: the file is written before this returns, the result follows. */
    public void stop() {
        // The field is cleared before the join, so a second stop() sees null and returns at once.
        final Recording done = recording;
        recording = null;
        if (done == null) return;
        // Once join returns, the thread's writes to pcm, length and error are visible here, so
        // they are read without locks.
        done.finish();
        // A microphone failure skips both the file and the upload, and any partial audio is
        // dropped.
        if (done.error != null) {
            postError(done.error, done.params);
            return;
        }
        try {
            // Only the first length samples are written, since pcm has spare room at its end.
            writeWav(new File(done.savePath), done.pcm, done.length);
        } catch (IOException e) {
            postError("录音保存失败", done.params);
            return;
        }
        StandInEvaluator evaluator = new StandInEvaluator(done.pcm, done.length, SAMPLE_RATE);
        // With a MultiDubRecordListener, "Hi.\nBye." becomes two lines and two results. Otherwise
        // the whole text, newlines included, is one line.
        String[] lines = multiListener != null ? done.text.split("\n") : new String[]{done.text};
        final List<LineResult> results = evaluator.evaluate(lines);
        final int endSilence = evaluator.endSilence();
        // The WAV write and the evaluation run on the caller's thread; only the upload is handed
        // to the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                upload(done, results, endSilence);
            }
        });
    }

    /** Uploads ("ossUpload") to the main page module's address, as its other uploads do. */
    private void upload(final Recording done, final List<LineResult> results, final int endSilence) {
        // The upload goes to this address plus "/dc/active" with the action "ossUpload".
        String address = VisualingCoreModuleManager.getModuleManager().getModuleService("mainpage").getModuleIpAddress();
        TestNetEntity entity = new TestNetEntity("上传录音", address + "/dc/active", "ossUpload");
        entity.setFile(new File(done.savePath));
        entity.setType(OssResultEntity.class);
        // A context that is not an Activity is passed as null.
        new TestNetRecevier(context instanceof Activity ? (Activity) context : null, entity)
                .setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String data) {
                        OssResultEntity result = recevier.fromType(data);
                        // A response without a resultUrl counts as a failed upload, so the
                        // listener gets onError rather than a null address.
                        if (result == null || result.resultUrl == null) {
                            onFailed(recevier, url, data);
                        } else if (multiListener != null) {
                            // The end reason is UserAction because errors never reach this branch;
                            // a session here ended through stop().
                            multiListener.onSuccess(results, done.params, endSilence, result.resultUrl, IOralEvalSDK.EndReason.UserAction);
                        } else {
                            // In single-listener mode only the first result is passed on.
                            listener.onSuccess(results.get(0), done.params, endSilence, result.resultUrl, IOralEvalSDK.EndReason.UserAction);
                        }
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String data) {
                        // The server's response text is appended to the message; an empty result
                        // in onSuccess lands here too.
                        postError("录音上传失败 " + data, done.params);
                    }
                }).run();
    }

    /**
     * Whichever listener the constructor set gets the message wrapped in an SDKError, with the
     * caller's params token.
     */
    private void postError(final String message, final Object params) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (multiListener != null) multiListener.onError(new SDKError(message), params);
                else listener.onError(new SDKError(message), params);
            }
        });
    }

    /** 16-bit mono PCM in a RIFF/WAVE file. */
    private static void writeWav(File file, short[] pcm, int length) throws IOException {
        File dir = file.getParentFile();
        // The result of mkdirs is not checked, so a directory that cannot be made shows up as an
        // IOException from FileOutputStream.
        if (dir != null) dir.mkdirs();
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        try {
            // Each sample takes two bytes. For example, 3 s is 48000 samples, which is 96000 data
            // bytes.
            int bytes = length * 2;
            out.writeBytes("RIFF");
            // WAV fields are little-endian and DataOutputStream writes big-endian, hence
            // reverseBytes. The RIFF size is the 36 header bytes that follow this field plus the
            // data.
            out.writeInt(Integer.reverseBytes(36 + bytes));
            out.writeBytes("WAVEfmt ");
            // fmt chunk length 16, then format 1 (PCM) and 1 channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            // Byte rate is 16000 × 2. Then comes block align 2 (one mono 16-bit frame) and 16 bits
            // per sample.
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(bytes));
            for (int i = 0; i < length; i++) out.writeShort(Short.reverseBytes(pcm[i]));
        } finally {
            // Closing in finally releases the file even when a write throws.
            out.close();
        }
    }

    /** One recording session: a thread reading the microphone until finish(). */
    private static class Recording extends Thread {
        final String text, savePath;
        final Object params;
        /**
         * Cleared by finish(). It is volatile so the recording thread sees the change between
         * reads.
         */
        volatile boolean running = true;
        /**
         * Starts with room for 10 s (160000 samples).
         */
        short[] pcm = new short[SAMPLE_RATE * 10];
        /**
         * Number of valid samples at the start of pcm.
         */
        int length;
        /**
         * Message of the failure that ended the thread, or null. stop() reads it after the join.
         */
        String error;

        Recording(String text, Object params, String savePath) {
            this.text = text;
            this.params = params;
            this.savePath = savePath;
        }

        @Override
        public void run() {
            // The size is in bytes: the device minimum, but at least SAMPLE_RATE / 5 = 3200 bytes
            // (100 ms). This floor also covers a negative error code from getMinBufferSize.
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
            AudioRecord record;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            } catch (RuntimeException e) {
                error = "无法使用麦克风";
                return;
            }
            try {
                // Returns from inside the try, so the finally still releases the uninitialized
                // recorder.
                if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                    error = "无法使用麦克风";
                    return;
                }
                record.startRecording();
                // size counts bytes, so the short buffer holds size / 2 samples.
                short[] buffer = new short[size / 2];
                while (running) {
                    // running is only checked between reads, so finish() can wait for one blocking
                    // read to return. A negative n is an AudioRecord error code.
                    int n = record.read(buffer, 0, buffer.length);
                    if (n < 0) {
                        error = "录音失败";
                        break;
                    }
                    // Grows by doubling. For example, after 10 s the 160000-sample array becomes
                    // 320000.
                    if (length + n > pcm.length) pcm = Arrays.copyOf(pcm, pcm.length * 2);
                    System.arraycopy(buffer, 0, pcm, length, n);
                    length += n;
                }
                // Reached after a normal finish and after a read error.
                record.stop();
            } catch (RuntimeException e) {
                error = "录音失败";
            } finally {
                // Runs on every path after the recorder was constructed.
                record.release();
            }
        }

        /** Stops reading and waits for the thread. */
        void finish() {
            running = false;
            try {
                join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag. In this case the thread may still be running when
                // finish() returns.
                Thread.currentThread().interrupt();
            }
        }
    }
}
