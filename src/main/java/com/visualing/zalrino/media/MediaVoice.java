package com.visualing.zalrino.media;

import android.content.Context;
import android.net.Uri;

/**
 * A player that can be made stable, so that one instance is reset and reused for source after
 * source (stop() keeps it).
 */
public class MediaVoice extends MediaPlayer {

    public MediaVoice(Context context) {
        super(context);
    }

    public MediaVoice setStable(boolean stable) {
        this.stable = stable;
        return this;
    }

    /** Drops the current source and sets {@code uri}; prepareAsync() follows. */
    public MediaPlayer resetUri(Uri uri) {
        reset();
        setDataSource(uri);
        return this;
    }
}
