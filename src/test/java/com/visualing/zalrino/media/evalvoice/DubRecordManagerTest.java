/*
 * Checks that when every microphone read fails, DubRecordManager ends the recording by calling
 * onError with the params it was given, and never calls onSuccess. ShadowAudioRecord gets a source
 * whose reads all return ERROR_INVALID_OPERATION and which counts its calls. The test waits in
 * real time for the recording thread to read once, then stops the manager. It then alternates
 * sleeping and idling the main looper until a result arrives.
 */
package com.visualing.zalrino.media.evalvoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;

import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A microphone that fails ends the recording as an error. (Scoring, one result per line, word
 * colours and uploads are tested through the lessonstudy, wordstudy and oraltrain screens.)
 */
@RunWith(RobolectricTestRunner.class)
public class DubRecordManagerTest {

    @Test
    public void aFailingMicrophoneIsAnError() throws Exception {
        final List<Object> results = new ArrayList<>();
        DubRecordManager manager = new DubRecordManager(RuntimeEnvironment.getApplication(), new DubRecordListener() {
            @Override
            public void onError(SDKError error, Object params) {
                results.add(params);
            }

            @Override
            public void onSuccess(LineResult result, Object params, int endSilTime, String url, IOralEvalSDK.EndReason endReason) {
                results.add(result);
            }
        });
        // Counts reads so the test knows the recording thread has reached the microphone before
        // stop is called.
        final AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                reads.incrementAndGet();
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "read/line.mp3");
        // The 3 is the params value that the listener receives back, so the assertion can tell
        // that the result belongs to this recording.
        manager.recording("Hello", 3, file.getPath());
        // Waits at most 500 × 10 ms = 5 s of real time for the first failed read.
        for (int i = 0; i < 500 && reads.get() < 1; i++) Thread.sleep(10);
        manager.stop();
        // Idling the main looper on each pass lets a callback queued there run; the wait gives up
        // after about 5 s.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one entry, the params 3: onError ran once and onSuccess never ran.
        assertEquals(Arrays.<Object>asList(3), results);
    }
}
