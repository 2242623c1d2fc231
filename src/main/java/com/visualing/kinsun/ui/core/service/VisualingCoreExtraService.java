/*
 * Base of a module's service object. The constructor makes the module's resource and storage
 * helpers and registers the instance with the shared module manager under the module name. A later
 * service with the same name replaces it in the manager's map. The user, the book, the foreground
 * activity and routing are read from the manager on each call, not held here. The static helpers
 * walk the shared cache root recursively to delete or measure cached files.
 */
package com.visualing.kinsun.ui.core.service;

import android.app.Activity;
import android.content.Context;

import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.visualing.kinsun.ui.core.VisualingCoreApplication;
import com.visualing.kinsun.ui.core.support.VisualingCoreResource;

import java.io.File;
import java.util.List;

/**
 * A module's service: registered under its module name, it gives the module its server address,
 * resources, storage, the shared user and book, and routing.
 */
public abstract class VisualingCoreExtraService {

    private final String moduleName;
    private final VisualingCoreResource resource;
    private final VisualingCoreStorageSpace storage;
    /**
     * volatile, so an address set on one thread is seen by network code on another; null until
     * initModuleIpAddress runs.
     */
    private volatile String moduleIpAddress;

    public VisualingCoreExtraService(String moduleName) {
        this.moduleName = moduleName;
        resource = new VisualingCoreResource(moduleName);
        storage = new VisualingCoreStorageSpace(moduleName);
        // Runs before any subclass constructor body, so the manager can hand out this service
        // before the subclass's fields are set.
        VisualingCoreModuleManager.getModuleManager().regeditModuleService(moduleName, this);
    }

    public abstract void initModuleService();

    public void destroyModuleService() {
    }

    /**
     * The server address the module's network actions use.
     */
    public void initModuleIpAddress(String ip) {
        moduleIpAddress = ip;
    }

    public String getModuleIpAddress() {
        return moduleIpAddress;
    }

    public VisualingCoreResource iResource() {
        return resource;
    }

    public VisualingCoreStorageSpace iStorage() {
        return storage;
    }

    public VisualingCoreUser iUser() {
        return VisualingCoreModuleManager.getModuleManager().getCoreUser();
    }

    public VisualingCoreDigitalBook iDigitalBooks() {
        return VisualingCoreModuleManager.getModuleManager().getDigitalBook();
    }

    public void aRouter(VisualingCoreOnRouter router) {
        VisualingCoreModuleManager.getModuleManager().aRouter(router);
    }

    public Activity currentActivity() {
        return VisualingCoreModuleManager.getModuleManager().getCurrentActivity();
    }

    public String getAppId() {
        Context context = VisualingCoreUtils.getContext();
        // null when the application context is not a VisualingCoreApplication.
        return context instanceof VisualingCoreApplication ? ((VisualingCoreApplication) context).getAppId() : null;
    }

    /**
     * Deletes the modules' cached files, keeping the dirs of the modules named (null keeps none).
     */
    public void clearAppCacheData(List<String> filterDirNames) {
        File[] dirs = VisualingCoreStorageSpace.getCacheRoot().listFiles();
        // listFiles gives null when the cache root is missing or not a directory.
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            // Names are matched exactly against each entry's name. Filter ["maths"] keeps
            // cacheRoot/maths and deletes cacheRoot/english; plain files at the root are deleted
            // too unless named.
            if (filterDirNames == null || !filterDirNames.contains(dir.getName())) {
                delete(dir);
            }
        }
    }

    /**
     * The size of the modules' cached files in MB.
     */
    public double getAppCahceSize() {
        // Bytes over 1024², e.g. 3,145,728 bytes gives 3.0.
        return sizeOf(VisualingCoreStorageSpace.getCacheRoot()) / (1024.0 * 1024.0);
    }

    private static void delete(File file) {
        // Children go first because File.delete cannot remove a directory that is not empty;
        // failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // null for a plain file, whose length counts; a missing path adds 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
