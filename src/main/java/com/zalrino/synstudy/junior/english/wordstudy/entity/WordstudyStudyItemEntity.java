/*
 * Holds an image URL and two boolean flags, all set by the one constructor; it has no Parcel
 * support.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

public class WordstudyStudyItemEntity {
    public String imageUrl;
    public boolean isTrue;
    public boolean isShowResult;

    public WordstudyStudyItemEntity(String imageUrl, boolean isTrue,boolean isShowResult) {
        this.imageUrl = imageUrl;
        this.isTrue = isTrue;
        this.isShowResult=isShowResult;

    }
}
