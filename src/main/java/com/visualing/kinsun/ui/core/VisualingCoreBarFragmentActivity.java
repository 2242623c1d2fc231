package com.visualing.kinsun.ui.core;

import android.os.Bundle;

import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Activity（带标题栏）holding fragments: initFragment builds the page.
 */
public abstract class VisualingCoreBarFragmentActivity extends VisualingCoreActivity {

    /**
     * The fragments' container in the page layout, 0 for none.
     */
    public abstract int getFragmentContentId();

    public abstract void initFragment();

    @Override
    int getCoreLayoutId() {
        return R.layout.core_base_activity_bar_fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        initFragment();
    }
}
