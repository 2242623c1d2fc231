package com.visualing.kinsun.ui.core.support;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.visualing.kinsun.core.holder.HelperUtil;

/**
 * The helpers a page hands to its parts (iThirdParty()): view injection in both call shapes.
 */
public class VisualingCoreThirdParty {

    public void injectView(Object target, Class<?> idClass, ViewDataBinding... bindings) {
        HelperUtil.injectView(target, idClass, bindings);
    }

    public void injectView(Object target, View root, Class<?> idClass) {
        HelperUtil.injectView(target, root, idClass);
    }
}
