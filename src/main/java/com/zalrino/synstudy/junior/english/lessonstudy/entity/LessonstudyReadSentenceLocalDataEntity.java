/*
 * Holds a score, a per-word WordResult list and a cache file path for one sentence, without the
 * sentence text or URLs.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import com.visualing.zalrino.media.evalvoice.WordResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地课文下载的语音MODAL
 */
public class LessonstudyReadSentenceLocalDataEntity {

    /**
     * As the only constructor, it always replaces the field initializers with its arguments, so
     * null arguments stay null.
     */
    public LessonstudyReadSentenceLocalDataEntity(String score, List<WordResult> words, String cachefilepath) {
        this.score = score;
        this.words = words;
        this.cachefilepath = cachefilepath;
    }

    // * test  读取缓存本地数据

    public String score = "";
    public List<WordResult> words = new ArrayList<>();
    public String cachefilepath;

}
