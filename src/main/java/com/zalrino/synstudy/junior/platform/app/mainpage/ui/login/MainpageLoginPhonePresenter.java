/*
 * Drives phone-number login with an SMS verification code for MainpageLoginPhoneActivity.
 * doGetAuthCodeByPhoneNum checks the number and requests a code through MainpageActionDo. On
 * success it starts a one-second CountDownTimer whose ticks and finish update the activity's
 * resend control, and it remembers which number got the code. doLoginPhoneNumAuthCode sends the
 * login request only when the entered number matches that remembered number, or when no code has
 * been sent yet. A successful login stores the parsed user info in the MainpageModuleService
 * singleton before the activity is told.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.os.CountDownTimer;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageLoginEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUserInfoEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.util.MachineManager;

public class MainpageLoginPhonePresenter {

    /**
     * This flag is false and never reassigned in this class, so the constructor builds the
     * countdown without starting it.
     */
    private boolean isShowLastTime = false;
    private MainpageLoginPhoneActivity activity;
    private MainpageModuleService moduleService;
    private VisualingCoreStorageSpace iStorage;
    //发送验证码倒计时
    private CountDownTimer downTimer;
    /**
     * Countdown length in milliseconds, fixed before the timer is built; 60 * 1000 gives sixty
     * ticks of one second each.
     */
    private long downTimerAll;

    public MainpageLoginPhonePresenter(MainpageLoginPhoneActivity codeInterface)
    {
        this.activity = codeInterface;
        moduleService = MainpageModuleService.getInstance();
        iStorage = moduleService.iStorage();
        downTimerAll = 60 * 1000;
        try {
            // The last send time is stored as a string of epoch milliseconds; a non-numeric value
            // throws NumberFormatException, which is caught so downTimerAll keeps its 60-second
            // value.
            long lastTime = Long.parseLong(moduleService.getAuthCodeTime());
            long nowTime = System.currentTimeMillis();
            // Elapsed time is cut to whole seconds and compared with 300, which is five minutes;
            // for example, a code sent 400000 ms ago gives 400 s and takes the first branch.
            if ((nowTime - lastTime)/1000 > 5 * 60 )
            {
                downTimerAll = 60 * 1000;
            }else if (lastTime == 0)
            {
                downTimerAll = 60 * 1000;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (downTimer == null)
        {
            // Ticks every 1000 ms; the null checks on activity make the callbacks do nothing when
            // no activity reference is held.
            downTimer = new CountDownTimer(downTimerAll,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // millisUntilFinished is truncated to whole seconds, so 59500 ms shows as 59.
                    if (activity != null)activity.setNextAuthCodeSeconds((int)(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {

                    if (activity != null)activity.setNextAtuchCode(true);
                }
            };
            if (isShowLastTime)downTimer.start();
        }
    }

    public void finishTimer()
    {
        if (downTimer != null)
        {
            // onFinish is called by hand so the activity re-enables the resend control, because
            // CountDownTimer.cancel does not invoke onFinish itself.
            downTimer.onFinish();
            downTimer.cancel();
        }
    }

    public void doGetAuthCodeByPhoneNum(final String phoneNum)
    {
        if (util.checkPhoneNum(phoneNum))//检查手机号码是否合法
        {
            MainpageActionDo actionDo = new MainpageActionDo();
            actionDo.setListener(new NetSuccessFailedListener(){
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                    activity.showToast("验证码下发成功!");
                    // onFinish runs first to re-enable the control, then start begins the
                    // countdown again from downTimerAll.
                    downTimer.onFinish();
                    downTimer.start();
                    // The number is recorded only after the server accepts the request, so a
                    // failed request keeps the previously recorded number.
                    authcodesuccessphonenum = phoneNum;
                    // Saved as a decimal string so that a later presenter's constructor can read
                    // it back with Long.parseLong.
                    moduleService.setAuthCodeTime(System.currentTimeMillis() + "");
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                    MainpageLoginPhonePresenter.this.activity.showToast("提示:"+msg);
                    // Re-enables the resend control so the user can retry at once after a failure.
                    MainpageLoginPhonePresenter.this.activity.setNextAtuchCode(true);
                }
            });
            actionDo.doGetAuthCodeByPhoneNum(phoneNum);
        }else {
            // An invalid number never reaches the network; the activity gets a format error
            // instead.
            activity.loginPhoneFailed("请检查手机号码格式是否正确");
        }

    }
    /**
     * Number the last code was sent to; the empty default means this presenter has not had a code
     * sent yet.
     */
    private String authcodesuccessphonenum = "";
    private MainpageUtil util = new MainpageUtil();
    public void doLoginPhoneNumAuthCode(final String phoneNum,String authCode)
    {
        // authCode must be non-null because its length is read directly; a code of at least four
        // characters passes, for example "1234", while "123" goes to the error branch.
        if (util.checkPhoneNum(phoneNum)&&authCode.length()>=4)//检查手机号码是否合法或者验证码的长度
        {
            // Example: after a code is sent to number A, a login with number B gets a message
            // asking for a new code, while a login with A, or with any valid number before any
            // code was sent, goes to the server.
            if (phoneNum.equals(authcodesuccessphonenum) || "".equals(authcodesuccessphonenum))//检查获取验证码的手机号是否一致
            {
                MainpageActionDo actionDo = new MainpageActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {

                        // The response text is converted to a MainpageLoginEntity, whose user info
                        // is then stored.
                        MainpageLoginEntity loginEntity = recevier.fromType(msg);
                        //存储用户数据
                        MainpageUserInfoEntity info = loginEntity.getUserInfo();
                        // User info is stored before the activity is told, so code reacting to
                        // loginPhoneSuccess can already read the logged-in user from the service.
                        MainpageModuleService.getInstance().setLoginUser(info);
                        activity.loginPhoneSuccess(msg);
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String msg) {

                        // An empty server message is replaced by a default login-failed text.
                        activity.loginPhoneFailed("".equals(msg)?"登录失败":msg);
                    }
                });
                // Device ID, model, host IP, an OSS flag of "0", channel "1" and the numeric
                // version code are sent with the phone number and code, in the order the request
                // call expects.
                MachineManager machineManager = new MachineManager(activity);
                String equipmentID = machineManager.getDeviceId();
                String deviceType  = machineManager.getModel();
                String ipAddress   = util.getHostIP();
                String isEnableOss = "0";
                String appChannelID = "1";//渠道ID (默认为1)
                String versionNumber = util.getVersionCode(activity) + "";//内部版本号 (不是版本名称!)
                actionDo.doLoginPhoneNumAuthCode(phoneNum,authCode,equipmentID,deviceType,ipAddress,isEnableOss,appChannelID,versionNumber);
            }else {
                activity.loginPhoneFailed("手机号码已经更换,请重新获取验证码!");
            }
        }else {
            activity.loginPhoneFailed("请检查手机号码或验证码是否正确!");
        }

    }

}
