/*
 * Holds the fixed strings the mainpage module shares: a base service address, action names whose
 * values match their field names, storage keys, a path fragment, the module name and an app
 * suffix. All of them are public static final, so callers read the fields directly and no instance
 * is ever needed.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.net;

public class MainpageConstant {
	/**
	 * Base service address, written with its scheme and without a trailing slash.
	 */
	public static final String MODULE_IP_ADRESS = "http://service.example";
	
	// Login controller action
	public static final String Login = "Login";
	// LoginByPhone controller action
	public static final String LoginByPhone = "LoginByPhone";
	// SendCodeMessage
	public static final String SendCodeMessage = "SendCodeMessage";
	//DecidePhoneCode
	public static final String DecidePhoneCode = "DecidePhoneCode";
	//ModifyPassWord
	public static final String ModifyPassWord = "ModifyPassWord";
	//AppLoginOut
	public static final String AppLoginOut = "AppLoginOut";
	//获取最新的VERSION
	public static final String GetNewVersions = "GetNewVersions";
	//GetUserInfoByUserID
	public static final String GetUserInfoByUserID = "GetUserInfoByUserID";
	//GetBookSecretKey
	public static final String GetBookSecretKey = "GetBookSecretKey";
	/***************业务请求********************/
	//UpdateUsers
	public static final String UpdateUsers = "UpdateUsers";
	//GetMarketClassify
	public static final String GetMarketClassify = "GetMarketClassify";
	//GetCatalogModule
	public static final String GetCatalogModule =  "GetCatalogModule";
	//GetBookCatalog
	public static final String GetBookCatalog = "GetBookCatalog";
	// 验证码获取时间
	public final static String NOTE_AUTH_CODE_TIME = "note_auth_code_time";
	// 用户名
	public final static String USER_NAME = "mainpage_username";
	// 用户书
	public final static String USER_BOOK = "mainpage_userbook";
	/**
	 * A path fragment with a leading slash, unlike the other constants here, which are bare names
	 * or keys.
	 */
	public final static String DC_ACTIVE = "/dc/active";
	// mainpage模块名
	public static final String MODULE_NAME = "mainpage";
	// 单元
	public static final String USER_CATALOG = "mainpage_user_choose_catalog";
	// 所有的单元
	public static final String ALL_CATALOGS = "mainpage_all_catalogs";
	// 所有的单元模块
	public static final String CATALOG_MODULE = "mainpage_catalog_module";
	//所属平台的AppID
	public final static String AppSuffix ="SynJuniorEnglish";
}
