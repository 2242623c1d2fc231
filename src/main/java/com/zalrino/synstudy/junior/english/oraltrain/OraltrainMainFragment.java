/*
 * Fragment for the oral training module that supplies only its layout, module name and the
 * module's shared service; its view setup and click handling do nothing.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;

/**
 * Description：口语训练
 */
public class OraltrainMainFragment extends EnglishBaseFragment implements View.OnClickListener {


    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_main_fragment;
    }


    /**
     * Returns the single shared module service, the same one OraltrainMainActivity returns.
     */
    @Override
    public OraltrainModuleService getSourceService() {
        return OraltrainModuleService.getInstance();
    }

    @Override
    public void onViewCreated(View contentView) {

    }

    @Override
    public void onClick(View view) {

    }

}
