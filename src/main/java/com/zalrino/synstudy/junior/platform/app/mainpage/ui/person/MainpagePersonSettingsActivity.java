/*
 * Settings screen that shows the cache size, the app version and a logout button, which is hidden
 * when nobody is signed in. The work goes to MainpagePersonSettingsPresenter, which is created in
 * onViewCreated and needed by every click. Tapping the cache text clears the cache and reads the
 * size again. Tapping logout asks the presenter to sign out, and loginOutSuccess closes the screen
 * with RESULT_OK. All toasts reuse one Toast object.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpagePersonSettingsActivity extends AppBaseBarActivity implements View.OnClickListener {

    MainpagePublicToolbarImpl toolbarImpl;

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_personsettings_activity;
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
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
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        showContentView();
        setTitle("设置");

        // With no user there is nothing to sign out of, so the button is removed from the layout
        // entirely.
        if (iUser() == null)
            mainpage_personsettings_activity_btn_exitlogin.setVisibility(View.GONE);

        // The presenter must exist before any click, because onClick calls it without a check.
        presenter = new MainpagePersonSettingsPresenter(this);

        presenter.getCacheSize(mainpage_personsettings_activity_txt_cache);

        // The version text is read once each time the view is created and is not refreshed.
        final String versionName = new MainpageUtil().getVersionName(this);
        txt_version.setText(versionName);
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }


    @Onclick
    TextView mainpage_personsettings_activity_txt_cache;
    @Onclick
    Button mainpage_personsettings_activity_btn_exitlogin;
    TextView txt_version;
    MainpagePersonSettingsPresenter presenter;

    @Override
    public void onClick(View v) {
        // The cache is cleared before the size is read, so the text shows the size after clearing.
        if (v == mainpage_personsettings_activity_txt_cache) {
            presenter.clearCache();
            presenter.getCacheSize(mainpage_personsettings_activity_txt_cache);

        } else if (v == mainpage_personsettings_activity_btn_exitlogin) {
            presenter.loginOut();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Public so the presenter can report a finished logout; it closes with RESULT_OK, unlike the
     * back key, which reports RESULT_CANCELED.
     */
    public void loginOutSuccess() {
        showToast("账户注销成功");

        setResult(RESULT_OK);
        finish();
    }

    /**
     * One Toast is kept for the life of the activity, so a new message replaces the one on screen
     * instead of queuing behind it.
     */
    Toast toast;

    public void showToast(String toastInfo) {
        if (toast == null) {
            // Built with long duration from the context that VisualingCoreUtils returns, not from
            // this activity.
            toast = Toast.makeText(VisualingCoreUtils.getContext(), toastInfo, Toast.LENGTH_LONG);
        } else {
            toast.setText(toastInfo);
        }
        toast.show();
    }
}
