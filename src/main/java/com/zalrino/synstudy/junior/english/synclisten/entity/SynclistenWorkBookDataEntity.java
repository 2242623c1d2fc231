/*
 * Holds one textbook entry with its own audio URL and a list of child audio items. The entry and
 * each child carry an isSelect flag that the list adapter writes directly.
 */
package com.zalrino.synstudy.junior.english.synclisten.entity;

import java.util.List;

/**
 * 教材的实体（包含音频文件，子类列表等）
 */
public class SynclistenWorkBookDataEntity {
    /**
     * 教材实体的名字
     */
    public String name;
    /**
     * 教材实体的音频地址
     */
    public String audioUrl;
    /**
     * 对应的音频列表
     */
    public List<ChildrensBean> childrens;
    /**
     * 是否选中整个教材
     */
    public boolean isSelect=false;

    public static class ChildrensBean {
        public String name;
        public String audioUrl;
        /**
         * 是否选中单个音频
         */
        public boolean isSelect=false;
    }
}
