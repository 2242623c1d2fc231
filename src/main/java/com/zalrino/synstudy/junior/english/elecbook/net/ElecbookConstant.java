/*
 * Holds the e-book module's name, its server path, the request action names, and a paired width
 * and height. DC_ACTIVE is appended to the module address, and each action name selects the
 * request sent to that path.
 */
package com.zalrino.synstudy.junior.english.elecbook.net;

public class ElecbookConstant {
	public static final String MODULE_IP_ADRESS = "...";
	public static final String MODULE_NAME = "elecbook";
	public static final String CATALOGUE_JSON_DATA = "catalogueJson";

	public static final float stanardWidth = 747.0f;
	public static final float stanardHeight = 1046.0f;

	public static final String DC_ACTIVE = "/dc/active";
	/** 根据目录名对应目录 */
	public static final String SELECT_CATALOGUE_PAGE = "SelectCataloguePage";
	/** 获取课本资源信息 */
	public static final String DGetEnglishResource = "GetEnglishResource";
	/** 获取课本目录 */
	public static final String GetBookCatalog = "GetBookCatalog";
	
	
}
