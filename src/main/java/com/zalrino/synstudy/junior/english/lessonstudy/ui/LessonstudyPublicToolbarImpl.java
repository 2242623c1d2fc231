/*
 * Supplies a toolbar that only shows a title. It names the layout to inflate, has the activity
 * inject views into its fields in init, and writes titles into toolTitle.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 公共的工具条
 */
public class LessonstudyPublicToolbarImpl implements VisualingCoreUiToolbarSupport {

    VisualingCoreActivityDefiner activity;

    /**
     * 标题
     */
    TextView toolTitle;

    public LessonstudyPublicToolbarImpl(VisualingCoreActivityDefiner activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.lessonstudy_public_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Nothing in this class assigns toolTitle except the injection in init, so init must run
        // first. A null title shows as the text "null" because of the concatenation.
        HelperUtil.initSetText(toolTitle, title + "");
    }
}
