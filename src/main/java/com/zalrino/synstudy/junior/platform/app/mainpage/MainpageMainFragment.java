/*
 * Bare mainpage fragment: it reports layout id 0, returns the MainpageModuleService singleton as
 * its source service, and leaves view setup and click handling empty.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.view.View;

import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;

public class MainpageMainFragment extends AppBaseFragment implements View.OnClickListener {

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getUserLayoutId() {
        return 0;
    }

    @Override
    public MainpageModuleService getSourceService() {
        // Each call returns the shared getInstance object rather than a new service.
        return MainpageModuleService.getInstance();
    }

    @Override
    public void onViewCreated(View contentView) {

    }

    @Override
    public void onClick(View v) {

    }
}
