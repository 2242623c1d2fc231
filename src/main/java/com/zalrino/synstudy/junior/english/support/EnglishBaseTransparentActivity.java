/*
 * Base transparent activity for the English module; it injects bindings through the third-party
 * service using this module's R.id class.
 */
package com.zalrino.synstudy.junior.english.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.ui.core.VisualingCoreTransparentActivity;

public abstract class EnglishBaseTransparentActivity extends VisualingCoreTransparentActivity {

    /*若库中baseClass需要重写属性*/
    @Override
    public void setContentViewCreated(final ViewDataBinding...bindingView)
    {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
