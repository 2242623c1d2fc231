/*
 * A user record exposed through VisualingCoreUser. Int fields are turned into strings, and text
 * fields are returned as they are. getAccount returns UserName, getPassword returns UserPwd, and
 * getClassCode always returns null. Several fields are typed Object and keep whatever value they
 * were given.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import com.visualing.kinsun.core.VisualingCoreUser;

import java.util.List;

public class MainpageUserInfoEntity implements VisualingCoreUser{
    public int UserID;
    public String UserImage;
    public int SchoolID;
    public int UserType;
    public String UserName;
    public String TrueName;
    public String UserPwd;
    public String TelePhone;
    public int UserRoles;
    public int DeviceType;
    public int IsUser;
    public String Regdate;
    public int IsEnableOss;
    public String AppID;
    public Object EquipmentID;
    public String SchoolName;
    public Object ContactPhone;
    public Object Token;
    public Object UserNum;
    public Object IPAddress;
    public List<?> ClassSchList;
    public int State;
    public String isLogState;

    @Override
    public String getUserID() {
        // An unset UserID gives "0", never null. SchoolID and UserType are converted the same way.
        return UserID + "";
    }

    @Override
    public String getUserImage() {
        return UserImage;
    }

    @Override
    public String getClassCode() {  //hold
        // Always null. The class keeps no class code.
        return null;
    }

    @Override
    public String getSchoolID() {
        return SchoolID + "";
    }

    @Override
    public String getUserType() {
        return UserType + "";
    }

    @Override
    public String getAccount() {
        // The account is the UserName field. There is no separate account field.
        return UserName;
    }

    @Override
    public String getTrueName() {
        return TrueName;
    }

    @Override
    public String getPassword() {
        return UserPwd;
    }

    @Override
    public String getTelePhone() {
        return TelePhone;
    }
}
