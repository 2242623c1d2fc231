/*
 * Holds a single secret key string in a plain public field.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

public class MainpageBookSecretKeyEntity {

    public String secretKey;

}
