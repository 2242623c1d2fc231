package com.zalrino.synstudy.junior.english.synclisten.entity;

import java.util.List;

/**
 * 教材的目录(章节)
 */
public class SynclistenMainCatalogEntity  {
    /**
     * 教材章节名字
     */
    public String MarketBookCatalogName;
    /**
     * CataLogId
     */
    public  int MODBookCatalogID;
    /**
     * 父Id
     */
    public  int ParentCatalogID;
    /**
     * 章节目录Id
     */
    public  int MarketBookCatalogID;
    /**
     * 创建人
     */
    public  String CreateUser;
    /**
     * 教材Id
     */
    public  int MarketBookID;
    /**
     * 创建时间
     */
    public String CreateDate;
    /**
     * 开始页
     */
    public  int StartPage;
    /**
     * 结束页
     */
    public  int EndPage;
    /**
     * 章节对应的图片
     */
    public  String MarketBookCatalogCover;
    /**
     * 子章节目录
     */
    public List<SynclistenMainCatalogEntity> V_MarketBookCatalogs;
    /**
     * 是否选中状态
     */
    public boolean isSelect=false;
    /**
     * 是否存在MP3
     */
    public boolean isExistMP3=false;
}
