package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the Wechat platform of the outside sharing service ShareSDK: only its name.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
