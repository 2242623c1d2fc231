/*
 * Holds one column entry's id, title and image resource string, all set through the constructor.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

//栏目列表
public class MainpageFragmentMenuEntity {

    public String ID;
    public String Title;
    public String ImgRes;

    public MainpageFragmentMenuEntity(String ID, String title,String imgRes) {
        this.ID = ID;
        this.Title = title;
        this.ImgRes = imgRes;
    }
}
