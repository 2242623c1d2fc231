/*
 * One node of a book catalog tree. It holds ids, a name, a cover, a page range and a selection
 * flag, with child nodes of the same type.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import java.util.List;

/**
 * 主页书本目录数据
 */

public class MainpageMainBookCatalogEntity {


    public int MODBookCatalogID;
    public int MarketBookCatalogID;
    public String MarketBookCatalogName;
    public String MarketBookCatalogCover;
    public String CreateUser;
    public String CreateDate;
    public int MarketBookID;
    public int ParentCatalogID;
    public int StartPage;
    public int EndPage;
    /**
     * Starts false on every new instance. Nothing in this class changes it.
     */
    public boolean isSelect = false;
    /**
     * Children use the same type, so a catalog and its subcatalogs nest to any depth.
     */
    public List<MainpageMainBookCatalogEntity> V_MarketBookCatalogs; //目录树



}
