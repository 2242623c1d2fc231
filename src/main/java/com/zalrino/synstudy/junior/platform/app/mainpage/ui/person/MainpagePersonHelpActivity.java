/*
 * Shows the help center as a web page inside the shared toolbar and a white themed frame.
 * onViewCreated sets a light status bar, shows the content, loads one fixed help address and sets
 * the title through the toolbar.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.os.Bundle;

import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseWebActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpagePersonHelpActivity extends AppBaseWebActivity {

    MainpagePublicToolbarImpl toolbarImpl;

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // The toolbar is built once and reused. setTitle depends on this having run first, because
        // it calls toolbarImpl without a null check.
        if (toolbarImpl == null) {
            toolbarImpl = new MainpagePublicToolbarImpl(coreLoadingDefiner);
        }
        return toolbarImpl;
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("mainpage_public_toolbar_left_back");
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbarImpl.setTitle(title);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // The status bar color comes from the theme color id, so it matches the white page
        // background.
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        showContentView();

        getWebView().loadUrl("http://helpcenter.example/h5/english/HelpCenter");


        // The title goes to the toolbar, not to the activity's own title.
        setTitle("帮助中心");
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }
}
