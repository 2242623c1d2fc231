/*
 * Supplies the synclisten toolbar layout. In init it binds the toolbar views, forwards radio-group
 * changes to the activity as 0 for the textbook button and 1 for any other, and has the activity
 * load the right-hand image. setTitle does nothing.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class SynclistenMainToolbarImpl implements VisualingCoreUiToolbarSupport {
    SynclistenMainActivity activity;
    // injected by field name via injectView
    RadioGroup tool_radiogroup;
    ImageView tool_imgright;

    public SynclistenMainToolbarImpl(SynclistenMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.synclisten_main_activity_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        // Runs first because the lines after it use the fields it fills, which are null until
        // then.
        activity.iThirdParty().injectView(this, toolbarView, R.id.class);
        tool_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the textbook button is reported as 1.
                if (checkedId == R.id.tool_radiobutton_textbook)
                    activity.onCheckChange(0);
                else
                    activity.onCheckChange(1);
            }
        });
        activity.loadRightImage(tool_imgright);
    }

    @Override
    public void setTitle(CharSequence title) {

    }
}
