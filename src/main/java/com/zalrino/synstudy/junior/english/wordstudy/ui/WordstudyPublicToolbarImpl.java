/*
 * Provides the word study public toolbar: the layout to inflate, an init step that passes the
 * inflated view and the R.id class to the activity's injectView, and title updates written into
 * toolTitle.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class WordstudyPublicToolbarImpl implements VisualingCoreUiToolbarSupport {
    VisualingCoreActivityDefiner activity;

    public WordstudyPublicToolbarImpl(VisualingCoreActivityDefiner activity) {
        this.activity = activity;
    }

    /**
     * No statement in this class assigns toolTitle, so setTitle depends on it being filled before
     * it is called.
     */
    TextView toolTitle;

    @Override
    public int getLayoutResource() {
        return R.layout.wordstudy_public_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence text) {
        // The "" + text concatenation always yields a String, and for a null title it yields the
        // word null.
        HelperUtil.initSetText(toolTitle, "" + text);
    }

}
