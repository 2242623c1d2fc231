package com.visualing.zalrino.media.evalvoice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;

import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Records audio fed as the microphone's, evaluates it against the text and uploads it to the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DubRecordManagerTest {
    private final List<Object> results = new ArrayList<>();
    private final AtomicInteger position = new AtomicInteger();
    private File file;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRunning.ensure();
    }

    @Before
    public void setUp() {
        MainpageModuleService.getInstance().initModuleIpAddress("http://service.example");
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "read/line.mp3");
    }

    @Test
    public void aSentenceReadAloudScoresHighAndItsRecordingIsUploaded() throws Exception {
        DubRecordManager manager = new DubRecordManager(RuntimeEnvironment.getApplication(), new DubRecordListener() {
            @Override
            public void onError(SDKError error, Object params) {
                results.add(error);
            }

            @Override
            public void onSuccess(LineResult result, Object params, int endSilTime, String url, IOralEvalSDK.EndReason endReason) {
                results.addAll(Arrays.asList(result, params, url));
            }
        });
        record(manager.setMode("A"), "Good morning!", 7, silence(300), voice(1000), silence(500));

        LineResult result = (LineResult) results.get(0);
        assertEquals("Good morning!", result.getSample());
        assertEquals("Good morning", result.getUsertext());
        assertEquals("morning", result.getWords().get(1).word);
        assertTrue(result.getScore() >= 90);
        assertEquals(7, results.get(1));
        byte[] wav = Files.readAllBytes(file.toPath());
        assertEquals(44 + 2 * 16 * 1800, wav.length);
        try (InputStream uploaded = new URL((String) results.get(2)).openStream()) {
            assertArrayEquals(wav, readAll(uploaded));
        }
    }

    @Test
    public void aTextGetsOneResultPerLineAndUnreadLinesScoreLow() throws Exception {
        DubRecordManager manager = new DubRecordManager(RuntimeEnvironment.getApplication(), new MultiDubRecordListener() {
            @Override
            public void onError(SDKError error, Object params) {
                results.add(error);
            }

            @Override
            public void onSuccess(List<LineResult> lines, Object params, int endSilTime, String url, IOralEvalSDK.EndReason endReason) {
                results.addAll(lines);
            }
        });
        // Only the first line is read (11 letters), then the pupil stays silent.
        record(manager, "Good morning.\nHow are you?\n", "", silence(200), voice(900), silence(2000));

        assertEquals(2, results.size());
        LineResult first = (LineResult) results.get(0), second = (LineResult) results.get(1);
        assertEquals("How are you?", second.getSample());
        assertEquals(3, second.getWords().size());
        assertTrue(first.getScore() >= 80);
        assertTrue(second.getScore() < 20);
        assertEquals(0, second.getWords().get(2).score, 0);
        assertEquals("", second.getUsertext());
    }

    @Test
    public void aFailingMicrophoneIsAnError() throws Exception {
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
        record(manager, "Hello", 3, (short[]) null);
        assertEquals(Arrays.<Object>asList(3), results);
    }

    /**
     * Feeds the parts as microphone input (null: the microphone fails), records until all is read,
     * stops and waits for the callback.
     */
    private void record(DubRecordManager manager, String text, Object params, final short[]... parts) throws Exception {
        final short[] all = parts[0] == null ? null : concat(parts);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                if (all == null) {
                    position.incrementAndGet();
                    return AudioRecord.ERROR_INVALID_OPERATION;
                }
                int n = Math.min(size, all.length - position.get());
                System.arraycopy(all, position.get(), buffer, offset, n);
                position.addAndGet(n);
                return n;
            }
        });
        manager.recording(text, params, file.getPath());
        for (int i = 0; i < 500 && position.get() < (all == null ? 1 : all.length); i++) Thread.sleep(10);
        manager.stop();
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static short[] concat(short[]... parts) {
        short[] all = new short[0];
        for (short[] part : parts) {
            int at = all.length;
            all = Arrays.copyOf(all, at + part.length);
            System.arraycopy(part, 0, all, at, part.length);
        }
        return all;
    }

    private static short[] voice(int ms) {
        short[] samples = new short[16 * ms];
        for (int i = 0; i < samples.length; i++) samples[i] = (short) (6000 * Math.sin(2 * Math.PI * 200 * i / 16000.0));
        return samples;
    }

    private static short[] silence(int ms) {
        return new short[16 * ms];
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
