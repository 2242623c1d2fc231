/*
 * Shows a reusable exit-confirmation window whose title is a formatted string resource filled with
 * the message given to showDialog. Confirm and cancel clicks go to ExitDialogListener. The window
 * is not dismissed on click, so the listener decides whether to close it.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

/**
 * 单词模块-公共的退出提示框
 */

public class WordstudyPublicExitDialog implements LoadingInterface, View.OnClickListener {
    WordstudyPublicExitDialog.ExitDialogListener listener;
    TextView lessonstudy_public_exit_dialog_txt_title, lessonstudy_public_exit_dialog_txt_cancel, lessonstudy_public_exit_dialog_txt_confirm;
    Dialog dialog;

    //接口回调
    public interface ExitDialogListener {
        //确定按钮
        void onConfirmExit();

        //取消按钮
        void onCancelExit();
    }

    /**
     * The listener is required, because onClick calls it without a null check.
     */
    public WordstudyPublicExitDialog(WordstudyPublicExitDialog.ExitDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The view tree is built once with the first context passed in, and later calls reuse it. The
     * title is reformatted on every call, so one instance can show different messages. Any
     * exception from show is discarded without logging.
     */
    @Override
    public void showDialog(Context context, String msg) {
        if (dialog == null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.wordstudy_public_exit_dialog, null);
            dialog = new Dialog(context, R.style.Visualing_Core_CustomDialog);
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            lessonstudy_public_exit_dialog_txt_title = (TextView) layout.findViewById(R.id.wordstudy_public_exit_dialog_txt_title);
            lessonstudy_public_exit_dialog_txt_confirm = (TextView) layout.findViewById(R.id.wordstudy_public_exit_dialog_txt_confirm);
            lessonstudy_public_exit_dialog_txt_cancel = (TextView) layout.findViewById(R.id.wordstudy_public_exit_dialog_txt_cancel);

            lessonstudy_public_exit_dialog_txt_confirm.setOnClickListener(this);
            lessonstudy_public_exit_dialog_txt_cancel.setOnClickListener(this);
            dialog.setContentView(layout);
        }
        // msg fills the format argument of the title string resource, so each call can show a
        // different title.
        lessonstudy_public_exit_dialog_txt_title.setText(String.format(context.getString(R.string.lessonstudy_public_exit_dialog_txt_title_string), msg));
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only confirm and cancel are wired; neither branch dismisses the window.
     */
    @Override
    public void onClick(View v) {
        if (v == lessonstudy_public_exit_dialog_txt_confirm) {
            listener.onConfirmExit();
        } else if (v == lessonstudy_public_exit_dialog_txt_cancel) {
            listener.onCancelExit();
        }
    }
}
