/*
 * Base share dialog. A caller adds share items and sets the payload (title, content, images, link)
 * through chained setters, then calls create() and showShare(). create() inflates the subclass
 * layout and passes it to onViewCreated. It then finds the RecyclerView by the subclass id and
 * fills a vertical grid through ShareInviteAdapter. Tapping a cell sends that item's platform and
 * the payload fields to ShareMethodService.showShare. The payload fields are read at tap time, so
 * setter calls made after create() still reach the share.
 */
package cn.sharesdk.onekeyshare.third;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.sharesdk.onekeyshare.third.method.ShareMethodService;

import com.example.sharesdkpro.R;
import com.visualing.kinsun.core.VisualingCoreShare;
import com.visualing.kinsun.core.VisualingCoreShareService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享抽象类
 */
public abstract class ShareAbstractDialog implements VisualingCoreShareService {
    /**
     * Used to build the dialog, inflate the layout, build the grid and start the share; showShare
     * also checks whether it is an Activity.
     */
    protected Context context;
    /**
     * Created in the constructor; dismissShare sets it to null.
     */
    private Dialog dialog;
    /**
     * 分享数据集合
     */
    private List<VisualingCoreShare> shareBeans;
    /**
     * RecyclerView 适配器
     */
    ShareInviteAdapter adapter;
    /**
     * 分享标题
     */
    private String title;
    /**
     * 分享内容
     */
    private String content;
    /**
     * 分享网络图片地址
     */
    private String netImg;
    /**
     * 分享本地图片地址
     */
    private File pathImg;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * Both the RecyclerView and its layout manager are assigned only inside create().
     */
    RecyclerView share_rv;
    GridLayoutManager gridLayoutManager;

    /**
     * The overridable getDialogStyleId() runs during construction, before subclass fields are
     * initialised, so an override must not read them.
     */
    public ShareAbstractDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, getDialogStyleId());
        statusBarDialogTransparent(dialog);
    }

    /**
     * 添加分享bean
     */
    @Override
    public ShareAbstractDialog addVisualingCoreShare(VisualingCoreShare visualingCoreShare) {
        // The list is created on first use; null items are skipped, and adding the same item twice
        // makes it appear twice.
        if (shareBeans == null) {
            shareBeans = new ArrayList<>();
        }
        if (visualingCoreShare != null) {
            shareBeans.add(visualingCoreShare);
        }
        return this;
    }

    @Override
    public ShareAbstractDialog addVisualingCoreShare(List<VisualingCoreShare> list) {
        // Items are appended in list order after any already added; a null list adds nothing.
        if (shareBeans == null) {
            shareBeans = new ArrayList<>();
        }
        if (list != null) {
            shareBeans.addAll(list);
        }
        return this;
    }

    @Override
    public ShareAbstractDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public ShareAbstractDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public ShareAbstractDialog setNetImg(String string) {
        this.netImg = string;
        return this;
    }

    @Override
    public ShareAbstractDialog setPathImg(File imgFile) {
        this.pathImg = imgFile;
        return this;
    }

    @Override
    public ShareAbstractDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    /**
     * Layout inflated by create(); it must contain a RecyclerView with the id from
     * getRecyclerViewId(), or the cast in create() fails.
     */
    public abstract int getUserLayoutId();

    /**
     * 配置 dialog的style
     */
    public int getDialogStyleId() {
        return R.style.Share_BottomDialogStyle;
    }

    /**
     * Grid column count; with the default 4, six items fill one row of four and a second row of
     * two.
     */
    public int getSpanCount() {
        return 4;
    }

    public abstract int getRecyclerViewId();

    /**
     * Receives the inflated root before the RecyclerView is looked up and before it becomes the
     * dialog content, so subclasses can bind their own views here.
     */
    public abstract void onViewCreated(ViewGroup vg);

    @Override
    public ShareAbstractDialog create() {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(getUserLayoutId(), null, false);
        onViewCreated(layout);
        share_rv = (RecyclerView) layout.findViewById(getRecyclerViewId());
        gridLayoutManager = new GridLayoutManager(context, getSpanCount());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        share_rv.setLayoutManager(gridLayoutManager);
        // Ensures the adapter receives a list even when no items were added.
        if (shareBeans == null) {
            shareBeans = new ArrayList<>();
        }
        adapter = new ShareInviteAdapter(shareBeans);
        adapter.setOnRecyclerViewListener(new ShareInviteAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                //判断分享的平台
                VisualingCoreShare bean = shareBeans.get(position);
                // position indexes shareBeans, in the order the items were added.
                ShareMethodService.showShare(context, bean.getPlatform(), shareUrl, title, content, pathImg, netImg);
            }
        });
        share_rv.setAdapter(adapter);
        // create() must run before showShare(), or the dialog is shown without this layout.
        dialog.setContentView(layout);
        return this;
    }

    @Override
    public ShareAbstractDialog showShare() {
        // Both branches skip show() when the dialog is already visible. Only the first branch,
        // taken for an Activity that is not finishing, wraps show() in a try that drops any
        // Throwable.
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
            try {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Throwable localThrowable) {
            }
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    @Override
    public ShareAbstractDialog dismissShare() {
        // The first call dismisses the dialog and drops the reference; later calls find it null
        // and do nothing.
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Throwable localThrowable) {
        }
        return this;
    }

    /**
     * 设置 Dialog状态栏透明
     *
     * @param mDialog
     */
    private void statusBarDialogTransparent(Dialog mDialog) {
        // On API 21 and later the status bar is made transparent and the layout flags let content
        // extend under it; older versions use the translucent-status window flag instead.
        if (Build.VERSION.SDK_INT >= 21) {
            mDialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
            mDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
