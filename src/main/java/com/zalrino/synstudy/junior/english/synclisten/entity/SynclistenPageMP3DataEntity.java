package com.zalrino.synstudy.junior.english.synclisten.entity;

/**
 * 教材对应的页码与对应的音频文件
 */
public class SynclistenPageMP3DataEntity {

    /**
     * 页码
     */
    public int pageNum;
    /**
     * 页码对应的MP3地址
     */
    public String soundUrl;

}
