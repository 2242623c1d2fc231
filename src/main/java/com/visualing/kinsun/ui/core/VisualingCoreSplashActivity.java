/*
 * Shell activity for a splash screen: getCoreLayoutId picks the layout without a toolbar, and
 * onViewCreated hands the saved state straight to the subclass's onViewCreateReady, where start-up
 * work goes.
 */
package com.visualing.kinsun.ui.core;

import android.os.Bundle;

import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Activity for the splash: no toolbar; onViewCreateReady starts the app.
 */
public abstract class VisualingCoreSplashActivity extends VisualingCoreActivity {

    public abstract void onViewCreateReady(Bundle savedInstanceState);

    @Override
    int getCoreLayoutId() {
        return R.layout.core_base_activity_nobar;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        onViewCreateReady(savedInstanceState);
    }
}
