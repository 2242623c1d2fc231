package com.visualing.zalrino.media.support;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.MediaVoice;
import com.visualing.zalrino.media.internal.MediaDurationListener;

/** Shortcuts for playing audio and reading its length. */
public class MediaUtil {

    /** A player preparing {@code uri}; OnPrepared follows, playback waits for start(). */
    public static MediaPlayer create(Context context, Uri uri) {
        MediaPlayer player = new MediaPlayer(context);
        player.setDataSource(uri);
        player.prepareAsync();
        return player;
    }

    /** A player that plays {@code uri} as soon as it is prepared. */
    public static MediaPlayer createAndStart(Context context, Uri uri) {
        return createAndStart(context, false, uri);
    }

    /** As {@link #createAndStart(Context, Uri)}; a stable player survives stop() (see MediaVoice). */
    public static MediaPlayer createAndStart(Context context, boolean stable, Uri uri) {
        MediaPlayer player = new MediaVoice(context).setStable(stable);
        player.setDataSource(uri);
        player.prepareAsync();
        player.start();
        return player;
    }

    /** Reads the length of {@code uri} off the main thread and reports it on the main thread. */
    public static void getMP3Duration(final Context context, final Uri uri, final MediaDurationListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long duration = 0;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (value != null) duration = Long.parseLong(value);
                } catch (RuntimeException e) {
                    // Unreadable: reported as 0.
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                final long result = duration;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDuration(result);
                    }
                });
            }
        }).start();
    }
}
