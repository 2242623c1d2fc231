/*
 * Abstract activity base over VisualingCoreSplashActivity; its setContentViewCreated hook passes
 * this instance, the app's R.id class and the given bindings to iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreSplashActivity;

/**
 * 可视化框架Activity基础抽象类
 */
public abstract class AppBaseSplashActivity extends VisualingCoreSplashActivity {
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
