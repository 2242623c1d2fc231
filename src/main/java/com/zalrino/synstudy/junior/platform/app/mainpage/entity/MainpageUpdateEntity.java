/*
 * Plain public fields for one app-version record: the version number and description, update type,
 * address and MD5, and a forced-update flag kept as an int.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

//追加更新的返回json

public class MainpageUpdateEntity {

    public int    AppVersionID;
    public String AppID;
    public int    AppType;
    public int    AppSkinID;
    public String AppVersionNumber;
    public String AppVersionDescribe;
    public String AppVersionUpdateType;
    public String AppVersionUpdateAddress;
    public String AppVersionUpdateMD5;
    public int IsForcedUpdate;
    public String CreateDate;
    public int CreateUser;
    public int Status;
}
