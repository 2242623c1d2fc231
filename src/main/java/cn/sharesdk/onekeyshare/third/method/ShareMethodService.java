/*
 * Static helpers that create share dialogs, build lists of share items for ShareSDK platforms, and
 * start a share through OnekeyShare. newShareService returns a ShareDefaultDialog that is either
 * empty or pre-filled from initListShareEntity. initSpecialShareEntity builds items from platform
 * titles the caller chooses. Each item carries a ShareSDK platform name, a display title and a
 * drawable id, and showShare receives that platform name when a dialog cell is tapped. Each helper
 * that touches ShareSDK calls initSDK with the application context first.
 */
package cn.sharesdk.onekeyshare.third.method;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.third.ShareDefaultDialog;
import cn.sharesdk.onekeyshare.third.ShareDefaultEntity;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.sharesdkpro.R;
import com.visualing.kinsun.core.VisualingCoreShare;
import com.visualing.kinsun.core.VisualingCoreShareService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享方法类
 */
public class ShareMethodService {
    /**
     * @param isDefaultPlatform 是否使用默认平台
     */
    public static VisualingCoreShareService newShareService(Context context, Boolean isDefaultPlatform) {
        // A null context yields null, so callers must check before chaining. isDefaultPlatform
        // must not be null, because unboxing it for the test below throws NullPointerException.
        if (context == null) {
            return null;
        } else {
            if (isDefaultPlatform) {
                // With true the dialog starts with the default items; with false it starts empty,
                // and the caller adds items before create().
                return new ShareDefaultDialog(context).addVisualingCoreShare(initListShareEntity(context));
            } else {
                return new ShareDefaultDialog(context);
            }
        }
    }

    /**
     * 指定一些平台  //勿动
     *
     * @param names   微信 朋友圈 微博  QQ  QQ空间
     */
    public static List<VisualingCoreShare> initSpecialShareEntity(Context context, String... names) {
        // initSDK runs before the empty-name check, so even a call with no names initialises the
        // SDK; context must be non-null.
        List<VisualingCoreShare> shareBeans = new ArrayList<>();
        ShareSDK.initSDK(context.getApplicationContext());
        if (names == null || names.length == 0) {
            return shareBeans;
        }
        // Names are matched exactly with equals. Unknown names are skipped, duplicates give
        // duplicate items, and output follows argument order. For example, ("QQ", "微博", "x")
        // yields a QQ item then a SinaWeibo item, two in all. A null element throws
        // NullPointerException.
        for (int i = 0; i < names.length; i++) {
            ShareDefaultEntity entity = null;
            if (names[i].equals("微信")) {
                entity = new ShareDefaultEntity();
                entity.setPlatform(ShareSDK.getPlatform(Wechat.NAME).getName());
                entity.setTitle("微信");
                entity.setIcon(R.drawable.icon_personal_share_weix);
            } else if (names[i].equals("朋友圈")) {
                entity = new ShareDefaultEntity();
                entity.setPlatform(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                entity.setTitle("朋友圈");
                entity.setIcon(R.drawable.icon_personal_share_firend);
            } else if (names[i].equals("微博")) {
                entity = new ShareDefaultEntity();
                entity.setPlatform(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                entity.setTitle("微博");
                entity.setIcon(R.drawable.icon_personal_share_weibo);
            } else if (names[i].equals("QQ")) {
                entity = new ShareDefaultEntity();
                entity.setPlatform(ShareSDK.getPlatform(QQ.NAME).getName());
                entity.setTitle("QQ");
                entity.setIcon(R.drawable.icon_personal_share_qq);
            } else if (names[i].equals("QQ空间")) {
                entity = new ShareDefaultEntity();
                entity.setPlatform(ShareSDK.getPlatform(QZone.NAME).getName());
                entity.setTitle("QQ空间");
                entity.setIcon(R.drawable.icon_personal_share_qzon);
            }

            if (entity != null) {
                shareBeans.add(entity);
            }

        }

        return shareBeans;
    }

    /**
     * 默认分享的平台   //勿动
     */
    public static List<VisualingCoreShare> initListShareEntity(Context context) {
        // This array sets both the order and the set of default items. Each id is mapped back to a
        // platform below, giving Wechat, WechatMoments, QQ and QZone in that order.
        Integer[] shares_cions = new Integer[]{R.drawable.icon_personal_share_weix,
                R.drawable.icon_personal_share_firend,
                R.drawable.icon_personal_share_qq,
                R.drawable.icon_personal_share_qzon};
        List<Integer> icons = Arrays.asList(shares_cions);
        List<VisualingCoreShare> shareBeans = new ArrayList<>();
        ShareSDK.initSDK(context.getApplicationContext());
        for (int i = 0; i < icons.size(); i++) {
            ShareDefaultEntity shareDefaultEntity = new ShareDefaultEntity();
            shareDefaultEntity.setIcon(icons.get(i));
            Integer icon = icons.get(i);
            // An icon id with no matching branch would still be added, carrying only its icon and
            // no platform or title.
            if (icon.equals(R.drawable.icon_personal_share_weix)) {
                shareDefaultEntity.setPlatform(ShareSDK.getPlatform(Wechat.NAME).getName());
                shareDefaultEntity.setTitle("微信");
            } else if (icon.equals(R.drawable.icon_personal_share_firend)) {
                shareDefaultEntity.setPlatform(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                shareDefaultEntity.setTitle("朋友圈");
            } else if (icon.equals(R.drawable.icon_personal_share_weibo)) {
                shareDefaultEntity.setPlatform(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                shareDefaultEntity.setTitle("微博");
            } else if (icon.equals(R.drawable.icon_personal_share_qq)) {
                shareDefaultEntity.setPlatform(ShareSDK.getPlatform(QQ.NAME).getName());
                shareDefaultEntity.setTitle("QQ");
            } else if (icon.equals(R.drawable.icon_personal_share_qzon)) {
                shareDefaultEntity.setPlatform(ShareSDK.getPlatform(QZone.NAME).getName());
                shareDefaultEntity.setTitle("QQ空间");
            }

            shareBeans.add(shareDefaultEntity);
        }
        return shareBeans;
    }

    /**
     * 统一分享全局入口 分享跳转
     *
     * @param context  上下文
     * @param platform 分享平台
     * @param shareUrl 分享链接
     * @param title    标题
     * @param content  分享内容
     * @param pathImg  本地图片
     * @param netImg   网络图片
     */
    public static void showShare(final Context context, String platform, String shareUrl, String title, String content, File pathImg, String netImg) {

        // Each call configures a new OnekeyShare for the single platform passed in, so the share
        // goes to that platform rather than to a caller-built list.
        ShareSDK.initSDK(context.getApplicationContext());
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl 跳转链接
        oks.setTitleUrl(shareUrl);
        // text是分享文本
        oks.setText(content);
        // 有本地图片时使用本地图片，否则使用网络图片
        if (pathImg != null && pathImg.exists()) {
            // A local file is used only if it exists at the moment of the call; otherwise netImg
            // is sent, even when it is null.
            oks.setImagePath(pathImg.getAbsolutePath());
        } else {
            oks.setImageUrl(netImg);
        }
        // shareUrl is also used as titleUrl and siteUrl, so one link fills all three.
        oks.setUrl(shareUrl);
        // site是分享此内容的网站名称
        oks.setSite(context.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(shareUrl);
        // 启动分享GUI
        oks.show(context);
    }

}
