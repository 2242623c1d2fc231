/*
 * Validates the account credentials, gathers device details and sends the login request through
 * MainpageActionDo. On success the network listener parses the reply into MainpageLoginEntity,
 * stores its user info in the MainpageModuleService singleton and then calls the activity's
 * onLoginSuccess. On failure it calls onLoginFailed.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageLoginEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.util.MachineManager;

public class MainpageLoginAccountPresenter {
    MainpageModuleService moduleService;
    VisualingCoreStorageSpace iStorage;

    public MainpageLoginAccountPresenter() {
        moduleService = MainpageModuleService.getInstance();
        iStorage = moduleService.iStorage();
    }

    public void LoginAccountPwd(final MainpageLoginAccountActivity activity, final String account, String password) {
        MainpageUtil util = new MainpageUtil();
        // The account needs at least 3 characters (length greater than 2) and the password must
        // pass MainpageUtil.checkPassword; for example, an account of "ab" sends no request and
        // reports an error to the activity instead.
        if (account.length() > 2 && util.checkPassword(password)) {
            MainpageActionDo actionDo = new MainpageActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String actionName, String result) {
                    MainpageLoginEntity loginEntity = recevier.fromType(result);
                    // The user is stored before the activity is told, so by the time
                    // onLoginSuccess runs the service already holds it.
                    MainpageModuleService.getInstance().setLoginUser(loginEntity.getUserInfo());
                    activity.onLoginSuccess();
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String actionName, String result) {
                    // An empty failure body is replaced by a fixed fallback message, so an empty
                    // body does not produce a blank toast.
                    activity.onLoginFailed("".equals(result) ? "登录失败" : result);
                }
            });
            //机器码硬件处理
            MachineManager machineManager = new MachineManager(activity);
            String machineCode = "112233";
            String machineModel = "Android";
            String equipmentID = machineManager.getDeviceId();
            String deviceType = machineManager.getModel();
            String ipAddress = util.getHostIP();
            String appChannelID = "1";
            // Concatenating with an empty string turns the numeric version code into a String for
            // doLoginAccountPwd.
            String versionNumber = "" + util.getVersionCode(activity);

            actionDo.doLoginAccountPwd(account, password, machineCode, machineModel, equipmentID, deviceType, ipAddress, appChannelID, versionNumber);
        } else {
            activity.loginShowErrorMsg("帐号和密码最少为3位,请确认");
        }

    }
}
