/*
 * Supplies a toolbar with a title and a right-hand image button that passes taps to an
 * OnShareListener. In init the activity first injects the toolbar views into this object's fields,
 * and only then is the click handler attached. toolBtnRight must therefore already be filled by
 * the injection at that point.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 公共的工具条
 */
public class LessonstudyReadTextResultToolbarImpl implements VisualingCoreUiToolbarSupport {
    /**
     * 标题
     */
    private TextView toolTitle;

    OnShareListener shareListener;

    private ImageView toolBtnRight;

    private VisualingCoreActivityDefiner activity;

    public  interface OnShareListener{
        void onShareClick();
    }

    public LessonstudyReadTextResultToolbarImpl(VisualingCoreActivityDefiner activity,OnShareListener shareListener) {
        this.shareListener=shareListener;
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.lessonstudy_readtextresult_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);
        toolBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareListener.onShareClick();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Concatenating with an empty string turns any CharSequence into a String, and turns a
        // null title into the text "null".
        HelperUtil.initSetText(toolTitle, title + "");
    }
}
