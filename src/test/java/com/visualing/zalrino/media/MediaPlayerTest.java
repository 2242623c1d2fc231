/*
 * Checks that a MediaVoice whose URI cannot be opened reports this through its error listener on
 * the main thread and never reports prepared. ShadowMediaPlayer is told to throw an IOException
 * for that data source. The main looper is then idled so that queued callbacks run.
 */
package com.visualing.zalrino.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A source that can't be opened ends as an error on the main thread (playback itself is tested through synclisten). */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {

    @Test
    public void aSourceThatCannotBeOpenedIsReportedAsAnError() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("file:///sdcard/missing.mp3");
        // The exception is tied to the DataSource built from this app and URI, so only a player
        // opening this same URI fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, uri), new IOException("missing"));
        final List<String> events = new ArrayList<>();
        MediaPlayer player = new MediaVoice(app).setStable(true).resetUri(uri);
        player.prepareAsync();
        // The listeners are attached after prepareAsync yet still hear the outcome, because it
        // arrives only when the main looper is idled below.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                events.add("prepared");
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Records the thread as well, so the assertion checks both that the error came and
                // that it came on the main looper.
                events.add(Looper.myLooper() == Looper.getMainLooper() ? "error main" : "error other");
                return true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // A single event and no "prepared": the failed source never prepares.
        assertEquals("[error main]", events.toString());
    }
}
