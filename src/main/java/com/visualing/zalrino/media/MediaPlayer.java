package com.visualing.zalrino.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * The app's audio player, on Android's own {@link android.media.MediaPlayer}. Listeners may be set
 * after {@link #prepareAsync()} or {@link #start()}: every event arrives later, on the main thread.
 * {@link #start()} before the source is prepared starts playback once it is.
 */
public class MediaPlayer {

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** A stable player outlives stop() and is reset and reused; any other is released there. */
    protected boolean stable;
    private boolean hasSource, prepared, startWhenPrepared, released;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;

    public MediaPlayer(Context context) {
        this.context = context;
        player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(MediaPlayer.this);
                if (startWhenPrepared) start();
            }
        });
        player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                if (onCompletionListener != null) onCompletionListener.onCompletion(MediaPlayer.this);
            }
        });
        player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                prepared = false;
                return onErrorListener != null && onErrorListener.onError(MediaPlayer.this, what, extra);
            }
        });
    }

    public void setDataSource(Uri uri) {
        try {
            player.setDataSource(context, uri);
            hasSource = true;
        } catch (IOException | RuntimeException e) {
            postError(android.media.MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /** Does nothing without a source (a source that failed was reported already). */
    public void prepareAsync() {
        if (!hasSource) return;
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            postError(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    /** Starts or resumes playback, or starts it once the source is prepared. */
    public void start() {
        if (released) return;
        startWhenPrepared = !prepared;
        if (prepared) player.start();
    }

    /** Resumes after {@link #pause()}. */
    public void play() {
        start();
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    public void seekTo(int msec) {
        if (prepared) player.seekTo(msec);
    }

    public void stop() {
        startWhenPrepared = false;
        if (released) return;
        if (!stable) {
            released = true;
            player.release();
        } else if (prepared) {
            player.stop();
        }
        prepared = false;
    }

    /** Back to no source: a new one can be set and prepared. */
    public void reset() {
        startWhenPrepared = false;
        hasSource = prepared = false;
        if (!released) player.reset();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Length in ms, 0 until prepared. */
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** Position in ms; may be read from any thread, also after stop(). */
    public int getCurrentPosition() {
        try {
            return released ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /** A source that can't be opened is reported like a playback error, after the caller's set-up. */
    private void postError(final int what) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) onErrorListener.onError(MediaPlayer.this, what, 0);
            }
        });
    }
}
