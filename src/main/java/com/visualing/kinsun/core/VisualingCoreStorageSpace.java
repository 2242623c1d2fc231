package com.visualing.kinsun.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.visualing.kinsun.core.util.VisualingCoreUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A module's storage: the app's shared preferences, the module's temp dir under the app cache, and
 * parameters kept in memory for the process.
 */
public class VisualingCoreStorageSpace {

    private static final Map<String, Object> globalParams = new HashMap<>();

    private final String moduleName;

    public VisualingCoreStorageSpace(String moduleName) {
        this.moduleName = moduleName;
    }

    private static SharedPreferences preferences() {
        return VisualingCoreUtils.getContext().getSharedPreferences("visualing_core", Context.MODE_PRIVATE);
    }

    /**
     * Saves the value; null removes the key.
     */
    public void sharePreSave(String key, String value) {
        if (value == null) {
            preferences().edit().remove(key).apply();
        } else {
            preferences().edit().putString(key, value).apply();
        }
    }

    /**
     * The saved value, or null.
     */
    public String sharePreGet(String key) {
        return preferences().getString(key, null);
    }

    /**
     * The folder under the app cache that holds all module temp dirs.
     */
    public static File getCacheRoot() {
        Context context = VisualingCoreUtils.getContext();
        File root = context.getExternalCacheDir();
        return new File(root != null ? root : context.getCacheDir(), "visualing");
    }

    /**
     * The module's temp dir, created when missing.
     */
    public File getTempDir() {
        File dir = new File(getCacheRoot(), moduleName);
        dir.mkdirs();
        return dir;
    }

    public void setGlobalParam(String key, Object value) {
        synchronized (globalParams) {
            globalParams.put(key, value);
        }
    }

    public Object getGlobalParam(String key) {
        synchronized (globalParams) {
            return globalParams.get(key);
        }
    }
}
