package com.visualing.zalrino.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;

import com.visualing.zalrino.media.internal.MediaDurationListener;
import com.visualing.zalrino.media.support.MediaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    @Test
    public void playsToCompletionWithEventsOnTheMainThread() {
        Uri uri = Uri.parse("file:///sdcard/word.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer player = MediaUtil.createAndStart(app, uri);
        listen(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(player.isPlaying());
        assertEquals(2000, player.getDuration());
        assertEquals(500, player.getCurrentPosition());
        player.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(player.isPlaying());
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("[prepared main, completed main]", events.toString());
    }

    @Test
    public void aSourceThatCannotBeOpenedIsReportedAsAnError() {
        Uri uri = Uri.parse("file:///sdcard/missing.mp3");
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, uri), new IOException("missing"));
        MediaPlayer player = new MediaVoice(app).setStable(true).resetUri(uri);
        player.prepareAsync();
        listen(player);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error main]", events.toString());
    }

    @Test
    public void reportsTheLengthOfAFile() throws InterruptedException {
        Uri uri = Uri.parse("file:///sdcard/record.mp3");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4200");
        final long[] duration = {-1};
        MediaUtil.getMP3Duration(app, uri, new MediaDurationListener() {
            @Override
            public void onDuration(long ms) {
                duration[0] = ms;
            }
        });
        for (int i = 0; i < 100 && duration[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4200, duration[0]);
    }

    private void listen(MediaPlayer player) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                events.add("prepared " + thread());
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                events.add("completed " + thread());
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                events.add("error " + thread());
                return true;
            }
        });
    }

    private static String thread() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main" : "other";
    }
}
