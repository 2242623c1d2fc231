/*
 * Reads the device's identity from the platform: the ANDROID_ID secure setting through the given
 * context, and the build's model string.
 */
package com.visualing.kinsun.ui.core.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device's id and model, sent with a login.
 */
public class MachineManager {

    private final Context context;

    public MachineManager(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getModel() {
        return Build.MODEL;
    }
}
