/*
 * Holds the synclisten module's name, its request path and action names, plus string keys for
 * catalog and MP3 cache entries.
 */
package com.zalrino.synstudy.junior.english.synclisten.net;

public class SynclistenConstant {
    public static final String MODULE_IP_ADRESS = "...";
    public static final String MODULE_NAME = "synclisten";


    public static final String DC_ACTIVE = "/dc/active";

    public static final String GetEnglishResource = "GetEnglishResource";

    public static final String GetBookCatalog="GetBookCatalog";
    // 教材目录
    public static final String TEXT_BOOK_CATALOGS = "mainpage_textbook_catalogs";
    // 作业目录
    public static final String WORK_BOOK_CATALOGS = "mainpage_workbook_catalogs";



    // 教材MP3缓存
    public static final String TEXT_BOOK_MP3_CACHE = "synclisten_text_book_mp3_cache";
    // 书籍全部mp3数据
    public static final String BOOK_SYNCLISTEN_DATAS = "book_synclisten_datas";

}
