/*
 * One piece of a textbook page, holding the original text, its translation, the original and
 * encrypted sound addresses, a duration, and the coordinate of its play button.
 * ElecbookPageViewGroup reads only the coordinate, placing the button's right edge at x times the
 * page width and its top at y times the page height.
 */
package com.zalrino.synstudy.junior.english.elecbook.entity;

/**
 * 课本内容中的一个片段对像
 */
public class ElecbookPiece {
    private String pieceId;      // 内容编号
    private String original;    // 原文内容
    private String translation; // 原文的翻译内容
    private String originSoundUrl;// 原音URL
    private String encryptSoundUrl;// 加密音频URL
    private long duration;      // 时长
    /**
     * The x and y are scaled by the page size in ElecbookPageViewGroup.onLayout, so 0.5 and 0.25
     * on a 1080 by 1512 page put the right edge at 540 and the top at 378.
     */
    private ElecbookCoordinate coordinate;// 按钮坐标

    public String getPieceId() {
        return pieceId;
    }

    public void setPieceId(String pieceId) {
        this.pieceId = pieceId;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getOriginSoundUrl() {
        return originSoundUrl;
    }

    public void setOriginSoundUrl(String originSoundUrl) {
        this.originSoundUrl = originSoundUrl;
    }

    public String getEncryptSoundUrl() {
        return encryptSoundUrl;
    }

    public void setEncryptSoundUrl(String encryptSoundUrl) {
        this.encryptSoundUrl = encryptSoundUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public ElecbookCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(ElecbookCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * The coordinate is printed through its own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "ElecbookPiece{" +
                "pieceId='" + pieceId + '\'' +
                ", original='" + original + '\'' +
                ", translation='" + translation + '\'' +
                ", originSoundUrl='" + originSoundUrl + '\'' +
                ", encryptSoundUrl='" + encryptSoundUrl + '\'' +
                ", duration=" + duration +
                ", coordinate=" + coordinate +
                '}';
    }
}
