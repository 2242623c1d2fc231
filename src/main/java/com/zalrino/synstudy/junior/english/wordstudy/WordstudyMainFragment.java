/*
 * Wordstudy fragment that returns layout id 0 and binds to the shared WordstudyModuleService
 * instance; its view and click callbacks do nothing.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.view.View;

import com.zalrino.synstudy.junior.english.support.EnglishBaseFragment;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyModuleService;

public class WordstudyMainFragment extends EnglishBaseFragment implements View.OnClickListener{
    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public int getUserLayoutId() {
        return 0;
    }

    @Override
    public WordstudyModuleService getSourceService() {
        // The same singleton the activity uses, so both work with one service object.
        return WordstudyModuleService.getInstance();
    }

    @Override
    public void onViewCreated(View contentView) {

    }

    @Override
    public void onClick(View view) {

    }
}
