package com.visualing.kinsun.ui.core.support;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Usage statistics, found through ARouter (/core/statistics); the page bases report each page
 * shown and left.
 */
public interface VisualingCoreStatisticsSupport extends IProvider {
    void onResume(Context context);

    void onPause(Context context);

    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    void onEvent(Context context, String eventID);
}
