package com.visualing.kinsun.ui.core;

import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Activity（不带标题栏）: the content fills the page.
 */
public abstract class VisualingCoreBarNoActivity extends VisualingCoreActivity {
    @Override
    int getCoreLayoutId() {
        return R.layout.core_base_activity_nobar;
    }
}
