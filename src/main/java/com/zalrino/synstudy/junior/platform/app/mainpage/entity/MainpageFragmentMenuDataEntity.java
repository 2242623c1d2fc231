/*
 * Plain public-field holder for one column content item: catalog and module ids, a module name,
 * before- and after-purchase image strings, sort, status and an IsBuy int. It has no behavior.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

//栏目内容的详情
public class MainpageFragmentMenuDataEntity {
    public int AppBookCatalogModuleItemID;
    public int MarketBookCatalogID;
    public int ModuleID;
    public String ModuleName;
    public int ModelID;
    public String BeforeBuyingImg;
    public String BuyLaterImg;
    public String CreateDate;
    public int CreateUser;
    public int Status;
    public int Sort;
    public String AppID;
    public int IsBuy;
}
