/*
 * One node of a book's catalog, holding a start and end page and its child nodes in
 * V_MarketBookCatalogs, so the catalog forms a tree.
 */
package com.zalrino.synstudy.junior.english.elecbook.entity;

import java.util.List;

/**
 * 目录实体类
 */

public class ElecbookCatalogEntity {

    public int StartPage;
    public int EndPage;

    /**
     * Starts false and has no setter, so callers flip it directly.
     */
    public boolean isSelect = false;//是否选中

    public String CreateDate;
    public String CreateUser;
    public int MarketBookCatalogID;
    public int MODBookCatalogID;
    public int MarketBookID;
    public int ParentCatalogID;
    public String MarketBookCatalogName;
    public String MarketBookCatalogCover;
    public List<ElecbookCatalogEntity> V_MarketBookCatalogs;
}
