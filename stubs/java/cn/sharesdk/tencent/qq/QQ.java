package cn.sharesdk.tencent.qq;

/**
 * Stand-in for the QQ platform of the outside sharing service ShareSDK: only its name.
 */
public class QQ {
    public static final String NAME = "QQ";
}
