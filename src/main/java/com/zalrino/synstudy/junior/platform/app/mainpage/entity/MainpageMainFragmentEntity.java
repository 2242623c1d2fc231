/*
 * Holds one menu grid entry's id, title and image resource string, all set through the
 * constructor.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

//主页九宫格菜单栏
public class MainpageMainFragmentEntity {
    public String ID;
    public String Title;
    public String ImgRes;

    public MainpageMainFragmentEntity(String ID, String title,String imgRes) {
        this.ID = ID;
        this.Title = title;
        this.ImgRes = imgRes;
    }
}
