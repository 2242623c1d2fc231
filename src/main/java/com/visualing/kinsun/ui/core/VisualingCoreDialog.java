package com.visualing.kinsun.ui.core;

import android.databinding.ViewDataBinding;

import com.visualing.kinsun.ui.core.support.VisualingCoreThirdParty;

/**
 * 可视化框架Dialog: a dialog's content receives its bindings for view injection.
 */
public abstract class VisualingCoreDialog {

    public abstract void setContentViewCreated(ViewDataBinding... bindingView);

    public VisualingCoreThirdParty iThirdParty() {
        return VisualingCoreApplication.THIRD_PARTY;
    }
}
