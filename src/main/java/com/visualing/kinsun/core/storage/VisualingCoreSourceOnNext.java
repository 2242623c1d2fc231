package com.visualing.kinsun.core.storage;

import android.net.Uri;

import java.util.Map;

/**
 * Receives fetched resources on the main thread: each requested url mapped to its local Uri.
 */
public interface VisualingCoreSourceOnNext {
    void onNext(Map<String, Uri> map);
}
