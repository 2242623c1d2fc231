package com.visualing.zalrino.media.internal;

/** Receives the length of an audio source, on the main thread. */
public interface MediaDurationListener {
    /** @param duration length in ms, 0 when it can't be read */
    void onDuration(long duration);
}
