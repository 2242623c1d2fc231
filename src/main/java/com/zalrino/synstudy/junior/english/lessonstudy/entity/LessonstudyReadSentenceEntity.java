/*
 * Holds one sentence of a text: its content, cover, two sound URLs and duration, plus an
 * evaluation score, a per-word WordResult list and a cache file path. Unlike the Parcelable
 * entities, it is a plain object with public fields and cannot be put into an Intent directly.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import com.visualing.zalrino.media.evalvoice.WordResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地课文下载的语音MODAL
 */
public class LessonstudyReadSentenceEntity {


    /**
     * Leaves score as "", words as an empty list and cachefilepath null.
     */
    public LessonstudyReadSentenceEntity(String content, String coverUrl, String originSoundUrl, String encryptSoundUrl, int duration) {
        this.content = content;
        this.coverUrl = coverUrl;
        this.originSoundUrl = originSoundUrl;
        this.encryptSoundUrl = encryptSoundUrl;
        this.duration = duration;
    }

    /**
     * Overwrites the field initializers, so passing null for score or words leaves them null
     * rather than empty.
     */
    public LessonstudyReadSentenceEntity(String content, String coverUrl, String originSoundUrl, String encryptSoundUrl, int duration, String score, List<WordResult> words, String cachefilepath) {
        this.content = content;
        this.coverUrl = coverUrl;
        this.originSoundUrl = originSoundUrl;
        this.encryptSoundUrl = encryptSoundUrl;
        this.duration = duration;
        this.score = score;
        this.words = words;
        this.cachefilepath = cachefilepath;
    }

    public String content;
    public String coverUrl;
    public String originSoundUrl;
    public String encryptSoundUrl;
    public int duration;
    /**
     * test  cache
     */
    public String score = "";
    public List<WordResult> words = new ArrayList<>();
    public String cachefilepath;

}
