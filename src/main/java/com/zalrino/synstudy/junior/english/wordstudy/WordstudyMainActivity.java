/*
 * Wordstudy entry screen that uses layout id 0, only sets a title, and binds to the shared
 * WordstudyModuleService singleton.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.os.Bundle;
import android.view.View;

import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyModuleService;

public class WordstudyMainActivity extends EnglishBaseBarActivity implements View.OnClickListener{
    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public int getUserLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        setTitle("关于Wordstudy");
    }

    @Override
    public WordstudyModuleService getSourceService() {
        return WordstudyModuleService.getInstance();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        // Tears down the shared module service before the base onDestroy runs, so the module's
        // state ends with this screen.
        WordstudyModuleService.getInstance().destroyModuleService();
        super.onDestroy();
    }

}
