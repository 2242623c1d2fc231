package com.visualing.kinsun.ui.core;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.visualing.kinsun.ui.core.support.VisualingCoreStatisticsSupport;
import com.visualing.kinsun.ui.core.support.VisualingCoreThirdParty;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * 可视化框架Application: sets up the framework (context, image loading, foreground activity, ARouter
 * and its route tables, statistics) in onAfterCreate.
 */
public abstract class VisualingCoreApplication extends Application {

    static final VisualingCoreThirdParty THIRD_PARTY = new VisualingCoreThirdParty();
    private static VisualingCoreStatisticsSupport statistics;

    public abstract String getAppName();

    public abstract String getAppId();

    public abstract String getWxAppId();

    @Override
    public void onCreate() {
        super.onCreate();
        onAfterCreate();
    }

    protected void onAfterCreate() {
        VisualingCoreUtils.init(this);
        if (getApplicationInfo().nativeLibraryDir == null) {
            // A JVM host (Robolectric) has no native libraries to load.
            SoLoader.setInTestMode();
        }
        // Fresco with the platform's classes, not its native ones, which a JVM host can't load.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        registerActivityLifecycleCallbacks(new CurrentActivityCallbacks());
        cacheRouteTables();
        ARouter.init(this);
        statistics = ARouter.getInstance().navigation(VisualingCoreStatisticsSupport.class);
    }

    /**
     * The statistics provider (/core/statistics), null when the app has none.
     */
    static VisualingCoreStatisticsSupport statistics() {
        return statistics;
    }

    /**
     * ARouter finds the generated route tables (com.alibaba.android.arouter.routes) by reading the
     * app's dex files. A JVM host (Robolectric) has class folders instead: there the tables are
     * listed from them into the cache that ARouter reads for an unchanged app version.
     */
    private void cacheRouteTables() {
        Set<String> tables = new HashSet<>();
        try {
            Enumeration<URL> dirs = getClassLoader().getResources(Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                String[] names = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
                for (int i = 0; names != null && i < names.length; i++) {
                    if (names[i].endsWith(".class")) {
                        tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + names[i].substring(0, names[i].length() - 6));
                    }
                }
            }
            if (tables.isEmpty()) {
                return;
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("route tables not readable", e);
        }
    }

    /**
     * Keeps the foreground activity for the module services.
     */
    private static class CurrentActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            VisualingCoreModuleManager.getModuleManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            VisualingCoreModuleManager.getModuleManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (VisualingCoreModuleManager.getModuleManager().getCurrentActivity() == activity) {
                VisualingCoreModuleManager.getModuleManager().setCurrentActivity(null);
            }
        }
    }
}
