/*
 * Shows and edits the signed-in user's profile: avatar, name, phone number and school, all read
 * from the module service's stored login user. Tapping the name opens the modify screen. Tapping
 * the avatar opens a picker dialog that calls back into onDialogItemClick to pick from the gallery
 * or take a photo, both cropped, through the TakePhoto helper. A picked image goes to takeSuccess,
 * which uploads the file, then to doUpdateUsers, which saves the returned URL on the user record,
 * reloads the user and stores it again. The result field records whether anything was touched and
 * is returned when Back is pressed.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentPersonEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.MainpagePublicToolbarImpl;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarActivity;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.io.File;

/**
 * // 个人资料界面
 */
public class MainpagePersonalDataActivity extends AppBaseBarActivity implements View.OnClickListener, InvokeListener, TakePhoto.TakeResultListener {
    @Onclick
    SimpleDraweeView mainpage_personaldata_simpledraweeview;
    @Onclick
    TextView mainpage_personaldata_txt_username;
    TextView mainpage_personaldata_txt_userphonenum;
    TextView mainpage_personaldata_txt_userschool;


    /**
     * Created lazily by getTakePhoto. onDialogItemClick reads this field directly, so it relies on
     * onCreateLoad having built the helper first.
     */
    TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending, so that onRequestPermissionsResult can
     * resume the TakePhoto call that asked for it.
     */
    InvokeParam invokeParam;
    MainpagePublicToolbarImpl toolbarImpl;
    MainpagePersonalDataDialog dataDialog;
    /**
     * The last image chosen for upload: the compressed file when one exists, otherwise the
     * original.
     */
    File headImage;
    /**
     * Starts at 0 (Activity.RESULT_CANCELED) and becomes -1 (Activity.RESULT_OK) on any click or
     * dialog choice. onBackPressed hands it to setResult.
     */
    volatile int result = 0;

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_personaldata_activity;
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    /**
     * Builds the toolbar once and reuses it. setTitle calls toolbarImpl directly, so it works only
     * after this has run.
     */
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
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // 设置状态栏的颜色
        VisualingCoreStatusBarColor.StatusBarLightMode(getVisualingCoreActivity(), iResource().getColorById(getColorThemeId()));
        // 圆角头像设置
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(15f);
        roundingParams.setBorder(iResource().getColor("mainpage_public_color_white"), 8f);
        mainpage_personaldata_simpledraweeview.getHierarchy().setRoundingParams(roundingParams);

        // Fills the fields from the stored user before the title is set and the content is shown.
        refreshUI();
        setTitle("个人资料");
        showContentView();

    }

    // 返回第三方帮助类
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The helper is wrapped by TakePhotoInvocationHandler with this activity as
            // InvokeListener, so its permission checks are routed to invoke below.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onCreateLoad(Bundle savedInstanceState) {
        // The helper restores its state before the base class loads, and this call also makes
        // takePhoto non-null for later dialog choices.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreateLoad(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery, camera and crop results go to the helper first, and it reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back finishes with the result code gathered in result instead of running the default
        // back handling.
        setResult(result);
        finish();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        refreshUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up any change made to the stored login user while another
        // screen was on top.
        refreshUI();
    }
    /**
     * 用于初始界面请求服务器时获取数据之后的刷新
     */
    public void refreshUI() {
        MainpageUserInfoEntity userInfoEntity = MainpageModuleService.getInstance().getLoginUser();

        // 是否存在头像
        if (userInfoEntity.getUserImage() != null && !"00000000-0000-0000-0000-000000000000".equals(userInfoEntity.getUserImage())) {
            mainpage_personaldata_simpledraweeview.setImageURI(userInfoEntity.getUserImage());
        } else {
            mainpage_personaldata_simpledraweeview.setImageResource(iResource().getDrawableId("mainpage_main_fragmentperson_usericon_default"));
        }
        // 手机号码
        mainpage_personaldata_txt_userphonenum.setText(userInfoEntity.getTelePhone());
        // 用户名
        String userName = userInfoEntity.getTrueName();
        mainpage_personaldata_txt_username.setText(userName);

        // 学校名称
        mainpage_personaldata_txt_userschool.setText(userInfoEntity.SchoolName);
    }

    @Override
    public void onClick(View v) {
        // Any click marks the screen as changed, even a click on a view not handled below.
        result = -1;
        if (v == mainpage_personaldata_txt_username) {
            Intent intent = new Intent(MainpagePersonalDataActivity.this, MainpagePersonModifyActivity.class);
            startActivity(intent);
        } else if (v == mainpage_personaldata_simpledraweeview) {
            if (dataDialog == null) {
                dataDialog = new MainpagePersonalDataDialog(MainpagePersonalDataActivity.this);
            }
            // The dialog is built on the first avatar tap and reused after that.
            dataDialog.showDialog(this, "");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The library maps the grant results to a permission type. handlePermissionsResult then
        // uses the stored invokeParam to continue or report the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the user is still being asked, so the parameter is kept for
        // onRequestPermissionsResult. Other types are returned at once.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // A null result or image shows a failure toast. A missing or empty file ends the flow with
        // no upload and no message.
        if (result != null && result.getImage() != null) {
            TImage image = result.getImage();
            String compressPath = image.getCompressPath();
            if (compressPath != null) {
                headImage = new File(compressPath);
            } else {
                headImage = new File(result.getImage().getOriginalPath());
            }
            // Only an existing, non-empty file is uploaded. The reply is parsed as an
            // OssResultEntity, and its resultUrl is passed to doUpdateUsers.
            if (headImage.exists() && headImage.length() > 0) {
                new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String result) {
                        OssResultEntity object = recevier.fromType(result);
                        doUpdateUsers(object.resultUrl);
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String result) {
                        ToastUtil.ToastString(getApplication(), "头像设置失败，请重试~");
                    }
                }).doUploadUserHeadImage(headImage);
            }
        } else {
            ToastUtil.ToastString(this, "头像设置失败");
        }
    }

    /**
     * The later steps of an avatar change. It saves the uploaded image URL with the user's ID and
     * true name. On success it fetches the user again by ID, stores that as the login user and
     * redraws the avatar from it. A failure at either step only shows a toast and leaves the
     * stored user unchanged.
     */
    private void doUpdateUsers(String url) {
        ToastUtil.ToastString(rootActivity, "正在上传头像,请稍候");
        // The url passed to doUpdateUsers at the end of this chain is the method parameter. The
        // listeners' own url parameters shadow it only inside their bodies.
        new MainpageActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String result) {
                MainpageActionDo actionDo = new MainpageActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String result) {
                        MainpageFragmentPersonEntity personEntity = recevier.fromType(result);
                        MainpageUserInfoEntity userInfoEntity = personEntity.getIBS_UserInfo();
                        MainpageModuleService.getInstance().setLoginUser(userInfoEntity);
                        ToastUtil.ToastString(getApplication(), "头像设置成功");
                        // 是否存在头像
                        if (userInfoEntity.getUserImage() != null && !"00000000-0000-0000-0000-000000000000".equals(userInfoEntity.getUserImage())) {
                            mainpage_personaldata_simpledraweeview.setImageURI(userInfoEntity.getUserImage());
                        } else {
                            mainpage_personaldata_simpledraweeview.setImageResource(iResource().getDrawableId("mainpage_main_fragmentperson_usericon_default"));
                        }
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String result) {
                        ToastUtil.ToastString(getApplicationContext(), "头像设置失败，请重试~");
                    }
                });
                // Fetching the user again, instead of editing the local copy, makes the stored
                // user carry the server's new image value.
                actionDo.doGetUserInfoByUserID(iUser().getUserID(), true);
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String result) {
                ToastUtil.ToastString(getApplicationContext(), "头像设置失败:" + result);
            }
        })
                .doUpdateUsers(iUser().getUserID(), iUser().getTrueName(), url);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.ToastString(getApplicationContext(), "头像设置失败");
    }

    @Override
    public void takeCancel() {

    }

    // 对话框选择之后的点击事件
    public void onDialogItemClick(int item) {
        // Items 1 and 2 are the gallery and camera choices from MainpagePersonalDataDialog. Any
        // other value only marks the result.
        result = -1;
        //跳转至相册界面
        if (item == 1) {
            // Each pick writes to a new file, named by the current time in milliseconds, under an
            // img folder in the temp directory. The folder is created if it is missing.
            File file = new File(iStorage().getTempDir(), "/img" + "/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            CropOptions.Builder cropOptions = new CropOptions.Builder();//设置剪裁的参数
            // An 800 by 800 aspect gives a square crop, and setWithOwnCrop selects the helper's
            // own cropper.
            cropOptions.setAspectX(800).setAspectY(800);
            cropOptions.setWithOwnCrop(true);
            takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions.create());//调用第三方帮助类直接跳转到相册
        } else if (item == 2) {
            // Limits the image to 100 * 1024 = 102400 bytes and 800 pixels. Compression is enabled
            // only in this camera branch.
            CompressConfig compressConfig = new CompressConfig.Builder()
                    .setMaxSize(100 * 1024)
                    .setMaxPixel(800)
                    .create();
            takePhoto.onEnableCompress(compressConfig, true);

            TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
            builder.setWithOwnGallery(true);//显示相册
            builder.setCorrectImage(true);//纠正拍照的旋转角度
            // Applies the options for this capture, with the rotation correction and gallery flags
            // set above.
            takePhoto.setTakePhotoOptions(builder.create());
            File file = new File(iStorage().getTempDir(), "/img" + "/" + System.currentTimeMillis() + ".jpg");

            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);


            CropOptions.Builder cropOptions = new CropOptions.Builder();//设置剪裁的参数
            cropOptions.setAspectX(800).setAspectY(800);
            cropOptions.setWithOwnCrop(true);
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions.create());//调用第三方帮助类直接跳转到相机拍照,并剪裁图片
        }

    }
}
