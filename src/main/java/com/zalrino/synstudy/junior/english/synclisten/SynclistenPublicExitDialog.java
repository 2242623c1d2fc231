/*
 * Wraps a confirm/cancel exit dialog behind LoadingInterface. The dialog is built once on the
 * first showDialog and reused afterwards. Each show only rewrites the title from a format string
 * and msg. Taps on confirm or cancel are forwarded to ExitDialogListener, and onClick itself
 * neither hides nor dismisses the dialog.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

/**
 * dialog弹窗
 */
public class SynclistenPublicExitDialog implements LoadingInterface, View.OnClickListener {

    /**
     * This stays null until the first showDialog and is never cleared, so later calls reuse the
     * same dialog and the Context given first.
     */
    Dialog dialog;
    ExitDialogListener listener;
    private TextView txt_title;
    private TextView txt_confirm;
    private TextView txt_cancel;

    public SynclistenPublicExitDialog(ExitDialogListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        //处理的dialog监听事件
        if(v==txt_confirm){
            // Views are compared by identity, so only the two bound TextViews trigger a callback.
            listener.onConfirmExit();
        }else if(v==txt_cancel){
            listener.onCancelExit();
        }
    }

    @Override
    public void showDialog(Context context, String msg) {
        if (dialog == null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.synclisten_public_exit_dialog, null);
            dialog = new Dialog(context, R.style.Visualing_Core_CustomDialog);
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            txt_title = (TextView)layout.findViewById(R.id.txt_title);
            txt_confirm = (TextView)layout.findViewById(R.id.txt_confirm);
            txt_cancel = (TextView)layout.findViewById(R.id.txt_cancel);
            txt_confirm.setOnClickListener(this);
            txt_cancel.setOnClickListener(this);
            dialog.setContentView(layout);
        }
        // The title is refreshed on every call, including reuse, with msg substituted into the
        // format string.
        txt_title.setText(String.format(context.getString(R.string.lessonstudy_public_exit_dialog_txt_title_string), msg));
        // Any exception from show() is caught, and the dialog is then simply not displayed.
        try {
            dialog.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void dismissDialog() {
        try{
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void hideDialog() {
        try{
            if(dialog!=null&&dialog.isShowing()){
                // Unlike dismissDialog, this hides the window without dismissing it. Both keep the
                // Dialog object for reuse by showDialog.
                dialog.hide();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * dialog 正常退出，取消退出,并且逻辑处理
     */
    public interface ExitDialogListener{
        //取消退出
        void onCancelExit();

        //确认离开(退出)
        void onConfirmExit();
    }
}
