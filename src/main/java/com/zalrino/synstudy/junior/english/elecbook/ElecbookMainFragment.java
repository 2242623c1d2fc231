/*
 * A stub fragment for the "elecbook" module. It names the module, returns the singleton
 * ElecbookModuleService as its source service and returns 0 as its layout id. Its view-created and
 * click handlers do nothing.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.view.View;

import com.zalrino.synstudy.junior.english.elecbook.logic.ElecbookModuleService;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;

public class ElecbookMainFragment extends EnglishBaseFragment implements View.OnClickListener {

    @Override
    public String getModuleName() {
        return "elecbook";
    }

    @Override
    public int getUserLayoutId() {
        return 0;
    }

    @Override
    public ElecbookModuleService getSourceService() {
        return ElecbookModuleService.getInstance();
    }

    @Override
    public void onViewCreated(View contentView) {

    }

    @Override
    public void onClick(View v) {

    }
}
