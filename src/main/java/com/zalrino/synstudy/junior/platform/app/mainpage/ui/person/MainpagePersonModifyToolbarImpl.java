/*
 * Supplies the toolbar for the name editing screen: its layout, a title setter, and a right button
 * that forwards taps to the listener passed in. init must run before setTitle or any tap, because
 * it fills the view fields through injectView and wires the button.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpagePersonModifyToolbarImpl implements VisualingCoreUiToolbarSupport {

    VisualingCoreActivityDefiner activity;

    OnToolbarRightClickListener clickListener;

    public MainpagePersonModifyToolbarImpl(VisualingCoreActivityDefiner activity, OnToolbarRightClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mainpage_personmodify_toolbar;
    }

    @Override
    public void init(ViewGroup viewRoot) {
        // Fills toolTitle and toolBtnRight from viewRoot; the click listener set below depends on
        // this.
        activity.iThirdParty().injectView(this, viewRoot, R.id.class);

        toolBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnRightClick();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Appending an empty string turns a null title into the text "null" instead of passing
        // null.
        HelperUtil.initSetText(toolTitle, title + "");
    }

    TextView toolTitle;
    TextView toolBtnRight;

    public interface OnToolbarRightClickListener {
        void OnRightClick();
    }

}
