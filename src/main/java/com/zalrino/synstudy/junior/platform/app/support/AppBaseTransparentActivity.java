/*
 * Abstract activity base over VisualingCoreTransparentActivity; when content views are created it
 * forwards this instance, this app's R.id class and the given bindings to
 * iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreTransparentActivity;

/**
 * 可视化框架Activity基础抽象类
 */
public abstract class AppBaseTransparentActivity extends VisualingCoreTransparentActivity {
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
