/*
 * Lets the user pick a textbook, with loading and selection handled by MainpagePersonBookPresenter
 * over the recycler view. After a book is chosen, onSelectSuccess either finishes at once or opens
 * MainpageCatalogueActivity for a result. A RESULT_OK from the catalogue is passed on as this
 * activity's own RESULT_OK.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpagePersonBookActivity extends AppBaseBarActivity {
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }
    MainpagePublicToolbarImpl toolbarImpl;
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null) {
            toolbarImpl = new MainpagePublicToolbarImpl(coreLoadingDefiner);
        }
        return toolbarImpl;
    }

    @Override
    protected int getBackIconId() {
        // No back icon, value 0, while there is no current book.
        return iDigitalBooks() == null?0:iResource().getDrawableId("mainpage_public_toolbar_left_back");
    }

    @Override
    public void setTitle(CharSequence text) {
        // toolbarImpl is created in geteUiToolbarSupport, which must run before setTitle.
        toolbarImpl.setTitle(text);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    public int getUserLayoutId() {
        return R.layout.mainpage_personbook_activity;
    }

    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onBackPressed() {
       // The presenter decides whether the user may leave this screen.
       personBookPresenter.onBackPressed();
    }

    MainpagePersonBookPresenter personBookPresenter;
    RecyclerView mainpage_personbook_activity_recyclerview;

    public void onViewCreated(Bundle savedInstanceState) {
        /**
         * 设置为亮色主题
         */
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(),iResource().getColorById(getColorThemeId()));
        //获取课本信息
        setTitle("选择课本");
        // The presenter is built here and later used by onBackPressed and onRefresh, so both rely
        // on onViewCreated having run first.
        personBookPresenter = new MainpagePersonBookPresenter(mainpage_personbook_activity_recyclerview,this);
        personBookPresenter.initPageData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads the book list through the same path as the first load.
        personBookPresenter.initPageData();
    }

    public void initFinish() {
        showContentView();
    }
    Toast toast;
    /**
     * One Toast is reused and only its text is replaced; msg must be non-null because toString is
     * called on it.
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

    public void onGetBooksSuccess(String msg) {
        showToast(msg);
    }

    public void onSelectSuccess() {
        MainpageModuleService moduleService = MainpageModuleService.getInstance();
        String id = moduleService.getUserChooseCatalogueID();
        /**
         * 目录ID含逗号时直接返回，否则进入目录选择
         */
        if (id != null && id.contains(","))
        {

            // For example, a stored ID of "12,34" finishes here, while "12" or null opens the
            // catalogue.
            finish();
        }else {
            Intent intent = new Intent(this, MainpageCatalogueActivity.class);
            intent.putExtra("isBack",true);
            // Request code 0 is matched in onActivityResult; an isBack of true lets the catalogue
            // screen be left with back once a book exists.
            startActivityForResult(intent,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful catalogue choice closes this screen with RESULT_OK; a cancelled
        // catalogue leaves the book list open.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
        {
            setResult(Activity.RESULT_OK);
            finish();
        }


        // super is still called for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initFailed(String msg) {
        // The message is shown before the screen switches to the error view.
        showToast(msg);
        showError();
    }
}
