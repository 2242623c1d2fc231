/*
 * Builds and sends the mainpage module's server requests. Each request method puts its arguments
 * and the app ID into a string map and wraps it in a TestNetEntity that names an action on the
 * /dc/active endpoint and the type the reply is parsed into. It then runs a TestNetRecevier set up
 * with dialog, cache and encryption flags. Replies come back through this object's onSuccess and
 * onFailed, which forward to the listener given by setListener. An empty-data reply is turned into
 * a success carrying "[]". The avatar upload is the only path that hands the listener straight to
 * the receiver.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.net;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageBookSecretKeyEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuDataEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentPersonEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageLoginEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageMainBookCatalogEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageMainFragmentOraltrainEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpagePersonBookEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUpdateEntity;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseActionDo;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: MainpageActionDo
 * @Description: 处理Server请求，分离Android逻辑层与接口层
 */
public class MainpageActionDo extends AppBaseActionDo {

    /**
     * Captured once in the constructor; every receiver this instance creates gets the activity
     * that was current at that moment, even if a later one has taken its place.
     */
    private Activity activity;

    /**
     * Whatever moduleService().currentActivity() returns here, null included, is what every later
     * request of this instance receives.
     */
    public MainpageActionDo() {
        activity = moduleService().currentActivity();
    }

    @Override
    public String getDefaultModuleAddress() {
        return "http://service.example".startsWith("http://") ?
                "http://service.example" :
                ModuleIPAddress;
    }

    @Override
    public MainpageActionDo setListener(NetSuccessFailedListener listeners) {
        // Stores the listener in the inherited field that onSuccess and onFailed read and returns
        // this, so calls can be chained, for example new
        // MainpageActionDo().setListener(l).doGetBookCatalog(id).
        this.listener = listeners;
        return this;
    }

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String data) {
        // Forwards each reply from receivers that were given this object as their listener; with
        // no listener set, the result is dropped silently.
        if (listener != null) {
            listener.onSuccess(abstractNetRecevier, url, data);
        }
    }

    @Override
    public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String data) {
        // Failures are forwarded the same way, and nothing is reported when no listener has been
        // set.
        if (listener != null) {
            listener.onFailed(abstractNetRecevier, url, data);
        }
    }

    /**
     * 获取新版本
     */
    public void doGetNewVersion(String version) {
        // Sends the current version with the platform fixed to android and appType fixed to 1; the
        // reply parses into a MainpageUpdateEntity.
        HashMap<String, String> map = new HashMap<>();
        map.put("versionNumber", version);
        map.put("type", "android");//哪个平台
        map.put("appType", "1");
        map.put("appID", moduleService().getAppId());
        // The third argument selects the server action, here GetNewVersions, the first is a
        // readable title, and the same /dc/active path is used by every map-based request in this
        // class.
        TestNetEntity netEntity = new TestNetEntity("获取新版本", getDefaultModuleAddress() + "/dc/active", "GetNewVersions", "post");
        netEntity.setMapData(map);
        netEntity.setType(new TypeToken<MainpageUpdateEntity>() {
        }.getType());
        // When the receiver calls getDataNothing, the result is reported to onSuccess as "[]"
        // rather than as a failure, even though the declared type here is a single object, so the
        // listener must accept that text. The chain then turns off monitoring and the dialog, sets
        // a cache expiry of 1000*60*30 = 1,800,000, leaves the data unwrapped, asks for encryption
        // and makes this object the listener before run() sends it.
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setCacheExpire(1000 * 60 * 30, true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取Book目录
     */
    public void doGetBookCatalog(String bookId) {
        // Asks for one book's catalogue; the reply parses into a list of
        // MainpageMainBookCatalogEntity.
        Map<String, String> map = new HashMap<>();
        map.put("bookID", bookId);
        map.put("appID", moduleService().getAppId());

        TestNetEntity netEntity = new TestNetEntity("获取课本目录", getDefaultModuleAddress() + "/dc/active", "GetBookCatalog", "post");
        netEntity.setMapData(map);
        netEntity.setType(new TypeToken<ArrayList<MainpageMainBookCatalogEntity>>() {
        }.getType());
        // Same chain as the version check, but with a cache expiry of 1000*60*60*2 = 7,200,000,
        // four times the version check's 1,800,000; the module, classification and secret-key
        // requests use this same value.
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setCacheExpire(1000 * 60 * 60 * 2, true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取二级菜单（模块）内容
     */
    public void doGetCatalogModule(String catalogID) {
        // Sends the catalogue ID under the key marketBookCatalogID; the reply parses into a list
        // of MainpageFragmentMenuDataEntity items.
        Map<String, String> map = new HashMap<>();
        map.put("marketBookCatalogID", catalogID);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<ArrayList<MainpageFragmentMenuDataEntity>>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("获取目录模块", getDefaultModuleAddress() + "/dc/active", "GetCatalogModule", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setCacheExpire(1000 * 60 * 60 * 2, true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取课本分类
     */
    public void doGetMarketClassify(String parentID) {
        // Lists the books under one parent classification; each entry parses into
        // MainpagePersonBookEntity, the type MainpageModuleService.setSelectBook stores, so an
        // entry from this list can be saved as the selected book.
        Map<String, String> map = new HashMap<>();
        map.put("parentID", parentID);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<ArrayList<MainpagePersonBookEntity>>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("获取课本", getDefaultModuleAddress() + "/dc/active", "GetMarketClassify", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setCacheExpire(1000 * 60 * 60 * 2, true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 退出登录接口
     */
    public void doAppLoginOut(String userID, String userNum) {
        // Sends both userID and userNum and parses a plain-string reply; unlike the catalogue
        // requests, no cache expiry is set and the loading dialog is shown.
        Map<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("userNum", userNum);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<String>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("注销", getDefaultModuleAddress() + "/dc/active", "AppLoginOut", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取用户信息
     */
    public void doGetUserInfoByUserID(String UserID, boolean showDialog) {
        // showDialog goes straight to setShowDialog, so a caller can fetch the profile without the
        // loading dialog by passing false.
        Map<String, String> map = new HashMap<>();
        map.put("userID", UserID);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<MainpageFragmentPersonEntity>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("获取用户信息", getDefaultModuleAddress() + "/dc/active", "GetUserInfoByUserID", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(showDialog).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取手机验证码
     */
    public void doGetAuthCodeByPhoneNum(String phonenum) {
        // Only the phone number and app ID are sent, with the phone number under the key
        // telephone, the same key the phone login and code check use; the reply is a plain string.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phonenum);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<String>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("发送验证码", getDefaultModuleAddress() + "/dc/active", "SendCodeMessage", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }


    /**
     * 手机号验证码登录
     */
    public void doLoginPhoneNumAuthCode(String phonenum, String authcode, String equipmentID, String deviceType, String ipAddress, String isEnableOss, String appChannelID, String versionNumber) {
        // Sends nine string values, the app ID among them, with isEnableOss passed through from
        // the caller; the reply parses into MainpageLoginEntity, the same type the password login
        // uses.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phonenum);
        map.put("code", authcode);
        map.put("equipmentID", equipmentID);
        map.put("deviceType", deviceType);
        map.put("ipAddress", ipAddress);
        map.put("isEnableOss", isEnableOss);
        map.put("appChannelID", appChannelID);
        map.put("appID", moduleService().getAppId());
        map.put("versionNumber", versionNumber);

        Type type = new TypeToken<MainpageLoginEntity>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("手机号登录", getDefaultModuleAddress() + "/dc/active", "LoginByPhone", "post");
        netEntity.setMapData(map);
        netEntity.setType(type);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 账号密码登录
     */
    public void doLoginAccountPwd(String userName, String passWord, String machineCode, String machineModel, String equipmentID, String deviceType, String ipAddress, String appChannelID, String versionNumber) {
        // Sends ten values, adding machineCode and machineModel and leaving out isEnableOss
        // compared with the phone login; the password goes into the map as given, and the receiver
        // is told to encrypt the data as for the other account requests.
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("passWord", passWord);
        map.put("machineCode", machineCode);
        map.put("machineModel", machineModel);
        map.put("equipmentID", equipmentID);
        map.put("deviceType", deviceType);
        map.put("ipAddress", ipAddress);
        map.put("appChannelID", appChannelID);
        map.put("appID", moduleService().getAppId());
        map.put("versionNumber", versionNumber);

        Type type = new TypeToken<MainpageLoginEntity>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("账号密码登录", getDefaultModuleAddress() + "/dc/active", "Login", "post");
        netEntity.setMapData(map);
        netEntity.setType(type);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 验证验证码
     */
    public void doDecidePhoneCode(String telePhone, String code) {
        // Sends telephone and code, the same keys as the phone login, and parses the reply as a
        // plain string.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", telePhone);
        map.put("code", code);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<String>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("验证验证码（找回密码时使用）", getDefaultModuleAddress() + "/dc/active", "DecidePhoneCode", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 找回密码接口
     */
    public void doModifyPassWord(String phoneNum, String password) {
        // Carries only telephone, password and the app ID, with no verification code, so the code
        // check is a separate request.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phoneNum);
        map.put("password", password);
        map.put("appID", moduleService().getAppId());

        Type types = new TypeToken<String>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("找回密码", getDefaultModuleAddress() + "/dc/active", "ModifyPassWord", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }


    /**
     * 获取Book解密秘钥
     * <p>
     * bookId book课本Id
     * <p>
     * MainpageBookSecretKeyEntity 具体返回数据信息
     */
    public void doGetBookSecretKey(String bookId) {
        // The entity is built before the map here, and setMapData still runs before run(). This
        // request and getOraltrainData are the only map-based requests without
        // setDataEncrypt(true); the reply parses into MainpageBookSecretKeyEntity and uses the
        // two-hour cache value.
        TestNetEntity netEntity = new TestNetEntity("获取Book解密秘钥", getDefaultModuleAddress() + "/dc/active", "GetBookSecretKey", "post");
        Map<String, String> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("appID", moduleService().getAppId());
        netEntity.setMapData(map);
        netEntity.setType(new TypeToken<MainpageBookSecretKeyEntity>() {
        }.getType());
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setCacheExpire(1000 * 60 * 60 * 2, true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }

    /**
     * 更新用户头像昵称
     */
    public void doUpdateUsers(String UserID, String mnickName, String ImageUrl) {
        // The user key is sent as UserID with a capital U, and isEnableOss is always "1";
        // userImage is added only when ImageUrl is non-null, so with null the map has no userImage
        // key at all.
        Map<String, String> map = new HashMap<>();
        map.put("UserID", UserID);
        map.put("nickName", mnickName);
        map.put("isEnableOss", "1");
        map.put("appID", moduleService().getAppId());
        if (ImageUrl != null)
            map.put("userImage", ImageUrl);

        Type types = new TypeToken<String>() {
        }.getType();
        TestNetEntity netEntity = new TestNetEntity("更新用户头像昵称", getDefaultModuleAddress() + "/dc/active", "UpdateUsers", "post");
        netEntity.setMapData(map);
        netEntity.setType(types);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(true).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setDataEncrypt(true).setListener(this).run();
    }

    /**
     * 获取口训题
     */
    public void getOraltrainData(String page, String rowNum, String type) {
        // page and rowNum go into the map unchanged as strings. The reply type is given as a class
        // rather than a TypeToken, and the request sets no cache expiry, no encryption and no
        // dialog.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rowNum", rowNum);
        map.put("type", type);
        map.put("appID", moduleService().getAppId());

        TestNetEntity netEntity = new TestNetEntity("口训试题", getDefaultModuleAddress() + "/dc/active", "GetEnglishGetTopicSets", "post");
        netEntity.setMapData(map);
        netEntity.setType(MainpageMainFragmentOraltrainEntity.class);
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String msg) {
                MainpageActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").setShowDialog(false).setDataWrap(false).setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }

    /**
     * 上传头像
     */
    public void doUploadUserHeadImage(File file) {
        // Uploads a file instead of sending a map, using the three-argument TestNetEntity without
        // the post argument, and parses the reply as OssResultEntity.
        TestNetEntity newEntity = new TestNetEntity("上传文件到阿里云服务器", getDefaultModuleAddress() + "/dc/active...", "ossUpload");
        newEntity.setFile(file);
        newEntity.setType(OssResultEntity.class);
        final TestNetRecevier boo = new TestNetRecevier(activity, newEntity);
        boo.setMonitor(false, "");
        boo.setShowDialog(true);
        boo.setLoadingDialog(new DefaultDialogLoading());
        // The stored listener, not this object, is handed to the receiver, so results bypass
        // onSuccess and onFailed. No getDataNothing override is attached, so there is no "[]"
        // conversion either, and if setListener was never called, the receiver gets null.
        boo.setListener(listener);
        boo.run();

    }
}
