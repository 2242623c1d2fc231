/*
 * Holds one share target for the default dialog: the platform name that VisualingCoreShare
 * exposes, plus the title text and icon that ShareInviteAdapter shows for it.
 */
package cn.sharesdk.onekeyshare.third;

import com.visualing.kinsun.core.VisualingCoreShare;

/**
 * 默认分享平台: 平台名, 显示的标题和图标
 */
public class ShareDefaultEntity implements VisualingCoreShare {
    private String platform;
    private String title;
    /**
     * A drawable resource id that ShareInviteAdapter passes to ImageView.setImageResource; it
     * stays 0 until set.
     */
    private int icon;

    @Override
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
