/*
 * Bean for a person record that wraps a MainpageUserInfoEntity together with province, city,
 * email-verification, book and app fields. Each field is read and written through a plain getter
 * and setter pair, with no checks or conversion.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import java.util.List;

public class MainpageFragmentPersonEntity {

    /**
     * Nested user record. It stays null until set, so callers of getIBS_UserInfo must handle null.
     */
    private MainpageUserInfoEntity iBS_UserInfo;
    private int              ProvinceID;
    /**
     * Province, City, verifyEmailDate and AppID are typed Object. Whatever value the source
     * supplies is kept as it is, and readers must cast it themselves.
     */
    private Object           Province;
    private int              CityID;
    private Object           City;
    private Object           verifyEmailDate;
    /**
     * Kept as a raw int. Any value, including 0, is accepted unchanged.
     */
    private int              isVerifyEmailTrue;
    private int              BookID;
    private Object           AppID;
    /**
     * The element type is a wildcard, so entries can only be read as Object, and the list cannot
     * be added to without an unchecked cast.
     */
    private List<?>          ClassSchDetailList;

    public MainpageUserInfoEntity getIBS_UserInfo() {
        return iBS_UserInfo;
    }

    public void setIBS_UserInfo(MainpageUserInfoEntity iBS_UserInfo) {
        this.iBS_UserInfo = iBS_UserInfo;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public Object getProvince() {
        return Province;
    }

    public void setProvince(Object Province) {
        this.Province = Province;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int CityID) {
        this.CityID = CityID;
    }

    public Object getCity() {
        return City;
    }

    public void setCity(Object City) {
        this.City = City;
    }

    public Object getVerifyEmailDate() {
        return verifyEmailDate;
    }

    public void setVerifyEmailDate(Object verifyEmailDate) {
        this.verifyEmailDate = verifyEmailDate;
    }

    public int getIsVerifyEmailTrue() {
        return isVerifyEmailTrue;
    }

    public void setIsVerifyEmailTrue(int isVerifyEmailTrue) {
        this.isVerifyEmailTrue = isVerifyEmailTrue;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public Object getAppID() {
        return AppID;
    }

    public void setAppID(Object AppID) {
        this.AppID = AppID;
    }

    public List<?> getClassSchDetailList() {
        return ClassSchDetailList;
    }

    public void setClassSchDetailList(List<?> ClassSchDetailList) {
        this.ClassSchDetailList = ClassSchDetailList;
    }
}
