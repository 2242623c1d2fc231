/*
 * Application entry point that names the app and supplies its AppID and WxAppId from BuildConfig.
 * On creation it installs the crash handler, runs the base setup and then configures six feature
 * module services in turn.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import com.zalrino.synstudy.junior.english.elecbook.logic.ElecbookModuleService;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.synclisten.logic.SynclistenModuleService;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyModuleService;
import com.zalrino.synstudy.junior.platform.BuildConfig;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.visualing.kinsun.ui.core.VisualingCoreApplication;

public class MaininMainApplication extends VisualingCoreApplication {
    @Override
    public String getAppName() {
        return "SynJuniorEnglish";
    }

    @Override
    public String getAppId() {
        return BuildConfig.AppID;
    }

    @Override
    public String getWxAppId() {
        return BuildConfig.WxAppId;
    }

    /**
     * The crash handler is registered before super.onAfterCreate and the module setup, so it is
     * already in place while both run.
     */
    @Override
    protected void onAfterCreate() {
        //初始化错误处理
        CrashHandler crashHandler = CrashHandler.getInstance();
        //注册crashHandler
        crashHandler.init(this);
        super.onAfterCreate();
        initAppData();
    }

    /**
     * Every module gets the same BuildConfig.ipAddress, and each module's address call comes
     * before its initModuleService call. The fixed order is mainpage, lessonstudy, oraltrain,
     * synclisten, wordstudy, then elecbook.
     */
    private void initAppData() {
        //模块ip
        MainpageModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        MainpageModuleService.getInstance().initModuleService();
        //模块ip
        LessonstudyModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        LessonstudyModuleService.getInstance().initModuleService();
        //模块ip
        OraltrainModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        OraltrainModuleService.getInstance().initModuleService();
        //模块ip
        SynclistenModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        SynclistenModuleService.getInstance().initModuleService();
        //模块ip
        WordstudyModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        WordstudyModuleService.getInstance().initModuleService();
        //模块ip
        ElecbookModuleService.getInstance().initModuleIpAddress(BuildConfig.ipAddress);
        //初始化模块
        ElecbookModuleService.getInstance().initModuleService();
    }
}
