package cn.sharesdk.wechat.moments;

/**
 * Stand-in for the WechatMoments platform of the outside sharing service ShareSDK: only its name.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
