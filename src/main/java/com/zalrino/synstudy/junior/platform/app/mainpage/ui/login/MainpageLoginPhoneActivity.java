/*
 * Login screen that takes a phone number and an SMS code. A click on the code button requires an
 * 11-character entry and asks MainpageLoginPhonePresenter for a code; a click on login passes both
 * trimmed values to the presenter. Public methods change the two buttons from outside the click
 * handler: one shows the seconds left, one restores the code button, and the others end a login
 * attempt. The "isBack" extra decides whether a successful login opens MainpageMainActivity or
 * only returns RESULT_OK to the caller.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageMainActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpageLoginPhoneActivity extends AppBaseBarActivity implements View.OnClickListener {

    EditText mainpage_loginphone_activity_etxt_phonenum;
    EditText mainpage_loginphone_activity_etxt_authcode;

    @Onclick
    Button mainpage_loginphone_activity_btn_authcode;

    @Onclick
    Button mainpage_loginphone_activity_btn_login;

    Toast toast;

    MainpageLoginPhonePresenter phonePresenter;

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    MainpagePublicToolbarImpl toolbarImpl;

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
    public int getUserLayoutId() {
        return R.layout.mainpage_loginphone_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        setTitle("手机号登录");
        showContentView();

        // When there is an intent but no "isBack" extra, the default of true means a successful
        // login only returns to the caller. The field's false default applies only when there is
        // no intent.
        if (getIntent() != null) {
            isBack = getIntent().getBooleanExtra("isBack", true);
        }

        phonePresenter = new MainpageLoginPhonePresenter(this);
        // Login starts disabled until both fields are non-blank; the code button is left enabled.
        mainpage_loginphone_activity_btn_login.setEnabled(false);
        mainpage_loginphone_activity_etxt_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change in either field re-checks both, so filling them in any order enables
                // login. Nothing here disables the button again.
                if (mainpage_loginphone_activity_etxt_phonenum.getText().toString().trim().length() > 0 && mainpage_loginphone_activity_etxt_authcode.getText().toString().trim().length() > 0) {
                    mainpage_loginphone_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mainpage_loginphone_activity_etxt_authcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mainpage_loginphone_activity_etxt_phonenum.getText().toString().trim().length() > 0 && mainpage_loginphone_activity_etxt_authcode.getText().toString().trim().length() > 0) {
                    mainpage_loginphone_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showToast(String msg) {
        if (toast == null) {
            // A single Toast is reused, so each message replaces the previous text.
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * Restores the idle label and white text; isclick decides whether the button can be pressed
     * again.
     */
    public void setNextAtuchCode(boolean isclick) {
        mainpage_loginphone_activity_btn_authcode.setTextColor(iResource().getColor("mainpage_public_color_white"));
        mainpage_loginphone_activity_btn_authcode.setText("获取验证码");
        mainpage_loginphone_activity_btn_authcode.setEnabled(isclick);
    }

    public void loginPhoneFailed(String msg) {
        showToast(msg);
        // Re-enables both buttons, which onClick disabled before the login request.
        mainpage_loginphone_activity_btn_authcode.setEnabled(true);
        mainpage_loginphone_activity_btn_login.setEnabled(true);
    }

    boolean isBack = false;

    public void loginPhoneSuccess(String msg) {
        showToast("登录成功,欢迎您!");
        //进入到app首页
        if (!isBack) {
            startActivity(new Intent(getApplication(), MainpageMainActivity.class));
        }
        setResult(RESULT_OK);
        finish();
        // finish() only schedules the close, so these calls still reach live views.
        mainpage_loginphone_activity_btn_authcode.setEnabled(true);
        mainpage_loginphone_activity_btn_login.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Sends RESULT_CANCELED and finishes without calling super, so a caller waiting for a
        // result can tell a back press apart from a login.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void setNextAuthCodeSeconds(int time) {
        mainpage_loginphone_activity_btn_authcode.setEnabled(false);
        mainpage_loginphone_activity_btn_authcode.setTextColor(iResource().getColor("mainpage_public_color_green_more"));
        // Shows the count in seconds, for example 42 becomes "42s", in green while the button is
        // disabled.
        mainpage_loginphone_activity_btn_authcode.setText(String.format("%ds", time));
    }

    @Override
    protected void onPause() {
        // Stops the presenter's timer whenever the screen leaves the foreground, before the base
        // class handles the pause.
        phonePresenter.finishTimer();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed on every click, so the values match what the login
        // watchers checked.
        final String phoneNum = mainpage_loginphone_activity_etxt_phonenum.getText().toString().trim();
        String authCode = mainpage_loginphone_activity_etxt_authcode.getText().toString().trim();
        if (v == mainpage_loginphone_activity_btn_authcode) {
            //获取验证码
            //判断手机号码是否符合规则,符合规则 则进行获取
            if (phoneNum.length() == 11) {
                mainpage_loginphone_activity_btn_authcode.setEnabled(false);
                phonePresenter.doGetAuthCodeByPhoneNum(phoneNum);
            } else {
                if (TextUtils.isEmpty(phoneNum))
                    showToast("请输入手机号码");
                else
                    showToast("手机号码不足11位请检查手机号码");
            }

        } else if (v == mainpage_loginphone_activity_btn_login) {
            //登录 输入手机号码/验证码
            mainpage_loginphone_activity_btn_authcode.setEnabled(false);
            // Both buttons are disabled so neither can be pressed during the login request;
            // loginPhoneFailed and loginPhoneSuccess turn them back on.
            mainpage_loginphone_activity_btn_login.setEnabled(false);
            phonePresenter.doLoginPhoneNumAuthCode(phoneNum, authCode);
        }
    }


}
