/*
 * Abstract fragment base over VisualingCoreFragment; once content views are created it hands
 * itself, this app's R.id class and the bindings to iThirdParty().injectView.
 */
package com.zalrino.synstudy.junior.platform.app.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.ui.core.VisualingCoreFragment;

/**
 * 可视化框架Fragment基础抽象类
 */
public abstract class AppBaseFragment extends VisualingCoreFragment {
    
    @Override
    public void setContentViewCreated(ViewDataBinding... bindingView) {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }

}
