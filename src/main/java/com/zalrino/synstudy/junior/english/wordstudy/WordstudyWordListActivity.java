/*
 * Lists a unit's words through a WordstudyWordListPresenter, which fills the ListView from the
 * catalogueId and moduleID extras. The two ids are kept in fields, so refresh can repeat the same
 * load after an error. Every pause calls the presenter's activityFinish.
 */
package com.zalrino.synstudy.junior.english.wordstudy;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.zalrino.synstudy.junior.english.wordstudy.logic.WordstudyWordListPresenter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyPublicToolbarImpl;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 生词表: the unit's words with their translations; a tap plays the word.
 */
@Route(path = "/wordstudy/WordstudyWordList")
public class WordstudyWordListActivity extends EnglishBaseBarActivity {
    ListView wordstudy_wordlist_activity_listview;
    /**
     * Read once in onViewCreated and reused by onRefresh; each is null if the intent lacked it.
     */
    String catalogueId, moduleID;
    WordstudyWordListPresenter presenter;
    WordstudyPublicToolbarImpl toolbarImpl;
    Toast toast;

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Created on first use; setTitle needs it to exist.
        if (toolbarImpl == null)
            toolbarImpl = new WordstudyPublicToolbarImpl(coreLoadingDefiner);
        return toolbarImpl;
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbarImpl.setTitle(title);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("wordstudy_public_toolbar_left_back");
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("wordstudy_public_color_white");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.wordstudy_wordlist_activity;
    }

    @Override
    public String getModuleName() {
        return "wordstudy";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
        setTitle("生词表");
        catalogueId = getIntent().getStringExtra("catalogueId");
        moduleID = getIntent().getStringExtra("moduleID");
        presenter = new WordstudyWordListPresenter(this);
        // The presenter gets the ids and the list view on every call rather than keeping them from
        // its constructor.
        presenter.initPageData(catalogueId, moduleID, wordstudy_wordlist_activity_listview);
    }

    @Override
    public void onRefresh() {
        presenter.initPageData(catalogueId, moduleID, wordstudy_wordlist_activity_listview);
    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    public void showToast(String msg) {
        // Reusing one Toast makes a newer message replace the older text.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    @Override
    protected void onPause() {
        // This runs on every pause, not only when the page closes, so the presenter's cleanup also
        // happens when the app goes to the background.
        presenter.activityFinish();
        super.onPause();
    }
}
