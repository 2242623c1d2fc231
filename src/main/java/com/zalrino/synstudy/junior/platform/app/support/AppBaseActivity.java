/*
 * Abstract activity base over VisualingCoreActivity; once content views are created it passes
 * itself, this app's R.id class and the bindings to iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreActivity;

/**
 * 可视化框架Activity基础抽象类
 */
public abstract class AppBaseActivity extends VisualingCoreActivity {
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
