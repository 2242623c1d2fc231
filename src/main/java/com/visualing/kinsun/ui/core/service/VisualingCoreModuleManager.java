package com.visualing.kinsun.ui.core.service;

import android.app.Activity;

import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.util.VisualingCoreUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds what the modules share: their services by module name, the logged-in user, the chosen
 * book, the app's action controller and the foreground activity.
 */
public class VisualingCoreModuleManager {

    private static final VisualingCoreModuleManager manager = new VisualingCoreModuleManager();

    private final Map<String, VisualingCoreExtraService> services = new HashMap<>();
    private volatile VisualingCoreUser coreUser;
    private volatile VisualingCoreDigitalBook digitalBook;
    private volatile VisualingCoreAction coreAction;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static VisualingCoreModuleManager getModuleManager() {
        return manager;
    }

    synchronized void regeditModuleService(String moduleName, VisualingCoreExtraService service) {
        services.put(moduleName, service);
    }

    public synchronized VisualingCoreExtraService getModuleService(String moduleName) {
        return services.get(moduleName);
    }

    /**
     * The logged-in user; null logs out.
     */
    public void regeditCoreUser(VisualingCoreUser user) {
        coreUser = user;
    }

    public VisualingCoreUser getCoreUser() {
        return coreUser;
    }

    public void regeditDigitalBook(VisualingCoreDigitalBook book) {
        digitalBook = book;
    }

    public VisualingCoreDigitalBook getDigitalBook() {
        return digitalBook;
    }

    public void regeditCoreAction(VisualingCoreAction action) {
        coreAction = action;
    }

    public VisualingCoreAction getCoreAction() {
        return coreAction;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Navigates the router's postcard from the foreground activity (the app when there is none),
     * so that the interceptors run.
     */
    public void aRouter(VisualingCoreOnRouter router) {
        Activity activity = getCurrentActivity();
        router.onRouter().navigation(activity != null ? activity : VisualingCoreUtils.getContext());
    }
}
