/*
 * Toolbar for the result screen: it supplies its layout, hands itself and the inflated toolbar to
 * iThirdParty().injectView in init, and writes titles into tv_title; clicks do nothing.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class OraltrainResultToolbarImpl  implements VisualingCoreUiToolbarSupport, View.OnClickListener {

    OraltrainResultAactivity coreDefiner;
    @Override
    public void onClick(View view) {

    }
    TextView tv_title;
    public OraltrainResultToolbarImpl(VisualingCoreActivityDefiner coreDefiner) {
        // The cast throws ClassCastException if the activity behind the definer is not an
        // OraltrainResultAactivity.
        this.coreDefiner = (OraltrainResultAactivity) coreDefiner.getVisualingCoreActivity();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.oraltrain_result_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
         coreDefiner.iThirdParty().injectView(this,toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // String concatenation turns a null title into the text "null".
        HelperUtil.initSetText(tv_title,""+charSequence);
    }
}
