/*
 * Supplies ShareAbstractDialog with the default dialog layout and the id of the RecyclerView in it
 * that lists the share platforms, and does no extra setup once the view exists.
 */
package cn.sharesdk.onekeyshare.third;

import android.content.Context;
import android.view.ViewGroup;

import com.example.sharesdkpro.R;

/**
 * 默认分享对话框: share_dialog_default 布局, 平台列表为 share_rv
 */
public class ShareDefaultDialog extends ShareAbstractDialog {

    public ShareDefaultDialog(Context context) {
        super(context);
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.share_dialog_default;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.share_rv;
    }

    @Override
    public void onViewCreated(ViewGroup vg) {
        // 默认布局只有标题和列表, 无需额外设置
    }
}
