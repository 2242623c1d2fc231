package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside sharing service ShareSDK (not served): it knows the five platforms the
 * app names, each of which records the content handed to it instead of sending it anywhere.
 */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new LinkedHashMap<>();

    /** Makes the platforms available; repeated calls keep the same platforms and their records. */
    public static synchronized void initSDK(Context context) {
        if (platforms.isEmpty()) {
            for (String name : new String[]{Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME}) {
                platforms.put(name, new Platform(name));
            }
        }
    }

    /** The platform of that name, or null before initSDK and for unknown names. */
    public static synchronized Platform getPlatform(String name) {
        return platforms.get(name);
    }
}
