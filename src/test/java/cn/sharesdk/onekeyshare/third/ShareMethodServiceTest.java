/*
 * Drives the share dialog under Robolectric. Each test builds a share service and shows it, then
 * reads the latest shown dialog's list through shownList and titles. The first test checks the
 * default entries, and that a click sends the title, text, URL and image only to the tapped
 * entry's platform. The second checks that an explicit list of names keeps its order and drops
 * names the service does not offer.
 */
package cn.sharesdk.onekeyshare.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.third.method.ShareMethodService;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.sharesdkpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The share dialog lists its platforms, and the tapped one gets the content. */
@RunWith(RobolectricTestRunner.class)
public class ShareMethodServiceTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The shown dialog's platform list, laid out. */
    private RecyclerView shownList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.share_rv);
        // Without an exact measure and a layout pass the list creates no child views, so titles
        // would see an empty list; 1000 by 1000 pixels is room enough for the entries these tests
        // expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Reads titles only from the child views that exist after layout, in on-screen order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.share_item_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void defaultPlatformsAreShownAndTheTappedOneGetsTheContent() {
        ShareMethodService.newShareService(activity, true)
                .setTitle("Unit 1").setContent("I read 5 lessons").setShareUrl("http://share/1")
                .setNetImg("http://share/1.png").create().showShare();
        RecyclerView list = shownList();
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间"), titles(list));
        // Counted before the click, so the last assertion proves the tap reached the tapped
        // entry's platform and not the one under Wechat.NAME.
        int wechatShares = ShareSDK.getPlatform(Wechat.NAME).getShared().size();

        // Child 2 is the third title in the list asserted above.
        list.getChildAt(2).performClick();

        List<Map<String, String>> shared = ShareSDK.getPlatform(QQ.NAME).getShared();
        Map<String, String> share = shared.get(shared.size() - 1);
        assertEquals("Unit 1", share.get("title"));
        assertEquals("I read 5 lessons", share.get("text"));
        assertEquals("http://share/1", share.get("url"));
        // One share URL fills both the url and titleUrl keys.
        assertEquals("http://share/1", share.get("titleUrl"));
        assertEquals("http://share/1.png", share.get("imageUrl"));
        assertEquals(activity.getString(R.string.app_name), share.get("site"));
        assertEquals(wechatShares, ShareSDK.getPlatform(Wechat.NAME).getShared().size());
    }

    @Test
    public void namedPlatformsKeepTheirOrderAndUnknownNamesAreLeftOut() {
        ShareMethodService.newShareService(activity, false)
                .addVisualingCoreShare(ShareMethodService.initSpecialShareEntity(activity, "微博", "Facebook", "QQ"))
                .create().showShare();
        RecyclerView list = shownList();
        assertEquals(Arrays.asList("微博", "QQ"), titles(list));
    }
}
