/*
 * Adapts one purchased e-book record to the DigitalExtraBook interface. getID, getBookID and
 * getDigitalBookID all return MarketBookID as text. The name, cover, secret key, classify id and
 * app id come from the public fields. The getters marked hold return null, except
 * getDigitalClassifyName, which returns an empty string.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import com.visualing.kinsun.ui.core.book.DigitalExtraBook;

//我的电子书列表
public class MainpagePersonBookEntity implements DigitalExtraBook {

    public int    MarketBookID;
    public String MarketBookName;
    public String MarketBookCover;
    public String DigitalBookSecretKey;
    public int    MarketClassifyId;
    public String AppID;
    public int Sort;  //排序
    public int Stage;  //书本学习阶段
    public String MODBookCover;  //电子书封面

    @Override
    public String getID() {
        // Integer-to-text conversion. MarketBookID 123 gives "123", and an unset id gives "0",
        // never null.
        return MarketBookID + "";
    }

    @Override
    public String getTeachingNaterialName() {  //hold
        // The interface methods marked hold return null, so callers must treat these values as
        // absent.
        return null;
    }

    @Override
    public String getEducationLevel() {  //hold
        return null;
    }

    @Override
    public String getStageID() {  //hold
        return null;
    }

    @Override
    public String getCourseCategory() {  //hold
        return null;
    }

    @Override
    public String getSubjectID() {  //hold
        return null;
    }

    @Override
    public String getTextbookVersion() {  //hold
        return null;
    }

    @Override
    public String getEditionID() {  //hold
        return null;
    }

    @Override
    public String getJuniorGrade() {  //hold
        return null;
    }

    @Override
    public String getGradeID() {  //hold
        return null;
    }

    @Override
    public String getTeachingBooks() {  //hold
        return null;
    }

    @Override
    public String getBreelID() {  //hold
        return null;
    }

    @Override
    public String getCourseCover() {  //hold
        return null;
    }

    @Override
    public String getCreateDate() {  //hold
        return null;
    }

    @Override
    public String getBookID() {
        // Same value as getID and getDigitalBookID. All three read MarketBookID.
        return MarketBookID + "";
    }

    @Override
    public String getBookISBN() {  //hold
        return null;
    }

    @Override
    public String getDigitalBookName() {
        return MarketBookName;
    }

    @Override
    public String getDigitalBookCourseCover() {
        return MarketBookCover;
    }

    @Override
    public String getDigitalBookSecretKey() {
        // The only field with its own setter. The rest are set directly through their public
        // fields.
        return DigitalBookSecretKey;
    }

    public void setDigitalBookSecretKey(String digitalBookSecretKey) {
        DigitalBookSecretKey = digitalBookSecretKey;
    }

    @Override
    public String getDigitalClassifyID() {
        // Converted the same way as the book id, so an unset MarketClassifyId yields "0".
        return MarketClassifyId + "";
    }

    @Override
    public String getDigitalClassifyName() {   //hold
        // Returns an empty string rather than null, unlike the other hold getters.
        return "";
    }

    @Override
    public String getDigitalBookAppId() {
        return AppID;
    }

    @Override
    public String getDigitalBookAppName() { //hold
        return null;
    }

    @Override
    public String getDigitalBookAppVersion() { //hold
        return null;
    }

    @Override
    public String getDigitalBookIpAddress() { //hold
        return null;
    }

    @Override
    public String getDigitalBookID() {
        return MarketBookID + "";
    }
}
