/*
 * Shows the current book's catalogue as an expandable list and passes loading, selection and back
 * handling to MainpageCataloguePresenter. onViewCreated reads the isBack extra, builds the
 * presenter and starts the load. The presenter then calls back initFinish, initFailed or
 * startPersonBookActivity, and it finishes this activity with a result once an entry is chosen.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpageCatalogueActivity extends AppBaseBarActivity {


    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_catalogue_activity;
    }
    /**
     * Created lazily by geteUiToolbarSupport; setTitle uses it directly, so that method must run
     * before any title is set.
     */
    MainpagePublicToolbarImpl toolbarImpl;
    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null)
        {
            toolbarImpl = new MainpagePublicToolbarImpl(coreLoadingDefiner);
        }
        return toolbarImpl;
    }

    @Override
    protected int getBackIconId() {
        MainpageModuleService moduleService = MainpageModuleService.getInstance();
        // Any non-null ID, even an empty string, shows the back drawable; only null gives 0.
        String id = moduleService.getUserChooseCatalogueID();
        /**
         * 首次进入无返回按键
         */
        return id == null?0:iResource().getDrawableId("mainpage_public_toolbar_left_back");
    }

    @Override
    public void setTitle(CharSequence text) {
        toolbarImpl.setTitle(text);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }
    ExpandableListView mainpage_catalogue_activity_expandablelistview;
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        /**
         * 设置为亮色主题
         */
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(),iResource().getColorById(getColorThemeId()));
        setTitle("目录");
        if (getIntent() != null)
            isBack = getIntent().getBooleanExtra("isBack",true);
        cataloguePresenter = new MainpageCataloguePresenter(this);
        cataloguePresenter.init(mainpage_catalogue_activity_expandablelistview);
    }
    boolean isBack = true;
    MainpageCataloguePresenter cataloguePresenter;
    @Override
    public void onBackPressed() {
       // Back is not passed to the superclass; the presenter decides whether to prompt the user or
       // finish with RESULT_CANCELED.
       cataloguePresenter.onBackPressed(isBack);
    }

    public void initFinish() {
        showContentView();
    }

    public void initFailed(String errormsg) {
        // The errormsg argument is not displayed; a fixed load-failure text is shown instead.
        showError();
        showToast("加载目录失败!");
    }

    public void startPersonBookActivity() {
        Intent intent = new Intent(getApplication(),MainpagePersonBookActivity.class);
        startActivity(intent);
        // Finishing here takes the catalogue screen off the back stack while the user picks a
        // book.
        finish();
    }
    Toast toast;
    /**
     * A single Toast is reused and only its text is replaced, so quick calls update one toast
     * instead of queuing several; msg must be non-null because toString is called on it.
     */
    public void showToast(Object msg) {
        if (toast == null)
        {
            toast = Toast.makeText(this,msg.toString(),Toast.LENGTH_SHORT);
        }else {
            toast.setText(msg.toString());
        }
        toast.show();
    }

}
