package com.visualing.kinsun.ui.core.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.visualing.kinsun.core.storage.VisualingCoreSourceLoader;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

/**
 * A module's resources (iResource()): app resources looked up by name, and remote resources
 * fetched to local files.
 */
public class VisualingCoreResource {

    private final String moduleName;

    public VisualingCoreResource(String moduleName) {
        this.moduleName = moduleName;
    }

    private static Context context() {
        return VisualingCoreUtils.getContext();
    }

    private static int idOf(String name, String type) {
        return context().getResources().getIdentifier(name, type, context().getPackageName());
    }

    /**
     * The colour resource id of that name, 0 if there is none.
     */
    public int getColorId(String name) {
        return idOf(name, "color");
    }

    /**
     * The drawable resource id of that name, 0 if there is none.
     */
    public int getDrawableId(String name) {
        return idOf(name, "drawable");
    }

    public int getColor(String name) {
        return getColorById(getColorId(name));
    }

    public int getColorById(int colorId) {
        return ContextCompat.getColor(context(), colorId);
    }

    public Drawable getDrawable(String name) {
        return ContextCompat.getDrawable(context(), getDrawableId(name));
    }

    public String getString(String name) {
        return context().getString(idOf(name, "string"));
    }

    public void getResourceUri(String url, VisualingCoreSourceOnNext onNext) {
        VisualingCoreSourceLoader.load(url, null, onNext);
    }

    public Uri getResourceUri(String url) {
        return VisualingCoreSourceLoader.loadSync(url, null);
    }

    /**
     * Fetches a resource encrypted with the book's key and hands on the decrypted file.
     */
    public void getSecretResourceUri(String url, String key, VisualingCoreSourceOnNext onNext) {
        VisualingCoreSourceLoader.load(url, key, onNext);
    }

    public Uri getSecretResourceUri(String url, String key) {
        return VisualingCoreSourceLoader.loadSync(url, key);
    }

    /**
     * Sets the module's server address, as VisualingCoreExtraService.initModuleIpAddress does.
     */
    public void regeditModuleIpAddress(String ip) {
        VisualingCoreModuleManager.getModuleManager().getModuleService(moduleName).initModuleIpAddress(ip);
    }
}
