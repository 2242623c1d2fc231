package cn.sharesdk.tencent.qzone;

/**
 * Stand-in for the QZone platform of the outside sharing service ShareSDK: only its name.
 */
public class QZone {
    public static final String NAME = "QZone";
}
