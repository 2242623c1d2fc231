/*
 * Shows a book's table of contents in an expandable list and hands all loading and selection to
 * ElecbookCataloguePresenter. onViewCreated tints the status bar, sets the toolbar title, reads
 * the "isBack" extra and starts the presenter. The presenter later calls initFinish or initFailed
 * to switch the page into its content or error state, and uses showToast for messages. Back
 * presses go to the presenter together with the isBack flag.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * Activity- 目录页
 */

public class ElecbookCatalogueActivity extends EnglishBaseBarActivity {
   /**
    * Handed to the presenter in onViewCreated, which sets its adapter, its group click listener
    * and its expanded groups.
    */
   ExpandableListView mainpage_catalogue_activity_expandablelistview;

    ElecbookCataloguePresenter cataloguePresenter;
    //标识是否可以通过按返回键返回页面
    boolean isBack = true;

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("elecbook_public_color_white");
    }


    @Override
    public int getUserLayoutId() {
        return R.layout.elecbook_catalogue_activity;
    }


    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Creates the toolbar once and then returns the same instance. setTitle dereferences
        // toolbarImpl, so it depends on this having run first.
        if (toolbarImpl == null) {
            toolbarImpl = new ElecbookCatalogueToolbarImpl(coreLoadingDefiner);
        }
        return toolbarImpl;
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("elecbook_back");
    }

    ElecbookCatalogueToolbarImpl toolbarImpl;

    @Override
    public void setTitle(CharSequence text) {
        toolbarImpl.setTitle(text);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("elecbook_public_color_white");
    }

    @Override
    public String getModuleName() {
        return "elecbook";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        setTitle("目录");
        // With no intent, or no extra, isBack stays true and back may close the page.
        if(getIntent()!=null)
            isBack=getIntent().getBooleanExtra("isBack",true);
        cataloguePresenter = new ElecbookCataloguePresenter(this);
        cataloguePresenter.init(mainpage_catalogue_activity_expandablelistview);
    }

    @Override
    public void onBackPressed() {
        // The presenter decides: with isBack false a back press only shows a toast, otherwise the
        // page finishes with RESULT_CANCELED.
        cataloguePresenter.onBackPressed(isBack);
    }



    public void initFinish() {
        showContentView();
    }

    public void initFailed(String errormsg) {
        showError();
        // errormsg is not shown; the user always sees the same fixed failure text.
        showToast("加载目录失败!");
    }



    public void showToast(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of failing.
        Toast.makeText(rootActivity, ""+msg, Toast.LENGTH_SHORT).show();
    }


}
