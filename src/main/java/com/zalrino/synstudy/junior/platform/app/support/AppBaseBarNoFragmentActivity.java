/*
 * Abstract activity base over VisualingCoreBarNoFragmentActivity; when content views are created
 * it hands this instance, this app's R.id class and the given bindings to
 * iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreBarNoFragmentActivity;

/**
 * 可视化框架Activity基础抽象类（不带标题栏）
 */
public abstract class AppBaseBarNoFragmentActivity extends VisualingCoreBarNoFragmentActivity {
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
