/*
 * Abstract base for English-module fragment activities with a bar; bindings are injected through
 * the helper with this module's R.id class.
 */
package com.zalrino.synstudy.junior.english.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreBarFragmentActivity;

public abstract class EnglishBaseBarFragmentActivity extends VisualingCoreBarFragmentActivity {

    /*若库中baseClass需要重写属性*/
    @Override
    public void setContentViewCreated(ViewDataBinding...bindingView)
    {
        HelperUtil.injectView(this, R.id.class, bindingView);
    }
}
