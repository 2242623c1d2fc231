/*
 * Supplies the toolbar layout for ElecbookMainActivity, binds its title and right image views, and
 * sends right image taps to the activity as its click listener.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class ElecbookToolbarImpl implements VisualingCoreUiToolbarSupport {

    ElecbookMainActivity activity;

    TextView toolTitle;
    ImageView toolImgRight;

    public ElecbookToolbarImpl(ElecbookMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.elecbook_dictationresult_bar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        // The activity's injector fills toolTitle and toolImgRight from toolbarView by R.id, so
        // this must run before they are used just below.
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);

        toolImgRight.setOnClickListener(activity);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Concatenating with "" turns a null title into the text "null".
        HelperUtil.initSetText(toolTitle, "" + title);
    }
}
