/*
 * Checks a new password and its confirmation for a phone number. If every check passes, it sends
 * the change through MainpageActionDo. Each outcome is reported to the activity with key 0.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

import android.text.TextUtils;

import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

public class MainpageLoginNewPasswordPresenter {

    public void ModifyPassWord(final MainpageLoginNewPasswordActivity activity, String phoneNum, String onepassword, String twopassword) {

        MainpageUtil util = new MainpageUtil();

        // Checks run in this order and stop at the first failure: empty phone number, empty
        // password, first password shorter than 6, mismatch, then MainpageUtil's password and
        // phone rules. For example, "abc12" fails on length before the two entries are compared.
        if (TextUtils.isEmpty(phoneNum)) {
            activity.onPresenterFailed(0, "手机号码异常!");
        } else if (TextUtils.isEmpty(onepassword) || TextUtils.isEmpty(twopassword)) {
            activity.onPresenterFailed(0, "密码输入有误!");
        } else if (onepassword.length() < 6) {
            activity.onPresenterFailed(0, "密码长度太短,请输入6-18位长!");
        } else {
            if (!onepassword.equals(twopassword)) {
                activity.onPresenterFailed(0, "密码不一致,请确认!");
            } else {
                //判断是否可用
                if (util.checkPassword(onepassword) && util.checkPhoneNum(phoneNum)) {
                    //开始进行网络请求
                    MainpageActionDo actionDo = new MainpageActionDo();
                    actionDo.setListener(new NetSuccessFailedListener() {
                        @Override
                        public void onSuccess(AbstractNetRecevier recevier, String actionName, String msg) {
                            activity.onPresenterSuccess(0, msg);
                        }

                        @Override
                        public void onFailed(AbstractNetRecevier recevier, String actionName, String msg) {
                            activity.onPresenterFailed(0, msg);
                        }
                    });
                    // Only the first password is sent, since the check above has already made it
                    // equal to the second.
                    actionDo.doModifyPassWord(phoneNum, onepassword);
                } else {
                    activity.onPresenterFailed(0, "密码校验失败,密码数字/字母长度6-18!");
                }
            }
        }

    }

}
