/*
 * Callbacks that drive a phone-verification screen: the countdown display, re-enabling the code
 * button, success, failure and messages.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.login;

public interface MainpageLoginAuthCodeListener {

    void setNextAuthCodeSeconds(int seconds);

    void setNextAtuchCode(boolean isEnable);


    void loginPhoneSuccess(String msg);

    void loginPhoneFailed(String msg);

    /**
     * activity中使用根据情况看是否需要
     *
     * @param msg
     */
    void showMsg(String msg);
}
