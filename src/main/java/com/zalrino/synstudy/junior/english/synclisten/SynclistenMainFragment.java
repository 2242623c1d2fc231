/*
 * Fragment for the synclisten module that supplies its module code, layout id and the shared
 * SynclistenModuleService to EnglishBaseFragment. It builds no views, and its view and click
 * callbacks do nothing.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.view.View;

import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.zalrino.synstudy.junior.english.synclisten.logic.SynclistenModuleService;

public class SynclistenMainFragment extends EnglishBaseFragment implements View.OnClickListener {

    /**
     * 模块唯一识别code
     */
    @Override
    public String getModuleName() {
        // Fixed module code string that identifies this module.
        return "synclisten";
    }

    /**
     * 获取Fragment布局
     */
    @Override
    public int getUserLayoutId() {
        return 0;
    }

    /**
     * 获取当前Fragment对应的服务
     */
    @Override
    public SynclistenModuleService getSourceService() {
        return SynclistenModuleService.getInstance();
    }


    @Override
    public void onViewCreated(View contentView) {

    }


    @Override
    public void onClick(View v) {

    }

}
