/*
 * Decides, for each ARouter navigation, whether it may go on. process lets through any path that
 * requestUriInfo() does not list. For a listed path it asks onInterruptUri. The default
 * onInterruptUri checks the shared user, then the chosen book, then the app's permission for the
 * path. Each check runs only when its need* hook returns true. On the first check that fails, it
 * asks the app's action controller to open the login, the book choice or the payment. Subclasses
 * give the listed paths and the module name, and turn checks on by overriding the hooks.
 */
package com.visualing.kinsun.ui.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.application.SimpleNavigationCallback;
import com.visualing.kinsun.ui.core.service.VisualingCoreAction;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

import java.util.Arrays;

/**
 * 可视化框架路由拦截: stops navigation to the routes in requestUriInfo() while onInterruptUri says
 * so; by default when a needed user, book or permission is missing, after sending the pupil to
 * the login, the book choice or the payment.
 */
public abstract class VisualingCoreInterceptor implements IInterceptor {

    public abstract String[] requestUriInfo();

    public abstract String getModuleName();

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String uri = postcard.getPath();
        // The path must equal a listed entry exactly, since List.contains uses equals.
        // requestUriInfo() must not return null, because Arrays.asList needs an array.
        if (Arrays.asList(requestUriInfo()).contains(uri) && onInterruptUri(postcard.getContext(), uri)) {
            // The message names both, e.g. module "maths" and path "/maths/lesson" give "maths
            // stopped /maths/lesson".
            callback.onInterrupt(new IllegalStateException(getModuleName() + " stopped " + uri));
        } else {
            callback.onContinue(postcard);
        }
    }

    /**
     * The app's action controller, registered with VisualingCoreModuleManager.regeditCoreAction.
     */
    protected VisualingCoreAction iAction() {
        return VisualingCoreModuleManager.getModuleManager().getCoreAction();
    }

    /**
     * True stops the navigation to uri.
     */
    protected boolean onInterruptUri(Context context, String uri) {
        VisualingCoreAction action = iAction();
        // With no controller registered nothing can redirect the pupil, so every navigation goes
        // on even when a check would fail.
        if (action == null) {
            return false;
        }
        // The checks stop at the first that fails. With needUser and needBook both true and no
        // user, only the login opens and true is returned; the book is checked on a later try.
        if (needUser() && iUser() == null) {
            action.goToUserLogin(getModuleName(), new SimpleNavigationCallback(), null);
            return true;
        }
        if (needBook() && VisualingCoreModuleManager.getModuleManager().getDigitalBook() == null) {
            action.goToSelectDigitalBooks(getModuleName(), new SimpleNavigationCallback(), null);
            return true;
        }
        // The controller is asked about the very path being opened.
        if (needPermissions() && !action.hasPermissionsAccessTargetUri(uri)) {
            action.goToAppPay(getModuleName(), new SimpleNavigationCallback(), null);
            return true;
        }
        return false;
    }

    /**
     * All three hooks default to false, so a subclass that overrides none never stops a listed
     * path.
     */
    protected boolean needUser() {
        return false;
    }

    protected boolean needBook() {
        return false;
    }

    protected boolean needPermissions() {
        return false;
    }

    public VisualingCoreUser iUser() {
        return VisualingCoreModuleManager.getModuleManager().getCoreUser();
    }

    public void aRouter(VisualingCoreOnRouter router) {
        VisualingCoreModuleManager.getModuleManager().aRouter(router);
    }
}
