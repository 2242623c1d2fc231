package com.visualing.kinsun.core.util;

import android.content.Context;

/**
 * Holds the application context, set when the application starts.
 */
public class VisualingCoreUtils {

    private static Context context;

    public static void init(Context context) {
        VisualingCoreUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
