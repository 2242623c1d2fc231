/*
 * Wraps a single MainpageUserInfoEntity behind a getter and setter. The user info stays null until
 * it is set.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

//用户详情实体类
public class MainpageLoginEntity {
    private MainpageUserInfoEntity userInfo;


    public MainpageUserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(MainpageUserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }
}
