/*
 * Splash screen: it shows its layout with a light-mode status bar in the theme color, then after a
 * 300 ms delay opens the main page activity and finishes itself.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseSplashActivity;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class MaininLanuchActivity extends AppBaseSplashActivity {

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_launch_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public void onViewCreateReady(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(rootActivity, iResource().getColorById(getColorThemeId()));
        showContentView();
        // Posting to the main looper runs the start and the finish on the UI thread, after the
        // content has been shown.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MaininLanuchActivity.this.startActivity(new Intent(rootActivity, MainpageMainActivity.class));
                // Finishing removes the splash from the back stack, so Back on the main page does
                // not return here.
                MaininLanuchActivity.this.finish();
            }
        }, 300);
    }
}
