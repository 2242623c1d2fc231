/*
 * Static helpers that set the status bar of an activity's or a dialog's window, guarded by API
 * level so each device gets only what it supports.
 */
package com.visualing.kinsun.ui.core.bar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colours.
 */
public class VisualingCoreStatusBarColor {

    /**
     * Gives the status bar that colour with dark icons, for light colours.
     */
    public static void StatusBarLightMode(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(color);
        }
        // Dark icons need API 23; on API 21 and 22 only the colour changes.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            // ORed with the current flags so that the other system UI flags stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Lets a full-screen dialog draw behind a transparent status bar.
     */
    public static void StatusBarDialogTransparent(Dialog dialog) {
        Window window = dialog.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // Replaces every flag with these two, so the dialog's layout reaches under the now
            // clear status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // Below API 21 no colour can be set, so a translucent status bar takes its place.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
