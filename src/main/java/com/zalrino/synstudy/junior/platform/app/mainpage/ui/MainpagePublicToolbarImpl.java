/*
 * Supplies the shared mainpage toolbar: it names the layout to inflate, lets the owning activity
 * inject views into this object, and writes titles into its text view.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpagePublicToolbarImpl implements VisualingCoreUiToolbarSupport {

    VisualingCoreActivityDefiner activity;

    public MainpagePublicToolbarImpl(VisualingCoreActivityDefiner activity) {
        this.activity = activity;
    }

    TextView toolTitle;

    @Override
    public int getLayoutResource() {
        return R.layout.mainpage_public_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        // Nothing in this class assigns toolTitle except what this injection sets, so init must
        // run before setTitle.
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Concatenating with an empty string turns the CharSequence into a String; a null title
        // becomes the text null.
        HelperUtil.initSetText(toolTitle, "" + title);
    }
}
