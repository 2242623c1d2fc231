/*
 * Supplies the toolbar layout for OraltrainMainStartActivity and binds its views into this
 * object's fields through the activity's view injection; any title passed to it is ignored.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class OraltrainMainStartToolbarImpl implements VisualingCoreUiToolbarSupport, View.OnClickListener {

    OraltrainMainStartActivity coreDefiner;

    public OraltrainMainStartToolbarImpl(VisualingCoreActivityDefiner coreDefiner) {
        // The cast requires the host to be OraltrainMainStartActivity; any other activity makes it
        // throw ClassCastException.
        this.coreDefiner = (OraltrainMainStartActivity) coreDefiner.getVisualingCoreActivity();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.oraltrain_start_activity_toolbar;
    }

    TextView tv_time;

    @Override
    public void init(ViewGroup toolbarView) {
        coreDefiner.iThirdParty().injectView(this, toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void onClick(View v) {

    }

}
