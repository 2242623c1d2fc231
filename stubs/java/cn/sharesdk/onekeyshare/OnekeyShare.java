package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for OnekeyShare of the outside sharing service ShareSDK: collects one share's fields
 * and, on show, hands them to the chosen platform, which records them.
 */
public class OnekeyShare {
    private final Map<String, String> params = new HashMap<>();
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        params.put("sso", "disabled");
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    /** Hands the share to its platform; an unknown or unset platform gets nothing. */
    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target != null) {
            target.share(new HashMap<>(params));
        }
    }
}
