/*
 * One page of the textbook, with its id, page number, original and encrypted image addresses, and
 * the pieces whose buttons ElecbookPageViewGroup places on it.
 */
package com.zalrino.synstudy.junior.english.elecbook.entity;

import java.util.List;

/**
 * 课本内容中的页对像
 */
public class ElecbookPage {

    private String pageId;      // 页编号
    private int pageNumber;     // 页号
    private String originImgUrl;// 原始图片
    private String encryptImgUrl;// 加密图片
    /**
     * The order of this list sets the button index in ElecbookPageViewGroup.setConfigs.
     */
    private List<ElecbookPiece> pieces;// 组成这页内容的片段

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getOriginImgUrl() {
        return originImgUrl;
    }

    public void setOriginImgUrl(String originImgUrl) {
        this.originImgUrl = originImgUrl;
    }

    public String getEncryptImgUrl() {
        return encryptImgUrl;
    }

    public void setEncryptImgUrl(String encryptImgUrl) {
        this.encryptImgUrl = encryptImgUrl;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this page.
     */
    public List<ElecbookPiece> getPieces() {
        return pieces;
    }

    public void setPieces(List<ElecbookPiece> pieces) {
        this.pieces = pieces;
    }

    /**
     * Prints each piece through its own toString, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "ElecbookPage{" +
                "pageId='" + pageId + '\'' +
                ", pageNumber=" + pageNumber +
                ", originImgUrl='" + originImgUrl + '\'' +
                ", encryptImgUrl='" + encryptImgUrl + '\'' +
                ", pieces=" + pieces +
                '}';
    }
}
