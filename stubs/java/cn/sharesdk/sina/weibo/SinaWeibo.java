package cn.sharesdk.sina.weibo;

/**
 * Stand-in for the SinaWeibo platform of the outside sharing service ShareSDK: only its name.
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
