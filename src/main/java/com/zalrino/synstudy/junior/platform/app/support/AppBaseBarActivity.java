/*
 * Abstract activity base over VisualingCoreBarActivity; its setContentViewCreated hook hands this
 * instance, the app's R.id class and the given bindings to iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreBarActivity;

/**
 * 可视化框架Activity基础抽象类（带标题栏）
 */
public abstract class AppBaseBarActivity extends VisualingCoreBarActivity {
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
