/*
 * Runs the first step of password recovery: the user enters a phone number, requests a
 * verification code, then submits the number and code. MainpageLoginFindPasswordPresenter does the
 * network work and receives this activity, which implements MainpageLoginAuthCodeListener; those
 * callbacks update the code button's countdown and re-enable or advance the form. When the code is
 * accepted, the phone number goes to MainpageLoginNewPasswordActivity and this screen finishes. On
 * failure every input is enabled again. The presenter is created in onViewCreated and released in
 * onStop.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpageLoginFindPasswordActivity extends AppBaseBarActivity implements View.OnClickListener ,MainpageLoginAuthCodeListener{

    @Onclick
    Button mainpage_loginfindpasswrod_activity_btn_authcode;
    @Onclick
    Button mainpage_loginfindpasswrod_activity_btn_login;

    EditText mainpage_loginfindpasswrod_activity_etxt_phonenum;
    EditText mainpage_loginfindpasswrod_activity_etxt_authcode;
    Toast toast;
    MainpageLoginFindPasswordPresenter passwordPresenter;
    /**
     * Created lazily by geteUiToolbarSupport; setTitle dereferences it, so the toolbar must be
     * requested before any title is set.
     */
    MainpagePublicToolbarImpl toolbarImpl;
    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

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
        return R.layout.mainpage_loginfindpasswrod_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }
    @Override
    protected void onStop() {
        // Runs on every stop, not only when the activity is destroyed, and before super.onStop; it
        // relies on onViewCreated having created the presenter.
        passwordPresenter.onDestory();
        super.onStop();
    }
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));
        setTitle("找回密码");
        showContentView();

        // The presenter receives this activity, which implements MainpageLoginAuthCodeListener.
        passwordPresenter=new MainpageLoginFindPasswordPresenter(this);
        // Submitting stays disabled until the watchers see non-blank text in both the phone and
        // code fields.
        mainpage_loginfindpasswrod_activity_btn_login.setEnabled(false);

        mainpage_loginfindpasswrod_activity_etxt_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are re-read on every change, so whichever is filled last enables the
                // button.
                if (mainpage_loginfindpasswrod_activity_etxt_phonenum.getText().toString().trim().length() > 0
                        && mainpage_loginfindpasswrod_activity_etxt_authcode.getText().toString().trim().length() > 0){
                    mainpage_loginfindpasswrod_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mainpage_loginfindpasswrod_activity_etxt_authcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mainpage_loginfindpasswrod_activity_etxt_phonenum.getText().toString().trim().length() > 0
                        && mainpage_loginfindpasswrod_activity_etxt_authcode.getText().toString().trim().length() > 0) {
                    mainpage_loginfindpasswrod_activity_btn_login.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed on every click, even when only the phone number is
        // used.
        String phoneNum = mainpage_loginfindpasswrod_activity_etxt_phonenum.getText().toString().trim();
        String authcode = mainpage_loginfindpasswrod_activity_etxt_authcode.getText().toString().trim();
        if (v == mainpage_loginfindpasswrod_activity_btn_authcode) {
            // The code button is disabled at once, so repeated taps do not fire more requests
            // while the first is pending; setNextAtuchCode and loginPhoneFailed turn it back on.
            mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(false);
            passwordPresenter.doGetAuthCodeByPhoneNum(phoneNum);

        } else if (v == mainpage_loginfindpasswrod_activity_btn_login) {
            // All four inputs are locked while the code is checked, so the number and code cannot
            // change mid-request; loginPhoneFailed unlocks them.
            mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(false);
            mainpage_loginfindpasswrod_activity_btn_login.setEnabled(false);
            mainpage_loginfindpasswrod_activity_etxt_phonenum.setEnabled(false);
            mainpage_loginfindpasswrod_activity_etxt_authcode.setEnabled(false);
            passwordPresenter.doDecidePhoneCode(phoneNum,authcode);
        }

    }

    @Override
    public void setNextAuthCodeSeconds(int seconds) {
        // Example: seconds of 45 shows "45s" in the green colour on a disabled button.
        mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(false);
        mainpage_loginfindpasswrod_activity_btn_authcode.setTextColor(iResource().getColor("mainpage_public_color_green_more"));
        mainpage_loginfindpasswrod_activity_btn_authcode.setText(seconds + "s");
    }

    @Override
    public void setNextAtuchCode(boolean isEnable) {
        // Restores the label text and white colour, and enables the button only when isEnable is
        // true.
        mainpage_loginfindpasswrod_activity_btn_authcode.setTextColor(iResource().getColor("mainpage_public_color_white"));
        mainpage_loginfindpasswrod_activity_btn_authcode.setText("获取验证码");
        mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(isEnable);
    }

    @Override
    public void loginPhoneSuccess(String msg) {
        showMsg(msg);
        mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(false);
        mainpage_loginfindpasswrod_activity_btn_login.setEnabled(false);
        Intent intent = new Intent(this, MainpageLoginNewPasswordActivity.class);
        // A disabled field can still be read, so the verified number goes on under the "phoneNum"
        // extra.
        intent.putExtra("phoneNum",mainpage_loginfindpasswrod_activity_etxt_phonenum.getText().toString().trim());
        startActivity(intent);
        // Finishing removes this step from the back stack, so pressing back on the new-password
        // screen skips it.
        finish();
    }

    @Override
    public void loginPhoneFailed(String msg) {
        showMsg(msg);

        // Failure re-enables both fields and both buttons so the user can correct the input and
        // retry.
        mainpage_loginfindpasswrod_activity_etxt_phonenum.setEnabled(true);
        mainpage_loginfindpasswrod_activity_etxt_authcode.setEnabled(true);
        mainpage_loginfindpasswrod_activity_btn_authcode.setEnabled(true);
        mainpage_loginfindpasswrod_activity_btn_login.setEnabled(true);

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    public void showToast(String msg) {
        // Reuses one Toast: the first call fixes LENGTH_LONG, and later calls change the text and
        // show it again.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
