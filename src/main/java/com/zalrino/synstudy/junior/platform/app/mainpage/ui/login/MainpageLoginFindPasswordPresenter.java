/*
 * Drives the phone-verification step of password recovery for MainpageLoginFindPasswordActivity.
 * It checks the number, asks MainpageActionDo for an SMS code or a code check, and reports each
 * outcome back through the activity's methods. A one-minute CountDownTimer is restarted after each
 * successful send; it feeds the remaining seconds to the activity and re-enables the code button
 * when it ends. The number from the last successful send is kept so that doDecidePhoneCode can
 * refuse a check for a different number. Call onDestory when the screen goes away.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.os.CountDownTimer;

import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

public class MainpageLoginFindPasswordPresenter {

    private MainpageLoginFindPasswordActivity activity;

    private CountDownTimer downTimer;

    private MainpageModuleService moduleService;

    /**
     * When true, the constructor starts the countdown at once instead of waiting for a successful
     * send.
     */
    private boolean isShowLastTime = false;

    /**
     * Countdown length in milliseconds; 60000 gives a 60-second wait between code requests.
     */
    private long downTimerAll = 60000;

    /**
     * Number used by the last successful send. Empty means no send has succeeded yet, and
     * doDecidePhoneCode then accepts any valid number.
     */
    private String authcodesuccessphonenum = "";

    private MainpageUtil util = new MainpageUtil();

    public MainpageLoginFindPasswordPresenter(final MainpageLoginFindPasswordActivity passwordActivity) {
        activity = passwordActivity;
        moduleService = MainpageModuleService.getInstance();

        downTimerAll = 60000;
        // The stored send time is parsed as epoch milliseconds. A non-numeric value throws
        // NumberFormatException, which is caught, so the duration keeps its 60000 default.
        try {
            long anthcodetime = Long.parseLong(moduleService.getAuthCodeTime());
            //判断时间
            long ntime = System.currentTimeMillis();
            // Elapsed seconds are (now - stored) / 1000, so a send 400 s ago takes this branch.
            // Every path here leaves downTimerAll at 60000.
            if ((ntime - anthcodetime) / 1000 > 300) {
                downTimerAll = 60000;
            } else if (anthcodetime == 0) {
                downTimerAll = 60000;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (downTimer == null) {
            downTimer = new CountDownTimer(downTimerAll, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (activity != null) {
                        // Integer division truncates, so 59400 ms left shows as 59.
                        activity.setNextAuthCodeSeconds((int) (millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    if (activity != null) {
                        activity.setNextAtuchCode(true);
                    }
                }
            };
            if (isShowLastTime) {
                downTimer.start();
            }
        }
    }

    public void onDestory() {
        if (downTimer != null) {
            // onFinish is called directly before cancel so that the activity's code button is
            // re-enabled; cancel on its own does not invoke onFinish.
            downTimer.onFinish();
            downTimer.cancel();
        }
    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    public void doGetAuthCodeByPhoneNum(final String phoneNum) {
        if (util.checkPhoneNum(phoneNum)) {
            //+++++++++++开启网络请求
            MainpageActionDo actionDo = new MainpageActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String actionName, String msg) {
                    //成功
                    activity.showMsg("短信验证码接收成功!");
                    // onFinish first resets the button, then start restarts the full countdown
                    // from downTimerAll.
                    downTimer.onFinish();
                    downTimer.start();
                    // Recorded only on success, so a failed send leaves the previous number in
                    // force for doDecidePhoneCode.
                    authcodesuccessphonenum = phoneNum;
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String actionName, String msg) {
                    //失败
                    activity.showMsg(msg);
                    // Re-enables the code button so the user can retry at once.
                    activity.setNextAtuchCode(true);
                }
            });
            actionDo.doGetAuthCodeByPhoneNum(phoneNum);
        } else {
            activity.loginPhoneFailed("请检查手机号码是否正确!");
        }
    }

    /**
     * 客户端确定验证码是否正确
     *
     * @param phoneNum
     * @param authcode
     */
    public void doDecidePhoneCode(String phoneNum, String authcode) {
        //判断手机号码
        if (util.checkPhoneNum(phoneNum) && authcode.length() >= 4) {
            // Rejects only when a code was sent successfully and the number has changed since. For
            // example, a code sent to one number and a check made with another gives this message,
            // while a check with no earlier successful send goes on to the request.
            if (!phoneNum.equals(authcodesuccessphonenum) && !authcodesuccessphonenum.equals("")) {
                //手机号码不一致
                activity.loginPhoneFailed("手机号码已经更换,请重新获取验证码!");
            } else {
                //++++++++++++++++++++开始网络请求
                MainpageActionDo actionDo = new MainpageActionDo();
                actionDo.setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String actionName, String msg) {
                        //成功
                        activity.loginPhoneSuccess("验证成功,请输入新密码!");
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String actionName, String msg) {
                        //失败
                        activity.loginPhoneFailed(msg);
                    }
                });
                actionDo.doDecidePhoneCode(phoneNum, authcode);
            }
        } else {
            activity.loginPhoneFailed("请检查手机号码或验证码是否正确!");
        }

    }
}
