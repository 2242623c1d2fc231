/*
 * Base module controller for English whose login, digital-book selection and payment navigation
 * hooks have empty bodies. Calling them does nothing, and these methods invoke neither the
 * navigation callback nor onResult.
 */
package com.zalrino.synstudy.junior.english.support;

import com.visualing.kinsun.core.VisualingCoreOnResult;
import com.visualing.kinsun.core.application.SimpleNavigationCallback;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleAction;

public abstract class EnglishBaseController extends VisualingCoreModuleAction {

    @Override
    public void goToUserLogin(String moduleName, SimpleNavigationCallback simpleNavigationCallback, VisualingCoreOnResult onResult) {

    }

    @Override
    public void goToSelectDigitalBooks(String moduleName, SimpleNavigationCallback simpleNavigationCallback, VisualingCoreOnResult onResult) {

    }

    @Override
    public void goToAppPay(String moduleName, SimpleNavigationCallback simpleNavigationCallback, VisualingCoreOnResult onResult) {

    }

    /*若库中baseClass和此基类有相同属性需重写*/
}
