/*
 * Builds a share dialog with four share targets and a close button, and reports the chosen target
 * to an OnShareTypeListener as a number from 1 to 4. The dialog is inflated lazily in init once a
 * context is known. showDialog, dismissDialog and hideDialog implement LoadingInterface on top of
 * that dialog. onDestory drops the dialog and the context, so the next showDialog builds a fresh
 * dialog.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class MainpageMainFragmentPersonShareDialog implements LoadingInterface,View.OnClickListener{
    Dialog dialog;
    Context context;
    LinearLayout mainpage_main_fragmentperson_window_wechatfriends;
    LinearLayout mainpage_main_fragmentperson_window_wechat;
    LinearLayout mainpage_main_fragmentperson_window_qq;
    LinearLayout mainpage_main_fragmentperson_window_qzone;
    Button mainpage_main_fragmentperson_btn_close;
    TextView mainpage_main_fragmentperson_window_txt_title;
    public MainpageMainFragmentPersonShareDialog(OnShareTypeListener listener,Context context)
    {
        this.listener = listener;
        this.context = context;
        init();
    }

    private void init() {
        // The dialog is built at most once per instance; with a null context nothing is built and
        // dialog stays null.
        if (dialog == null && context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.mainpage_main_fragment_person_sharewindow, null, false);
            // The view is inflated without a parent and attached to the dialog by setContentView
            // below.
            dialog = new Dialog(context,R.style.Visualing_Core_CustomDialog);
            mainpage_main_fragmentperson_window_wechatfriends = (LinearLayout)view.findViewById(R.id.mainpage_main_fragmentperson_window_wechatfriends);
            mainpage_main_fragmentperson_window_wechat = (LinearLayout)view.findViewById(R.id.mainpage_main_fragmentperson_window_wechat);
            mainpage_main_fragmentperson_window_qq = (LinearLayout)view.findViewById(R.id.mainpage_main_fragmentperson_window_qq);
            mainpage_main_fragmentperson_window_qzone = (LinearLayout)view.findViewById(R.id.mainpage_main_fragmentperson_window_qzone);
            mainpage_main_fragmentperson_btn_close = (Button)view.findViewById(R.id.mainpage_main_fragmentperson_btn_close);
            // The dialog handles every click itself, and onClick tells the views apart by
            // reference.
            mainpage_main_fragmentperson_window_wechatfriends.setOnClickListener(this);
            mainpage_main_fragmentperson_window_wechat.setOnClickListener(this);
            mainpage_main_fragmentperson_window_qq.setOnClickListener(this);
            mainpage_main_fragmentperson_window_qzone.setOnClickListener(this);
            mainpage_main_fragmentperson_btn_close.setOnClickListener(this);
            dialog.setContentView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // With a null listener every click is ignored, the close button included.
        if (listener != null)
        {
            if (v == mainpage_main_fragmentperson_btn_close)
            {
                dismissDialog();
            }else if (v == mainpage_main_fragmentperson_window_wechatfriends)
            {
                // Codes follow the OnShareTypeListener contract, 1 to 4 for the four targets, and
                // the dialog stays open after a share click.
                listener.onShareClick(1);
            }else if (v == mainpage_main_fragmentperson_window_wechat)
            {
                listener.onShareClick(2);
            }else if (v == mainpage_main_fragmentperson_window_qq)
            {
                listener.onShareClick(3);
            }else if (v == mainpage_main_fragmentperson_window_qzone)
            {
                listener.onShareClick(4);
            }
        }
    }

    @Override
    public void showDialog(Context context, String msg) {
        // msg is not used; the new context is stored, but a dialog built earlier keeps the context
        // it was made with.
        this.context = context;
        init();
        // A null context shows nothing; otherwise dialog exists by now, either from an earlier
        // build or from the init call just above.
        if (context != null) {
            if (!dialog.isShowing())
            {
                // Status bar transparency is applied before each show, not once when the dialog is
                // built.
                VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
                dialog.show();
            }
        }
    }

    @Override
    public void dismissDialog() {
        // Does nothing when the dialog was never built or is not showing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void hideDialog() {
        if (dialog != null && dialog.isShowing())
        {
            // hide only makes the window invisible and keeps the dialog for a later show, unlike
            // dismiss.
            dialog.hide();
        }
    }
    public void onDestory()
    {
        dismissDialog();
        // Clearing dialog lets init build a new one on the next showDialog, and clearing context
        // drops the stored reference.
        dialog = null;
        context = null;
    }
    OnShareTypeListener listener;
    public static interface OnShareTypeListener{
        /**
         * 分享方式的回调,
         * @param type 1:wechatfriend 2:wechat 3:qq 4:qzone
         */
        void onShareClick(int type);
    }
}
