/*
 * Prompts the user to update the app from the main activity. showDialog builds the Dialog from the
 * update layout once and then reuses it. The update button passes the stored url, md5 and force
 * flag to the activity's requestUpdateApk and then dismisses; the close icon only dismisses. The
 * force flag, fixed at construction, decides whether Back can cancel the dialog and whether the
 * close icon can be pressed. Click matching depends on the view fields that showDialog fills, so
 * showDialog must run before any click is handled.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

//更新窗口Dialog
public class MainpageUpdateDialog implements LoadingInterface, View.OnClickListener {
    MainpageMainActivity activity;
    Dialog                   dialog;
    String                   url;
    String                   md5;
    boolean                  isforce;
    private Button btn_update;
    private ImageView update_close;
    public MainpageUpdateDialog(MainpageMainActivity activity, String url, String md5, boolean isforce) {
        this.activity = activity;
        this.url = url;
        this.md5 = md5;
        this.isforce = isforce;
    }

    @Override
    public void onClick(View v) {
        // With no activity, clicks do nothing, not even dismiss the dialog.
        if (activity != null) {
            // Views are matched by identity against the ones found in showDialog.
            if (v == btn_update) {
                activity.requestUpdateApk(url, md5,isforce);
                dismissDialog();
            } else if (v == update_close) {
                dismissDialog();
            }
        }
    }

    /**
     * 显示Dialog
     * @param context  当前界面
     * @param message  显示内容
     */
    @Override
    public void showDialog(Context context, String message) {
        // The dialog is built only on the first call. Later calls reshow the same dialog, whether
        // it was hidden or dismissed.
        if (dialog == null) {
            // Inflates with the activity rather than the context argument, which is only checked
            // for null below.
            View layout = LayoutInflater.from(activity).inflate(R.layout.mainpage_update_window, null, false);
            dialog = new Dialog(activity, R.style.Visualing_Core_CustomDialog);
            dialog.setCancelable(!isforce);
            btn_update = (Button) layout.findViewById(R.id.btn_update);
            update_close = (ImageView) layout.findViewById(R.id.update_close);
            // In forced mode the close icon is disabled and INVISIBLE, so it keeps its space in
            // the layout but cannot be clicked, and Back does not dismiss the dialog.
            if (isforce) {
                update_close.setEnabled(false);
                update_close.setVisibility(View.INVISIBLE);
            } else {
                update_close.setEnabled(true);
                update_close.setVisibility(View.VISIBLE);
            }

            update_close.setOnClickListener(this);
            btn_update.setOnClickListener(this);
            dialog.setContentView(layout);
        }
        // The isShowing check prevents a second show when this is called repeatedly.
        if (context != null && !dialog.isShowing()) {
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            dialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 隐藏Dialog
     */
    @Override
    public void hideDialog() {

        // Hides without dismissing, so a later showDialog can reveal the same dialog again.
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }

}
