/*
 * Callbacks a person-page presenter uses to update its view: user and book names, opening login or
 * user data, and toasts.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

public interface MainpageMainFragmentPersonPresenterListener {


    /**
     * 展示
     */
    void initFinish();

    void setUserName(String name);

    void setBookName(String bookname);

    void openLogin();

    void openUserData();

    void showToast(String msg);
}
