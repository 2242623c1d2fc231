/*
 * Abstract dialog base over VisualingCoreDialog; once content views are created it passes itself,
 * this app's R.id class and the bindings to iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreDialog;

/**
 * 可视化框架Dialog
 */
public abstract class AppBaseDialog extends VisualingCoreDialog {

    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }

}
