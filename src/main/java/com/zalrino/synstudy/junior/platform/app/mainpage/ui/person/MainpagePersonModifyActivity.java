/*
 * Lets the signed-in user change their display name. The field is filled in advance with the
 * trimmed current name. The toolbar's right button calls OnRightClick, which checks the input and
 * sends an update only when the name differs. On success it writes the new name into the in-memory
 * user and into the module service, then closes with RESULT_OK. The current user must be a
 * MainpageUserInfoEntity, because OnRightClick casts it.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.kinsun.ui.core.util.ToastUtil;

public class MainpagePersonModifyActivity extends AppBaseBarActivity implements
        MainpagePersonModifyToolbarImpl.OnToolbarRightClickListener, View.OnClickListener {

    MainpagePersonModifyToolbarImpl toolbarImpl;

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_personmodify_activity;
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null) {
            // The toolbar gets this activity as its right-click listener, which is how
            // OnRightClick is reached.
            toolbarImpl = new MainpagePersonModifyToolbarImpl(coreLoadingDefiner, this);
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
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));

        showContentView();
        setTitle("修改姓名");

        mainpage_personmodify_img_delete.setOnClickListener(this);

        // The name is trimmed here, while OnRightClick compares the trimmed input against the
        // untrimmed stored name.
        mainpage_personmodify_etxt_name.setText(iUser().getTrueName().trim());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void OnRightClick() {
        final String trueName = mainpage_personmodify_etxt_name.getText().toString().trim();
        // Input that is empty after trimming, such as three spaces, shows a toast and keeps the
        // screen open.
        if (trueName.length() == 0) {
            ToastUtil.ToastString(rootActivity, "请输入正确的姓名");
            return;
        }

        MainpageUserInfoEntity entity = (MainpageUserInfoEntity) iUser();
        // The stored name is compared as is: if it has a trailing space and the input is left
        // unchanged, the trimmed input differs and still triggers an update.
        if (!trueName.equals(iUser().getTrueName())) {
            // The image URL is sent as a relative path by stripping its fixed upload prefix; a URL
            // without that prefix goes through unchanged.
            final String userImage = entity.getUserImage().replace("https://cdn.example/SynchronousStudy/UpLoadFile/", "");

            MainpageActionDo actionDo = new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String requestUrl, String response) {
                    ToastUtil.ToastString(rootActivity, "姓名修改成功~");
                    ((MainpageUserInfoEntity) iUser()).TrueName = trueName;

                    // The in-memory user is changed first, so the service stores an object that
                    // already holds the new name.
                    MainpageModuleService.getInstance().setLoginUser((MainpageUserInfoEntity) iUser());

                    // RESULT_OK tells the caller the name changed.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String requestUrl, String errorMsg) {
                    // On failure the screen stays open with the typed name, so the user can press
                    // the button again.
                    ToastUtil.ToastString(rootActivity, "姓名修改失败，请重试");
                }
            });

            // Sends the user ID, the new trimmed name and the relative image path; the listener
            // above handles the reply.
            actionDo.doUpdateUsers(iUser().getUserID(), trueName, userImage);
        } else {
            // An unchanged name closes the screen without a request and reports RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            finish();
        }

    }


    /**
     * These view fields are not assigned in this class, so they depend on the base activity
     * filling them before onViewCreated uses them.
     */
    EditText mainpage_personmodify_etxt_name;
    ImageView mainpage_personmodify_img_delete;

    @Override
    public void onClick(View v) {
        // The delete icon only empties the field; nothing is saved until the right button is
        // pressed.
        if (v == mainpage_personmodify_img_delete)
            mainpage_personmodify_etxt_name.setText("");
    }
}
