/*
 * Screen where the user enters a new password twice after phone verification; the phone number
 * arrives as the "phoneNum" intent extra. The submit button stays disabled until both fields hold
 * non-blank text. A click hands both values to MainpageLoginNewPasswordPresenter, which checks and
 * sends them and then calls onPresenterSuccess or onPresenterFailed. Success shows a toast and
 * closes the screen five seconds later; failure shows the message and re-enables submit.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class MainpageLoginNewPasswordActivity extends AppBaseBarActivity implements View.OnClickListener {

    @Onclick
    Button mainpage_loginnewpassword_activity_btn_submit;
    /**
     * Despite its name, the presenter requires this value to equal the second field, so the pair
     * works as entry and confirmation.
     */
    EditText mainpage_loginnewpassword_activity_etxt_pwd_old;
    EditText mainpage_loginnewpassword_activity_etxt_pwd_new;

    TextView mainpage_loginnewpassword_activity_txt_hint;
    Toast toast;

    /**
     * Read from the launching intent. It is null if the extra is missing, and the presenter then
     * rejects it as empty.
     */
    String phoneNum;

    MainpageLoginNewPasswordPresenter passwordPresenter;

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
        // Requires geteUiToolbarSupport to have created toolbarImpl already; while the field is
        // still null this call throws NullPointerException.
        toolbarImpl.setTitle(title);
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_loginnewpassword_activity;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        setTitle("输入新密码");
        showContentView();

        passwordPresenter = new MainpageLoginNewPasswordPresenter();

        mainpage_loginnewpassword_activity_txt_hint.setText("");

        if (getIntent() != null) {
            phoneNum = getIntent().getStringExtra("phoneNum");
        } else {
            showToast("参数有误");
            finish();
        }

        // Starts disabled; the watchers below enable it once both fields are non-blank.
        mainpage_loginnewpassword_activity_btn_submit.setEnabled(false);
        mainpage_loginnewpassword_activity_etxt_pwd_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are checked, not just the one being edited, so typing in either can
                // complete the condition. The watchers only ever enable the button: if a field is
                // cleared later the button stays enabled, and the presenter then reports the empty
                // input.
                if (mainpage_loginnewpassword_activity_etxt_pwd_old.getText().toString().trim().length() > 0 && mainpage_loginnewpassword_activity_etxt_pwd_new.getText().toString().trim().length() > 0) {
                    mainpage_loginnewpassword_activity_btn_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mainpage_loginnewpassword_activity_etxt_pwd_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same condition as the first watcher, so the order in which the fields are filled
                // does not matter.
                if (mainpage_loginnewpassword_activity_etxt_pwd_old.getText().toString().trim().length() > 0 && mainpage_loginnewpassword_activity_etxt_pwd_new.getText().toString().trim().length() > 0) {
                    mainpage_loginnewpassword_activity_btn_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == mainpage_loginnewpassword_activity_btn_submit) {

            String passwordold = mainpage_loginnewpassword_activity_etxt_pwd_old.getText().toString().trim();
            String passwordnew = mainpage_loginnewpassword_activity_etxt_pwd_new.getText().toString().trim();

            // Disabled before the request so it cannot be submitted twice. onPresenterFailed turns
            // it back on, while success leaves it off until the screen closes.
            mainpage_loginnewpassword_activity_btn_submit.setEnabled(false);

            passwordPresenter.ModifyPassWord(this, phoneNum, passwordold, passwordnew);
        }
    }

    public void onPresenterSuccess(int key, String msg) {
        // The server's msg is not shown; a fixed text tells the user to log in again.
        showToast("密码设置成功,请重新登录!");
        try {
            // Posting to the main looper delays finish by 5000 ms so the long toast can be read
            // before the screen closes.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPresenterFailed(int key, String msg) {
        showToast(msg);
        mainpage_loginnewpassword_activity_btn_submit.setEnabled(true);
    }

    /**
     * One Toast is reused, so a new message replaces the text on screen instead of queueing
     * another toast.
     */
    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
