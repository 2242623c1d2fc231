/*
 * The chooser waits for either login page to return and passes a success straight through to its
 * own caller.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarNoActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

/**
 * Login chooser: phone login, account login, or skip. The "isBack" extra (default true) goes on
 * to the chosen login; a login that succeeds reports RESULT_OK here too, and skip leaves with
 * RESULT_CANCELED.
 */
@Route(path = "/mainpage/MainpageLogin")
public class MainpageLoginActivity extends AppBaseBarNoActivity implements View.OnClickListener {

    @Onclick
    TextView mainpage_login_activity_txt_skip;
    @Onclick
    Button mainpage_login_activity_btn_phoneimg;
    @Onclick
    Button mainpage_login_activity_btn_account;

    boolean isBack = true;

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_login_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));
        // When the extra is absent it defaults to true, and the value is forwarded unchanged to
        // whichever login page is opened.
        isBack = getIntent().getBooleanExtra("isBack", true);
        showContentView();
    }

    @Override
    public void onClick(View v) {
        if (v == mainpage_login_activity_btn_phoneimg) {
            // Request codes 1 and 2 tell the two logins apart, but onActivityResult does not check
            // them.
            startActivityForResult(new Intent(this, MainpageLoginPhoneActivity.class).putExtra("isBack", isBack), 1);
        } else if (v == mainpage_login_activity_btn_account) {
            startActivityForResult(new Intent(this, MainpageLoginAccountActivity.class).putExtra("isBack", isBack), 2);
        } else if (v == mainpage_login_activity_txt_skip) {
            // Skipping returns the same code a caller would see if the user pressed back here.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK ends the chooser. If a login page comes back with any other result, the
        // chooser stays open so the user can choose again.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
