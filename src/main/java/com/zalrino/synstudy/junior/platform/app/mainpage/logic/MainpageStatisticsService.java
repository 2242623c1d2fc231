/*
 * Provides the core statistics hook as an ARouter service at /core/statistics. Each lifecycle,
 * page and event callback has an empty body, so every report it receives is accepted and dropped.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.logic;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.visualing.kinsun.ui.core.support.VisualingCoreStatisticsSupport;

/**
 * The route path is the key by which the core looks this service up, so it must match what the
 * core asks for.
 */
@Route(path = "/core/statistics", name ="Statistics服务")
public class MainpageStatisticsService implements VisualingCoreStatisticsSupport {


    /**
     * The Context is not kept, so no state exists for the later callbacks to use.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 导航到Activity后调用此方法,必须
     *
     * @param context 需要从这个Context取Activity
     */
    @Override
    public void onResume(Context context) {

    }
    /**
     * 离开一个Activity调用此方法,必须
     *
     * @param context 需要从这个Context取Activity
     */
    @Override
    public void onPause(Context context) {

    }

    /**
     * 进入一个Fragment界面，必须
     *
     * @param PageName 导航到Fragment的时候,设置这个Fragment的名称
     */
    @Override
    public void onPageStart(String PageName) {

    }

    /**
     * 离开一个Fragment界面，必须
     *
     * @param PageName 导航到Fragment的时候,设置这个Fragment的名称
     */
    @Override
    public void onPageEnd(String PageName) {

    }

    /**
     * 默认事件，选用
     *
     * @param context 需要从这个Context取Activity
     * @param eventID 需要自定义的eventID
     */
    @Override
    public void onEvent(Context context, String eventID) {

    }
}
