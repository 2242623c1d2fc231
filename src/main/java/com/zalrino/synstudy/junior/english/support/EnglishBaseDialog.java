/*
 * Base dialog for the English module; it injects its bindings with this module's R.id class
 * through the third-party service rather than the helper.
 */
package com.zalrino.synstudy.junior.english.support;

import android.databinding.ViewDataBinding;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.ui.core.VisualingCoreDialog;

public abstract class EnglishBaseDialog extends VisualingCoreDialog {

    /*若库中baseClass需要重写属性*/
    @Override
    public void setContentViewCreated(ViewDataBinding...bindingView)
    {
        iThirdParty().injectView(this, R.id.class, bindingView);
    }
}
