/*
 * Shows the account-and-password login screen and hands the credentials to
 * MainpageLoginAccountPresenter, which calls back onLoginSuccess, onLoginFailed or
 * loginShowErrorMsg. The login button starts disabled and is enabled by text watchers once both
 * fields hold non-blank text. Tapping it trims both fields and passes them to the presenter. On
 * success the activity returns RESULT_OK, opening the main page first if isBack is false; back
 * press returns RESULT_CANCELED. The forgot-password link clears the password and opens the
 * recovery screen.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageMainActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpageLoginAccountActivity extends AppBaseBarActivity implements View.OnClickListener {
    MainpageLoginAccountPresenter accountPresenter;

    @Onclick
    Button mainpage_loginphone_activity_btn_login;
    @Onclick
    TextView mainpage_loginaccount_activity_txt_forget;
    EditText mainpage_loginaccount_activity_etxt_account;
    EditText mainpage_loginaccount_activity_etxt_pwd;
    TextView mainpage_loginaccount_activity_txt_hint;
    Toast toast;

    /**
     * Decides whether a successful login also opens MainpageMainActivity; onViewCreated reads it
     * from the starting intent.
     */
    boolean isBack = false;
    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    MainpagePublicToolbarImpl toolbarImpl;

    /**
     * Built once and then reused; setTitle dereferences toolbarImpl, which stays null until this
     * method has been called.
     */
    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null)
            toolbarImpl = new MainpagePublicToolbarImpl(coreLoadingDefiner);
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
        return R.layout.mainpage_loginaccount_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));
        setTitle("账号密码登录");
        showContentView();
        if (getIntent() != null) {
            Intent intent = getIntent();
            // A missing extra defaults to true, so an intent without isBack skips the main page on
            // success; only an explicit false opens it.
            isBack = intent.getBooleanExtra("isBack", true);
        }
        accountPresenter = new MainpageLoginAccountPresenter();
        mainpage_loginaccount_activity_txt_hint.setText("");
        mainpage_loginphone_activity_btn_login.setEnabled(false);
        mainpage_loginaccount_activity_etxt_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are re-read on each change, so the order they are filled in does not
                // matter, and trim keeps whitespace-only input from counting.
                if (mainpage_loginaccount_activity_etxt_account.getText().toString().trim().length() > 0
                        && mainpage_loginaccount_activity_etxt_pwd.getText().toString().trim().length() > 0) {
                    mainpage_loginphone_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mainpage_loginaccount_activity_etxt_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mainpage_loginaccount_activity_etxt_account.getText().toString().trim().length() > 0
                        && mainpage_loginaccount_activity_etxt_pwd.getText().toString().trim().length() > 0) {
                    mainpage_loginphone_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view reference with the injected fields.
        if (v == mainpage_loginphone_activity_btn_login) {
            String phoneNum = mainpage_loginaccount_activity_etxt_account.getText().toString().trim();
            String authcode = mainpage_loginaccount_activity_etxt_pwd.getText().toString().trim();
            // Both values are trimmed here, before the presenter checks their lengths.
            accountPresenter.LoginAccountPwd(this, phoneNum, authcode);
        } else if (v == mainpage_loginaccount_activity_txt_forget) {
            // The password field is emptied before the recovery screen opens, so returning here
            // shows a blank password.
            mainpage_loginaccount_activity_etxt_pwd.setText("");
            startActivity(new Intent(this, MainpageLoginFindPasswordActivity.class));
        }
    }


    public void loginShowErrorMsg(String msg) {
        // Unlike onLoginFailed, this writes validation errors into the hint text view as well as
        // showing the toast.
        mainpage_loginaccount_activity_txt_hint.setText(msg);
        showToast(msg);
    }

    public void onLoginSuccess() {
        showToast("登录成功,欢迎您!");
        // Example: started with isBack false, success opens MainpageMainActivity and then finishes
        // this screen with RESULT_OK; with the default true it only finishes.
        if (!isBack) {
            startActivity(new Intent(this, MainpageMainActivity.class));
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity sets RESULT_CANCELED and finishes
        // itself, so a caller waiting for a result sees the cancel.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onLoginFailed(String str) {
        showToast(str);
    }

    /**
     * 复用同一个toast显示消息
     *
     * @param msg
     */
    public void showToast(String msg) {
        // The first call fixes the LENGTH_LONG duration; later calls only change the text and show
        // the same Toast again.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
