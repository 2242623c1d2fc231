/*
 * Shows a bottom-style share window with four share targets and a close button for the dictation
 * result screen. Clicks on the targets call the activity's onShareClick with a fixed integer code:
 * 1 for the wechatfriends view, 2 for wechat, 3 for qq and 4 for qzone. The view tree is built
 * once by init, and only while an activity is held. onDestory dismisses the window and drops both
 * the dialog and the activity, after which clicks and showDialog do nothing.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyDictationResultActivity;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

/**
 * 单词听写结果的分享
 */

public class WordstudyDictationResultActivityShareWindowDialog implements LoadingInterface, View.OnClickListener {
    WordstudyDictationResultActivity activity;
    Dialog dialog;
    LinearLayout wordstudy_dictationresult_activity_sharewindow_wechatfriends,
            wordstudy_dictationresult_activity_sharewindow_wechat,
            wordstudy_dictationresult_activity_sharewindow_qq,
            wordstudy_dictationresult_activity_sharewindow_qzone;
    Button wordstudy_dictationresult_activity_sharewindow_btn_close;

    /**
     * init runs at construction, so the window exists before the first showDialog.
     */
    public WordstudyDictationResultActivityShareWindowDialog(WordstudyDictationResultActivity windowActivity) {
        this.activity = windowActivity;
        init();
    }

    /**
     * Builds the views only once and only while an activity is held; after onDestory has cleared
     * activity, this leaves dialog null.
     */
    private void init() {
        if (dialog == null && activity != null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.wordstudy_dictationresult_activity_sharewindow, null, false);
            dialog = new Dialog(activity, R.style.Visualing_Core_CustomDialog);
            wordstudy_dictationresult_activity_sharewindow_wechatfriends = (LinearLayout) contentView.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_wechatfriends);
            wordstudy_dictationresult_activity_sharewindow_wechat = (LinearLayout) contentView.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_wechat);
            wordstudy_dictationresult_activity_sharewindow_qq = (LinearLayout) contentView.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_qq);
            wordstudy_dictationresult_activity_sharewindow_qzone = (LinearLayout) contentView.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_qzone);
            wordstudy_dictationresult_activity_sharewindow_btn_close = (Button) contentView.findViewById(R.id.wordstudy_dictationresult_activity_sharewindow_btn_close);

            wordstudy_dictationresult_activity_sharewindow_wechatfriends.setOnClickListener(this);
            wordstudy_dictationresult_activity_sharewindow_wechat.setOnClickListener(this);
            wordstudy_dictationresult_activity_sharewindow_qq.setOnClickListener(this);
            wordstudy_dictationresult_activity_sharewindow_qzone.setOnClickListener(this);
            wordstudy_dictationresult_activity_sharewindow_btn_close.setOnClickListener(this);

            dialog.setContentView(contentView);
        }
    }

    /**
     * Each click is ignored once activity is null. The share targets do not close the window
     * themselves; only the close button does.
     */
    @Override
    public void onClick(View v) {
        if (activity != null) {
            if (v == wordstudy_dictationresult_activity_sharewindow_btn_close) {
                dismissDialog();
            } else if (v == wordstudy_dictationresult_activity_sharewindow_wechatfriends) {
                activity.onShareClick(1);
            } else if (v == wordstudy_dictationresult_activity_sharewindow_wechat) {
                activity.onShareClick(2);
            } else if (v == wordstudy_dictationresult_activity_sharewindow_qq) {
                activity.onShareClick(3);
            } else if (v == wordstudy_dictationresult_activity_sharewindow_qzone) {
                activity.onShareClick(4);
            }
        }
    }

    /**
     * The context and message are not used. The activity check comes before dialog.isShowing, so a
     * null dialog after onDestory is never touched. The status bar setting is applied on each show
     * rather than once at creation.
     */
    @Override
    public void showDialog(Context context, String msg) {
        init();
        if (activity != null && !dialog.isShowing()) {
            VisualingCoreStatusBarColor.StatusBarDialogTransparent(dialog);
            dialog.show();
        }
    }

    /**
     * Unlike the other dialogs here, these calls are not wrapped in try/catch.
     */
    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
        }
    }

    /**
     * Clears both references so later calls become no-ops.
     */
    public void onDestory() {
        dismissDialog();
        dialog = null;
        activity = null;
    }

    //分享点击的回调
    public interface OnShareTypeListener{
        void onShareClick(int type);
    }

}
