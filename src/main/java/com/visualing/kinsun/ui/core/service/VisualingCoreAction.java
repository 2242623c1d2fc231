package com.visualing.kinsun.ui.core.service;

import com.visualing.kinsun.core.VisualingCoreOnAction;
import com.visualing.kinsun.core.VisualingCoreOnResult;
import com.visualing.kinsun.core.application.SimpleNavigationCallback;

import java.util.List;

/**
 * What the framework asks of the app when a route needs a user, a book or a permission; registered
 * with VisualingCoreModuleManager.regeditCoreAction.
 */
public interface VisualingCoreAction {
    void goToUserLogin(String moduleName, SimpleNavigationCallback callback, VisualingCoreOnResult onResult);

    void goToSelectDigitalBooks(String moduleName, SimpleNavigationCallback callback, VisualingCoreOnResult onResult);

    void goToAppPay(String moduleName, SimpleNavigationCallback callback, VisualingCoreOnResult onResult);

    void saveUserPermissions(String moduleName, List<Object> entityList, VisualingCoreOnAction onResult);

    void loadUserPermissions(String moduleName, boolean showLoading, VisualingCoreOnAction onResult);

    boolean hasPermissionsAccessTargetUri(String arouteUri);

    boolean hasPermissionsAccess(Object desc);
}
