package com.visualing.kinsun.ui.core;

import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Activity on a transparent shell, for pages shown over others.
 */
public abstract class VisualingCoreTransparentActivity extends VisualingCoreActivity {
    @Override
    int getCoreLayoutId() {
        return R.layout.core_base_translate_activity;
    }
}
