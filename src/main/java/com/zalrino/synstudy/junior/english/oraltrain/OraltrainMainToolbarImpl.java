/*
 * Supplies the toolbar layout for OraltrainMainActivity, binds its views into this object's fields
 * through the activity's view injection, and shows the session title in tv_title.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class OraltrainMainToolbarImpl implements VisualingCoreUiToolbarSupport, View.OnClickListener {

    OraltrainMainActivity coreDefiner;

    public OraltrainMainToolbarImpl(VisualingCoreActivityDefiner coreDefiner) {
        // The cast requires the host to be OraltrainMainActivity; any other activity makes it
        // throw ClassCastException.
        this.coreDefiner = (OraltrainMainActivity) coreDefiner.getVisualingCoreActivity();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.oraltrain_main_activity_toolbar;
    }

    TextView tv_title;

    @Override
    public void init(ViewGroup toolbarView) {
        coreDefiner.iThirdParty().injectView(this, toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence title) {
        // tv_title is set nowhere in this class except through the injection in init, so init must
        // run before a title can show.
        HelperUtil.initSetText(tv_title, title);
    }

    @Override
    public void onClick(View v) {

    }

}
